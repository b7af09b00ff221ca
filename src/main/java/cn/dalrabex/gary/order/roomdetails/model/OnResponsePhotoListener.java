/*
 * Callback receiving either a list of room photo strings or an error message.
 */
package cn.dalrabex.gary.order.roomdetails.model;

import java.util.List;

public interface OnResponsePhotoListener {
    void onSuccess(List<String> listString);
    void onError(String msg);
}
