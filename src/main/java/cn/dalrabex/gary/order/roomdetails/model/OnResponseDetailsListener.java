/*
 * Callback receiving either a parsed room detail object or an error message.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import cn.dalrabex.gary.order.roomdetails.bean.RoomDetails;

public interface OnResponseDetailsListener {
    void onSuccess(RoomDetails v);
    void onError(String msg);
}
