/*
 * Delivers either a parsed page of records or an error message.
 */
package cn.dalrabex.gary.my.housingprogress.list.model;

import cn.dalrabex.gary.my.housingprogress.list.bean.ProgressList;

public interface ProgressListListener {
    void onSuccess(ProgressList progressList);
    void onError(String responseData);
}
