/*
 * Receives the submit result: the decoded reply, or an error text.
 */
package cn.dalrabex.gary.my.information.people.addpeople.addpeople;

public interface OnAddPeopleWorkListener {
    void onSuccess(AddPeopleDownInfo addPeopleDownInfo);

    void onError(String text);
}
