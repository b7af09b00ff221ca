/*
 * Callback for the hobby fetch: onSuccess carries the parsed list, and onError carries a message
 * text.
 */
package cn.dalrabex.gary.my.information.hobby.model;

import cn.dalrabex.gary.my.information.hobby.bean.HobbyInfo;

import java.util.List;

/**
 * 个人信息-系统设置-爱好数据接口回调
 */
public interface OnHobbyWorkListener {
    void onSuccess(List<HobbyInfo> hobby);
    void onError(String text);
}
