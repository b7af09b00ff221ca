/*
 * Contract for fetching a list of QcImmediateInfo entries for one room ID through
 * OnWhereFreeListener.
 */
package cn.dalrabex.gary.order.myroom.model.wherefreemodel;

public interface WhereFreeModel {

    void getWhereFreeInfo(OnWhereFreeListener listener, String roomID);
}
