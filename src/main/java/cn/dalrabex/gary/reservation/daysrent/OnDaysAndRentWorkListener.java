/*
 * Callbacks delivering the decoded InDaysAndRentInfo, or an error message string.
 */
package cn.dalrabex.gary.reservation.daysrent;

import cn.dalrabex.gary.reservation.daysrent.bean.InDaysAndRentInfo;

public interface OnDaysAndRentWorkListener {
    void onSuccess(InDaysAndRentInfo inDaysAndRentInfo);

    void onError(String s);
}
