/*
 * Callback that receives either the fetched coupons or an error message.
 */
package cn.dalrabex.gary.my.coupon.model;

import cn.dalrabex.gary.my.coupon.bean.CouponInfo;

import java.util.List;

/**
 * 优惠券model层
 */

public interface OnCouponWorkListener {

    void onSuccess(List<CouponInfo> list);

    void onError(String error);
}
