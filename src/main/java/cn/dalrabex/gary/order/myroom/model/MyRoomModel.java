/*
 * Contract for loading a room list in the background, with results delivered through
 * OnResponseListener.
 */
package cn.dalrabex.gary.order.myroom.model;

/**
 * 为房间列表
 */

public interface MyRoomModel {

    void getMyRoomList(OnResponseListener listener,int pagesize);
}
