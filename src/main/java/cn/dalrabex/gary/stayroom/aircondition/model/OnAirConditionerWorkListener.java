/*
 * Callback pair that receives either a parsed AirConditionerInfo or an error message.
 */
package cn.dalrabex.gary.stayroom.aircondition.model;

import cn.dalrabex.gary.stayroom.aircondition.model.bean.AirConditionerInfo;

public interface OnAirConditionerWorkListener {
    void onSuccess(AirConditionerInfo airConditionerInfo);

    void onError(String error);
}
