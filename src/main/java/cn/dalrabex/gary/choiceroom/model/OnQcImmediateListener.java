/*
 * Receives a lookup's outcome: parsed room info, or a failure message.
 */
package cn.dalrabex.gary.choiceroom.model;

import cn.dalrabex.gary.choiceroom.model.bean.QcImmediateInfo;

public interface OnQcImmediateListener {
    void onSuccess(QcImmediateInfo qcImmediateInfo);
    void onError(String msg);
}
