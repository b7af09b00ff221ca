/*
 * Callback for one order progress request: onSuccess gets the parsed progress, onError a message.
 */
package cn.dalrabex.gary.my.housingprogress.orderdetails.model;

import cn.dalrabex.gary.my.housingprogress.orderdetails.bean.OrderProgress;

/**
 * @class OrderProgressListener
 * @overview 订单进度监听器
 */
public interface OrderProgressListener {
    public void onSuccess(OrderProgress orderProgress);

    public void onError(String msg);


}
