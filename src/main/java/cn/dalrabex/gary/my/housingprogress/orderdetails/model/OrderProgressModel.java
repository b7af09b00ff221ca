/*
 * Contract for fetching one order's progress by id, answered through an OrderProgressListener.
 */
package cn.dalrabex.gary.my.housingprogress.orderdetails.model;

/**
 * @class OrderProgressModel
 * @overview 订单进度model
 */
public interface OrderProgressModel {
    void getOrderProgressDetails(OrderProgressListener listener, int OrderId);
}
