/*
 * Contract for submitting a rating JSON string and reporting the outcome to a listener.
 */
package cn.dalrabex.gary.my.roomevaluation.model;

/**
 * Describe： 评价房源的model接口
 */

public interface EditEvaluationModel {
    void postEditEvaluation(OnRepEditEvaluationListener listener, String dataJson);

}
