/*
 * Callback for a door-open request: a parsed OpenDoorValueInfo on success, or an error message.
 */
package cn.dalrabex.gary.stayroom.opendoormodel;

import cn.dalrabex.gary.stayroom.opendoormodel.bean.OpenDoorValueInfo;

public interface OnOpenDoorWorkListener {

    void onSuccess(OpenDoorValueInfo openDoorValueInfo);

    void onError(String result);

}
