/*
 * Callback for the record fetch: the decoded record for prefill, or an error text.
 */
package cn.dalrabex.gary.my.information.people.addpeople.seepeople;

import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleUpInfo;

public interface OnSeePeopleWorkListener {
    void onSuccess(AddPeopleUpInfo addPeopleUpInfo);

    void onError(String text);
}
