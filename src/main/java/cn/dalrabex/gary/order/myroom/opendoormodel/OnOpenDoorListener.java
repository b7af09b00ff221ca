/*
 * Callback for an open-door request: the parsed OpenDoorValueInfo on success, or an error message.
 */
package cn.dalrabex.gary.order.myroom.opendoormodel;

import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;

public interface OnOpenDoorListener {
    void onSuccess(OpenDoorValueInfo valueInfo);

    void onError(String errorCode);
}
