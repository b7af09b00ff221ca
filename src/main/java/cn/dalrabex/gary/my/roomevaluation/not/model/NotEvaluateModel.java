/*
 * Loads the rooms awaiting evaluation and reports the result through the listener.
 */
package cn.dalrabex.gary.my.roomevaluation.not.model;

/**
 * 获取待评价房源列表
 */
public interface NotEvaluateModel {
    void getNotEvaluateList(NotEvaluateListener listener);
}
