/*
 * Contract for fetching the share members of one order id.
 */
package cn.dalrabex.gary.stayroom.share.membermodel;

public interface ShareMemberModel {
    void getShareMemberInfo(OnShareMemberWorkListener listener, String orderId);
}
