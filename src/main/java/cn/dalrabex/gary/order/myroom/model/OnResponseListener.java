/*
 * Callback pair for room list loads: a parsed list on success, or short message text on failure.
 */
package cn.dalrabex.gary.order.myroom.model;

import cn.dalrabex.gary.order.myroom.bean.MyRoom;

import java.util.List;

/**
 * 为房间列表 回调
 */

public interface OnResponseListener {

    void onSuccess(List<MyRoom.MessageBean> myRoom);

    void onError(String s);
}
