/*
 * Receives the outcome of loading the not-yet-evaluated list: the parsed list, or a message text.
 */
package cn.dalrabex.gary.my.roomevaluation.not.model;

import cn.dalrabex.gary.my.roomevaluation.not.NotEvaluate;

import java.util.List;

/**
 * 待评价列表回调：onSuccess 得到解析好的列表；onError 得到"网络异常"或其他提示
 */
public interface NotEvaluateListener {
    void onSuccess(List<NotEvaluate> notEvaluateList);
    void onError(String text);
}
