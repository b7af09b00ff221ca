/*
 * Contract for uploading work data given as JSON text, with the result reported to the listener.
 */
package cn.dalrabex.gary.stayroom.work.putwork.upworkmodel;

/**
 * 关于上传工作数据的请求接口
 */

public interface UpWorkModel {
    void getUpWorkInfo(OnUpWorkWorkListener listener, String jsonDate);
}
