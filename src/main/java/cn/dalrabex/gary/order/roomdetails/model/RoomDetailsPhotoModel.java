package cn.dalrabex.gary.order.roomdetails.model;

/**
 * Fetches one room's photo list, reporting through a listener.
 */
public interface RoomDetailsPhotoModel {
    void getRoomPhotoList(OnResponsePhotoListener listener, int roomId);
}
