/*
 * Callback pair receiving the outcome of an evaluation submission.
 */
package cn.dalrabex.gary.my.waiterevaluate.model;

public interface OnRepEditWaiterEvaluateListener {
    void onSuccess(Object request);

    void onError(Object error);
}
