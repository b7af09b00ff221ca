/*
 * Receives the work list for an order on success, or a short message text when nothing could be
 * loaded.
 */
package cn.dalrabex.gary.stayroom.work.worklistmodel;

import cn.dalrabex.gary.stayroom.work.worklistmodel.bean.WorklistInfo;

import java.util.List;

/**
 * 关于工作列表的操作回调接口
 */

public interface OnWorklistWorkListener {
    void onSuccess(List<WorklistInfo> list);

    void onError(String error);
}
