/*
 * Declares one call that reports a StayRoomInfo or an error to a listener.
 */
package cn.dalrabex.gary.stayroom.model;

public interface StayRoomModel {
    void getStayRoomInfo(OnStayRoomWorkListener orderRoomListener, String orderId);

}
