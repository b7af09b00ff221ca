/*
 * Receives the boxed boolean result of a recall-room request, or an error message.
 */
package cn.dalrabex.gary.checkout.model.recallroom;

/**
 * 销房
 */

public interface OnRecallRoomWorkListener {
    void onSuccess(Boolean isSuccess);

    void onError(String err);
}
