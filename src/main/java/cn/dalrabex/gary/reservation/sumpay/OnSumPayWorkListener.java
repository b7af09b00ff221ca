/*
 * Callback receiving parsed payment totals or an error message.
 */
package cn.dalrabex.gary.reservation.sumpay;

import cn.dalrabex.gary.reservation.sumpay.bean.DownSumPayInfo;

public interface OnSumPayWorkListener {
    void onSuccess(DownSumPayInfo downSumPayInfo);
    void onError(String message);
}
