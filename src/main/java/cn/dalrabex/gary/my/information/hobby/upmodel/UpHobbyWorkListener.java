/*
 * Callback pair that receives either a submit's boolean result or an error text.
 */
package cn.dalrabex.gary.my.information.hobby.upmodel;

public interface UpHobbyWorkListener {
    void onSuccess(boolean value);
    void onError(String error);
}
