/*
 * Receives the outcome of a check-out request: either the server's boolean or an error message.
 */
package cn.dalrabex.gary.checkout.model.checkoutroom;

public interface OnCheckOutRoomWorkListener {
    /*
     用传入的jasonDate，通过isSuccess判断，是否可以退房
     */
    void onSuccess(boolean isSuccess);

    void onError(String err);
}
