/*
 * Callback that receives the parsed people list on success, or an error message string otherwise.
 */
package cn.dalrabex.gary.reservation.reservationaddpeople.model;

import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;

import java.util.List;

/**
 * 会员-子线程
 */

public interface OnPeopleWorkListener {
    void onSuccess(List<PeopleInfo> peopleInfoList);
    void onError(String result);
}
