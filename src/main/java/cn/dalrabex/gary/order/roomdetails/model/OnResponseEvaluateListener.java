/*
 * Callback receiving either the parsed list of room evaluations or an error message.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import cn.dalrabex.gary.order.roomdetails.bean.RoomEvaluate;

import java.util.List;

public interface OnResponseEvaluateListener {
    void onSuccess(List<RoomEvaluate> lists);
    void onError(String msg);
}
