/*
 * Callback pair for a member change: the server's boolean Value, or an error message.
 */
package cn.dalrabex.gary.stayroom.share.changemember;

public interface OnChangeMemberWorkListener {
    void onSuccess(boolean Value);

    void onError(String error);
}
