/*
 * Contract for sending room preset data and reporting the outcome to a listener.
 */
package cn.dalrabex.gary.reservation.success.roompreset.model;

public interface RoomPresetModel {
    void getRoomPresetInfo(OnRoomPresetWorkListener onRoomPresetWorkListener, String param);
}
