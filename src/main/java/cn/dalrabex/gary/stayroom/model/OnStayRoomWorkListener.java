/*
 * Callback that receives either a parsed StayRoomInfo or an error message.
 */
package cn.dalrabex.gary.stayroom.model;

import cn.dalrabex.gary.stayroom.model.bean.StayRoomInfo;

public interface OnStayRoomWorkListener {
    void onSuccess(StayRoomInfo stayRoomInfo);

    void onError(String error);
}
