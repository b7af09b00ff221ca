/*
 * Contract for an asynchronous coupon fetch whose result is delivered to an OnCouponWorkListener.
 */
package cn.dalrabex.gary.my.coupon.model;

/**
 * 优惠券model层
 */

public interface CouponModel {

    void getCouponInfo(OnCouponWorkListener listener);
}
