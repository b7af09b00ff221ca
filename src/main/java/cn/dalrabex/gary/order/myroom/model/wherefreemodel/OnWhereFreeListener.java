/*
 * Callback for room lookups: a list of QcImmediateInfo.MessageBean entries on success, or an error
 * string.
 */
package cn.dalrabex.gary.order.myroom.model.wherefreemodel;

import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;

import java.util.List;

public interface OnWhereFreeListener {
    void onSuccess(List<QcImmediateInfo.MessageBean> roomList);

    void onError(String errorCode);
}
