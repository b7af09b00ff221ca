/*
 * Receives WebSocket lifecycle events: open with the OkHttp Response, text or binary messages,
 * reconnection, closing and closed with code and reason, and failures carrying the Throwable and a
 * Response.
 */
package cn.dalrabex.gary.tools.websocketUtils.listener;

import okhttp3.Response;

import okio.ByteString;

public interface WsStatusListener {
    void onOpen(Response response);

    void onMessage(String text);

    void onMessage(ByteString bytes);

    void onReconnect();

    void onClosing(int code, String reason);

    void onClosed(int code, String reason);

    void onFailure(Throwable t, Response response);
}
