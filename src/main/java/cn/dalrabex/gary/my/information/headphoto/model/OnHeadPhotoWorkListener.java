/*
 * Carries the outcome of a head-photo upload: a boolean result from the server or an error text.
 */
package cn.dalrabex.gary.my.information.headphoto.model;

/**
 * 个人信息-头像上传数据接口回调
 */
public interface OnHeadPhotoWorkListener {
    void onSuccess(boolean result);
    void onError(String text);
}
