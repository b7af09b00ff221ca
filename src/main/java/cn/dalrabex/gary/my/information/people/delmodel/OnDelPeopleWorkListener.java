/*
 * Callback pair receiving either the server's boolean delete result or an error message.
 */
package cn.dalrabex.gary.my.information.people.delmodel;

public interface OnDelPeopleWorkListener {
    void onSuccess(boolean value);
    void onError(String errorMsg);
}
