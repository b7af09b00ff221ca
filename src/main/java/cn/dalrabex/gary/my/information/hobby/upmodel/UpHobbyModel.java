/*
 * Contract for submitting a JSON body asynchronously, with results sent to UpHobbyWorkListener.
 */
package cn.dalrabex.gary.my.information.hobby.upmodel;

public interface UpHobbyModel {
    void putHobbyInfo(UpHobbyWorkListener listener, String dataJson);
}
