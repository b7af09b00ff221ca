/*
 * Callback pair receiving either the parsed list of people or an error message.
 */
package cn.dalrabex.gary.my.information.people.model;

import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;

import java.util.List;

public interface OnPeopleWorkListener {
    void onSuccess(List<PeopleInfo> info);
    void onError(String errorMsg);
}
