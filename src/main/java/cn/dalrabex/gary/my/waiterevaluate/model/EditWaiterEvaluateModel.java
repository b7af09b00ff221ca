/*
 * Declares the call that submits an evaluation for an order.
 */
package cn.dalrabex.gary.my.waiterevaluate.model;

public interface EditWaiterEvaluateModel {
    void postEditWaiterEvaluate(OnRepEditWaiterEvaluateListener listener, int OrderId, String value);
}
