/*
 * Contract for sending a recall-room JSON request and reporting its result to a listener.
 */
package cn.dalrabex.gary.checkout.model.recallroom;

/**
 * 销房
 */

public interface RecallRoomModel {
    void getRecallRoomInfo(OnRecallRoomWorkListener listener, String jasonDate);

}
