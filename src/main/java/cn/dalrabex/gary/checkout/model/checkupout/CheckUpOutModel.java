/*
 * Contract for querying, by order id, the result record after a single check-out.
 */
package cn.dalrabex.gary.checkout.model.checkupout;

public interface CheckUpOutModel {

    /**
     * 用户单独退房后调用，按订单号查询退房类（CheckUpOutInfo）信息
     */

    void getCheckUpOutInfo(OnCheckUpOutWorkListener listener, int orderId);
}
