/*
 * Fetches one page of housing records by page number, answering through a listener.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

public interface ProgressListModel {
    void getProgressList(ProgressListListener listListener, int page);
}
