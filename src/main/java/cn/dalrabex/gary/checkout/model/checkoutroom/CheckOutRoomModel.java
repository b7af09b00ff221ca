/*
 * Contract for submitting a check-out request as a JSON string and reporting the outcome to a
 * listener.
 */
package cn.dalrabex.gary.checkout.model.checkoutroom;

/**
 * 退房
 */
public interface CheckOutRoomModel {
    void getCheckOutRoomInfo(OnCheckOutRoomWorkListener listener, String jsonDate);
}
