/*
 * Contract for fetching the price table, with the result reported later to the given listener.
 */
package cn.dalrabex.gary.stayroom.work.putwork.picemodel;

/**
 * 关于叠加布草价格的请求接口
 */

public interface PutWorkPiceModel {
    void getPutWorkPiceInfo(OnPutWorkPiceWorkListener listener);
}
