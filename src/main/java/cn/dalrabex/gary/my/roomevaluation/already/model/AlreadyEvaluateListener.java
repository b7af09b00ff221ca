/*
 * Callback for the evaluation request: onSuccess gets the parsed list, onError a message to show.
 */
package cn.dalrabex.gary.my.roomevaluation.already.model;

import cn.dalrabex.gary.my.roomevaluation.already.bean.AlreadyEvaluate;

import java.util.List;

public interface AlreadyEvaluateListener {
    void onSuccess(List<AlreadyEvaluate> myOrderList);
    void onError(String responseData);
}
