/*
 * Contract for posting jasonDate to fetch coupons, reported through a listener.
 */
package cn.dalrabex.gary.reservation.reservationcouponmodel;

/**
 * 预订-机会券-接口
 */

public interface ResCouponModel {
    void getResCouponInfo(OnResCouponWorkListener onResCouponWorkListener, String jasonDate);
}
