/*
 * Four room actions, each sending a room id and reporting back through an OnRepAlternativeListener
 * with a success or error string.
 */
package cn.dalrabex.gary.order.roomdetails.model;

public interface RoomDetailsAlternativeModel {
    void getAlternative(OnRepAlternativeListener listener, int roomId);

    void deleteAlternative(OnRepAlternativeListener listener, int roomId);

    void postCollection(OnRepAlternativeListener listener, int roomId);

    void deleteCollection(OnRepAlternativeListener listener, int roomId);
}
