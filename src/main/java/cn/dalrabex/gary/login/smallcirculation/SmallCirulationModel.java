/*
 * Contract for a request whose result is reported through a listener.
 */
package cn.dalrabex.gary.login.smallcirculation;

public interface SmallCirulationModel {

    void getSmallcirulationInfo(OnSmallCirculationWorkListener workListener);
}
