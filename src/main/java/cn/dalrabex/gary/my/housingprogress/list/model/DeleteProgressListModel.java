/*
 * Sends a JSON delete request for housing records, answering through a listener.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

public interface DeleteProgressListModel {
    void deleteProgressList(DeleteProgressListListener listListener, String json);
}
