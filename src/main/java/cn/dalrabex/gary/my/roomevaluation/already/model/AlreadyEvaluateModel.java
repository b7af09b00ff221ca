/*
 * Starts the evaluation list request and reports the result to a listener.
 */
package cn.dalrabex.gary.my.roomevaluation.already.model;

public interface AlreadyEvaluateModel {
    void getAlreadyEvaluateLise(AlreadyEvaluateListener listener);
}
