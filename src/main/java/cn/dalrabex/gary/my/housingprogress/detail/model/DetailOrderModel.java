/*
 * Contract for fetching one order's detail asynchronously through a listener.
 */
package cn.dalrabex.gary.my.housingprogress.detail.model;

public interface DetailOrderModel {
    void getDetaiOrderInfo(DetailOrderListener listener,int id);

}
