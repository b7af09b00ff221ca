/*
 * Receives either the parsed CheckTimeInfo for an order or an error message string.
 */
package cn.dalrabex.gary.checkout.model.checktime;

import cn.dalrabex.gary.checkout.model.checktime.bean.CheckTimeInfo;

public interface OnCheckTimeWorkListener {

    /**
     * 返回部分退房信息
     */
    void onSuccess(CheckTimeInfo checkTimeInfo);

    void onError(String err);

}
