/*
 * Sends a remark update and reports the outcome to a listener.
 */
package cn.dalrabex.gary.stayroom.model.remarks;

public interface RemarkModel {
    void getRemarkInfo(OnRemarkWorkListener listener, String remarkInfo);
}
