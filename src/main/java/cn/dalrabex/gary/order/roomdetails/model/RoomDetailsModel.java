package cn.dalrabex.gary.order.roomdetails.model;

/**
 * Fetches the details of one room, reporting through a listener.
 */
public interface RoomDetailsModel {
    void getRoomDetails(OnResponseDetailsListener listener, int roomId);
}
