/*
 * Declares one call that reports its outcome through an OnUpAirWorkListener.
 */
package cn.dalrabex.gary.stayroom.aircondition.upmodel;

public interface UpAirModel {
    void getUpAirInfo(OnUpAirWorkListener orderRoomListener, String orderId);

}
