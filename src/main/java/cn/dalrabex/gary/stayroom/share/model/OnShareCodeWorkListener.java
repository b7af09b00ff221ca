/*
 * Callback pair for the share-code query: the returned Value string, or an error message.
 */
package cn.dalrabex.gary.stayroom.share.model;

public interface OnShareCodeWorkListener {

    void onSuccess(String messsage);

    void onError(String error);
}
