/*
 * Callback pair through which a rating submission reports its result.
 */
package cn.dalrabex.gary.my.roomevaluation.model;

/**
 * Describe： 评价房源接口的回调接口
 */

public interface OnRepEditEvaluationListener {
    void onSuccess(Object o);

    void onError(Object o);
}
