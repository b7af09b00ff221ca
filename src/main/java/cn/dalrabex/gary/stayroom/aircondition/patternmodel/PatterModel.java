/*
 * Declares one call that reports its outcome through an OnPatterWorkListener.
 */
package cn.dalrabex.gary.stayroom.aircondition.patternmodel;

public interface PatterModel {
    void getPatterInfo(OnPatterWorkListener orderRoomListener, String orderId);

}
