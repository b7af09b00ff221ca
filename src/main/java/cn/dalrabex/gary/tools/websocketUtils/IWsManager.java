/*
 * Contract for managing one OkHttp WebSocket connection: start and stop it, get and set an int
 * status, report whether it is connected, and send text or ByteString messages, each send
 * returning a boolean.
 */
package cn.dalrabex.gary.tools.websocketUtils;

import okhttp3.WebSocket;

import okio.ByteString;

public interface IWsManager {
    void setCurrentStatus(int currentStatus);

    int getCurrentStatus();

    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    boolean sendMessage(String msg);

    boolean sendMessage(ByteString byteString);

    WebSocket getWebSocket();
}
