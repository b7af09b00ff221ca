/*
 * Receives a delete request's outcome: raw response text, or an error string.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

public interface DeleteProgressListListener {
    void onSuccess(String responseString);
    void onError(String responseData);
}
