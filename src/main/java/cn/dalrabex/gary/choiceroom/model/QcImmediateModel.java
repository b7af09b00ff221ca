/*
 * Starts a room-info lookup by id and reports the outcome to a listener.
 */
package cn.dalrabex.gary.choiceroom.model;

public interface QcImmediateModel {
    void getQcImmediateInfo(OnQcImmediateListener listener,String id);
}
