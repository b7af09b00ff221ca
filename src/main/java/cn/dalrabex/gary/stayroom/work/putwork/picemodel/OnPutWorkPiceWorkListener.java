/*
 * Receives the result of a price request: the parsed price object on success, or a short message
 * text on failure.
 */
package cn.dalrabex.gary.stayroom.work.putwork.picemodel;

import cn.dalrabex.gary.stayroom.work.putwork.picemodel.bean.PutWorkPiceInfo;

/**
 * 关于叠加布草价格的回调接口
 */

public interface OnPutWorkPiceWorkListener {
    void onSuccess(PutWorkPiceInfo value);

    void onError(String error);
}
