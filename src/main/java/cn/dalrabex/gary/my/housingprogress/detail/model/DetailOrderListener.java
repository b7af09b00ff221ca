/*
 * Callback that receives either the parsed order detail or an error message string.
 */
package cn.dalrabex.gary.my.housingprogress.detail.model;

import cn.dalrabex.gary.my.housingprogress.detail.bean.DetailOrderInfo;

public interface DetailOrderListener {
    void onSuccess(DetailOrderInfo detailOrderInfo);
    void onError(String err);
}
