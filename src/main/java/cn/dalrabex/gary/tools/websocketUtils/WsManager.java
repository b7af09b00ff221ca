/*
 * Keeps one OkHttp WebSocket to a fixed URL, passes its events to a WsStatusListener on the main
 * looper, and reconnects with growing delays after a failure or close. Status is an int
 * (DISCONNECTED, CONNECTING, CONNECTED, RECONNECT) behind synchronized accessors, and buildConnect
 * uses it to refuse a second connect while one is live or pending. Each socket callback posts to
 * wsMainHandler, and close and failure events from any socket other than the one in mWebSocket are
 * dropped, so a replaced socket cannot change state. stopConnect sets isManualClose, which
 * suppresses reconnects until startConnect clears it. Instances come from Builder, and a default
 * client is created on the first connect if none was supplied.
 */
package cn.dalrabex.gary.tools.websocketUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import cn.dalrabex.gary.tools.websocketUtils.listener.WsStatusListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * WebSocket 管理: 连接, 发送, 断线重连; WsStatusListener 的回调都在主线程
 */
public class WsManager implements IWsManager {

    private static final String TAG = "WsManager";
    //连接状态
    private static final int CONNECTED = 1;
    private static final int CONNECTING = 0;
    private static final int RECONNECT = 2;
    private static final int DISCONNECTED = -1;
    //重连间隔 (毫秒), 每次失败加倍, 最长 RECONNECT_MAX_TIME
    private static final long RECONNECT_INTERVAL = 10 * 1000;
    private static final long RECONNECT_MAX_TIME = 120 * 1000;

    private Context mContext;
    private String wsUrl;
    private WebSocket mWebSocket;
    private OkHttpClient mOkHttpClient;
    private Request mRequest;
    /**
     * Starts as DISCONNECTED, so the first buildConnect goes ahead.
     */
    private int mCurrentStatus = DISCONNECTED;
    private boolean isNeedReconnect;
    //手动断开时不再重连
    private boolean isManualClose = false;
    private WsStatusListener wsStatusListener;
    private Handler wsMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts attempts since the last successful open; reset by onOpen and stopConnect, and it
     * picks the backoff step in tryReconnect.
     */
    private int reconnectCount = 0;

    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread after the backoff delay; buildConnect does nothing if the
            // status is already CONNECTED or CONNECTING.
            if (wsStatusListener != null) {
                wsStatusListener.onReconnect();
            }
            buildConnect();
        }
    };

    private WebSocketListener mWebSocketListener = new WebSocketListener() {

        @Override
        public void onOpen(final WebSocket webSocket, final Response response) {
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mWebSocket = webSocket;
                    setCurrentStatus(CONNECTED);
                    // Reset on open, so the next failure waits the base 10 s again.
                    reconnectCount = 0;
                    if (wsStatusListener != null) {
                        wsStatusListener.onOpen(response);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onMessage(bytes);
                    }
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (wsStatusListener != null) {
                        wsStatusListener.onMessage(text);
                    }
                }
            });
        }

        @Override
        public void onClosing(final WebSocket webSocket, final int code, final String reason) {
            // Replies to the peer's close right away with normal code 1000, so the closing
            // handshake can finish and onClosed can follow.
            webSocket.close(1000, null);
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A socket already replaced by a newer connection must not mark the current
                    // one disconnected.
                    if (webSocket != mWebSocket) {
                        return;
                    }
                    // Closing only reports DISCONNECTED; the reconnect is left to onClosed.
                    setCurrentStatus(DISCONNECTED);
                    if (wsStatusListener != null) {
                        wsStatusListener.onClosing(code, reason);
                    }
                }
            });
        }

        @Override
        public void onClosed(final WebSocket webSocket, final int code, final String reason) {
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket != mWebSocket) {
                        return;
                    }
                    setCurrentStatus(DISCONNECTED);
                    if (wsStatusListener != null) {
                        wsStatusListener.onClosed(code, reason);
                    }
                    tryReconnect();
                }
            });
        }

        @Override
        public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
            wsMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (webSocket != mWebSocket) {
                        return;
                    }
                    setCurrentStatus(DISCONNECTED);
                    if (wsStatusListener != null) {
                        wsStatusListener.onFailure(t, response);
                    }
                    // A failure reconnects just as a close does; with isManualClose set,
                    // tryReconnect returns at once.
                    tryReconnect();
                }
            });
        }
    };

    public WsManager(Builder builder) {
        mContext = builder.mContext;
        wsUrl = builder.wsUrl;
        isNeedReconnect = builder.needReconnect;
        mOkHttpClient = builder.mOkHttpClient;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    @Override
    public WebSocket getWebSocket() {
        return mWebSocket;
    }

    @Override
    public synchronized boolean isWsConnected() {
        return mCurrentStatus == CONNECTED;
    }

    @Override
    public synchronized int getCurrentStatus() {
        return mCurrentStatus;
    }

    @Override
    public synchronized void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
    }

    @Override
    public void startConnect() {
        isManualClose = false;
        buildConnect();
    }

    @Override
    public void stopConnect() {
        isManualClose = true;
        // Drops any pending attempt, so a scheduled reconnect cannot reopen the socket after a
        // manual stop.
        wsMainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
        if (mWebSocket != null) {
            // The onClosed that follows still reaches tryReconnect, which returns because
            // isManualClose is already true.
            mWebSocket.close(1000, "normal close");
        }
        setCurrentStatus(DISCONNECTED);
    }

    private void tryReconnect() {
        // isNeedReconnect comes from Builder, where it defaults to true.
        if (!isNeedReconnect || isManualClose) {
            return;
        }
        // RECONNECT is neither CONNECTED nor CONNECTING, so buildConnect proceeds when the
        // runnable fires.
        setCurrentStatus(RECONNECT);
        // 10 s shifted left by min(count, 4) and capped at 120 s: counts 0 to 3 give 10, 20, 40
        // and 80 s; count 4 gives 160 s, capped to 120 s, and every later count stays at 120 s.
        long delay = Math.min(RECONNECT_INTERVAL << Math.min(reconnectCount, 4), RECONNECT_MAX_TIME);
        reconnectCount++;
        // Removing first keeps at most one attempt pending, even when several events call
        // tryReconnect in a row.
        wsMainHandler.removeCallbacks(reconnectRunnable);
        wsMainHandler.postDelayed(reconnectRunnable, delay);
    }

    /**
     * Locks the same monitor as the reentrant status accessors, so the status check and the switch
     * to CONNECTING happen as one step.
     */
    private synchronized void buildConnect() {
        if (getCurrentStatus() == CONNECTED || getCurrentStatus() == CONNECTING) {
            return;
        }
        setCurrentStatus(CONNECTING);
        if (mOkHttpClient == null) {
            // The default client pings every 15 s, so a dead connection surfaces as onFailure.
            mOkHttpClient = new OkHttpClient.Builder()
                    .pingInterval(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        if (mRequest == null) {
            // Built once from wsUrl and reused for every reconnect; wsUrl has no default and must
            // be set through Builder.
            mRequest = new Request.Builder().url(wsUrl).build();
        }
        Log.d(TAG, "buildConnect: " + wsUrl);
        // mWebSocket is replaced at once, before onOpen, so later events from the previous socket
        // fail the identity checks.
        mWebSocket = mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
    }

    @Override
    public boolean sendMessage(String msg) {
        return send(msg);
    }

    @Override
    public boolean sendMessage(ByteString byteString) {
        return send(byteString);
    }

    private boolean send(Object msg) {
        boolean isSend = false;
        // When not connected, nothing is sent and false is returned, without any reconnect.
        if (mWebSocket != null && mCurrentStatus == CONNECTED) {
            if (msg instanceof String) {
                // OkHttp's send returns false when it cannot enqueue the message, for example on a
                // closing socket.
                isSend = mWebSocket.send((String) msg);
            } else if (msg instanceof ByteString) {
                isSend = mWebSocket.send((ByteString) msg);
            }
            //发送失败说明连接已断, 重连
            if (!isSend) {
                tryReconnect();
            }
        }
        return isSend;
    }

    public static final class Builder {

        private Context mContext;
        private String wsUrl;
        /**
         * Reconnecting is on unless needReconnect(false) is called.
         */
        private boolean needReconnect = true;
        private OkHttpClient mOkHttpClient;

        public Builder(Context val) {
            mContext = val;
        }

        public Builder wsUrl(String val) {
            wsUrl = val;
            return this;
        }

        public Builder client(OkHttpClient val) {
            mOkHttpClient = val;
            return this;
        }

        public Builder needReconnect(boolean val) {
            needReconnect = val;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
