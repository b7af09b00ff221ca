/*
 * Callback for a token refresh: the parsed reply object on success, or an error message.
 */
package cn.dalrabex.gary.base.model.updatavalidationmodel;

import cn.dalrabex.gary.base.model.updatavalidationmodel.bean.DownDataValidtionInfo;

public interface OnUpDataValidtionWorkListener {
    void onError(String text);
    void onSuccess(DownDataValidtionInfo downDataValidtionInfo);
}
