/*
 * Asynchronous contract: the information result arrives through the listener passed in.
 */
package cn.dalrabex.gary.my.model;

public interface InformationModel {
    //回调给V层
    void getInformationInfo(InformationWorkListener Listener);
}
