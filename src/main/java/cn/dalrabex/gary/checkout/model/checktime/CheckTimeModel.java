/*
 * Contract for looking up the check-out target time of an order by its id.
 */
package cn.dalrabex.gary.checkout.model.checktime;

public interface CheckTimeModel {

    /**
     * 查询退房目标时间
     */
    void getCheckTimeInfo(OnCheckTimeWorkListener listener,int orderId);
}
