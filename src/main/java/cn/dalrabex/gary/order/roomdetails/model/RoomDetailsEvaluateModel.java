package cn.dalrabex.gary.order.roomdetails.model;

/**
 * Fetches the evaluation list of one room, reporting through a listener.
 */
public interface RoomDetailsEvaluateModel {
    void getRoomDetailsEvaluate(OnResponseEvaluateListener listener, int roomId);
}
