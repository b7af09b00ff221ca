/*
 * Contract for posting a stay's details and returning computed payment totals.
 */
package cn.dalrabex.gary.reservation.sumpay;

public interface SumPayModel {
    void getSumPayInfo(OnSumPayWorkListener onSumPayWorkListener, String param);
}
