/*
 * Contract for posting an open-door request body and reporting the server's parsed reply.
 */
package cn.dalrabex.gary.order.myroom.opendoormodel;

public interface OpenDoorModel {

    void getOpenDoorInfo(OnOpenDoorListener listener, String jasonDate);
}
