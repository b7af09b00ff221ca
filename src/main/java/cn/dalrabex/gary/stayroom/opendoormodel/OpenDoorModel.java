/*
 * Sends a door-open request body and reports the outcome to a listener.
 */
package cn.dalrabex.gary.stayroom.opendoormodel;

public interface OpenDoorModel {
    void getOpenDoorInfo(OnOpenDoorWorkListener listener, String openDoorInfo);
}
