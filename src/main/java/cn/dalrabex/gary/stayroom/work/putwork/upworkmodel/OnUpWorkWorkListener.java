/*
 * Receives the upload result: the server's boolean Value on success, or a message text on failure.
 */
package cn.dalrabex.gary.stayroom.work.putwork.upworkmodel;

/**
 * 关于上传工作数据的回调接口
 */

public interface OnUpWorkWorkListener {
    void onSuccess(boolean value);

    void onError(String error);
}
