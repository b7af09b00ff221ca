/*
 * Contract for loading the work list of one order by its id, with the result reported later.
 */
package cn.dalrabex.gary.stayroom.work.worklistmodel;

/**
 * 关于工作列表的请求接口
 */

public interface WorklistModel {
    void getWorklistInfo(OnWorklistWorkListener listener, int OrderId);
}
