/*
 * Declares one asynchronous call that posts a JSON string and reports the outcome through the
 * given listener.
 */
package cn.dalrabex.gary.my.information.headphoto.model;

/**
 * 个人信息-头像上传数据处理实体
 */
public interface HeadPhotoModel {
    void getHeadPhotoInfo(OnHeadPhotoWorkListener listener, String jasonDate);
}
