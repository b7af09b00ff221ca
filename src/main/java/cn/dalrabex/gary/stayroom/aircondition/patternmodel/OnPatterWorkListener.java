/*
 * Callback that receives either the server's boolean Value or an error message.
 */
package cn.dalrabex.gary.stayroom.aircondition.patternmodel;

public interface OnPatterWorkListener {
    void onSuccess(Boolean b);

    void onError(String error);
}
