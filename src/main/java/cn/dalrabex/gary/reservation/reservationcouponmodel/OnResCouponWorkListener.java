/*
 * Callback that receives the parsed coupon list, or an error message on failure.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel;

import cn.dalrabex.gary.reservation.reservationcouponmodel.bean.ResCouponInfo;

import java.util.List;

/**
 * 预订-机会券-子线程
 */

public interface OnResCouponWorkListener {
    void onSuccess(List<ResCouponInfo> resCouponInfoList);
    void onError(String result);
}
