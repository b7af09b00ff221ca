/*
 * Contract for fetching the share code of one order id.
 */
package cn.dalrabex.gary.stayroom.share.model;

public interface ShareCodeModel {
    void getShareCodeInfo(OnShareCodeWorkListener listener, String orderId);
}
