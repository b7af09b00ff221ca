/*
 * Declares a single call that reports its result to an OnAirConditionerWorkListener.
 */
package cn.dalrabex.gary.stayroom.aircondition.model;

public interface AirConditionerModel {
    void getAirConditionerInfo(OnAirConditionerWorkListener orderRoomListener, String orderId);

}
