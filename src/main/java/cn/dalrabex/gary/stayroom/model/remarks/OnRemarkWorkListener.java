/*
 * Callback for a remark update: a Boolean on success, or an error message.
 */
package cn.dalrabex.gary.stayroom.model.remarks;

public interface OnRemarkWorkListener {
    void onSuccess(Boolean isBoolean);

    void onError(String result);
}
