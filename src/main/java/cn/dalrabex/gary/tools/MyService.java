/*
 * Bound service that keeps a WebSocket open for a client id and turns each incoming text message
 * into an EventBus post and a notification. Callers bind, get a MyBinder, and start or stop the
 * socket through it; each start first stops the socket held in the field. The webSocket field is
 * the shared state: it is set when a connection opens, cleared by stopWS before closing, and
 * cleared on close only while it still points at the socket that closed. onDestroy closes whatever
 * the field holds.
 */
package cn.dalrabex.gary.tools;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.dalrabex.gary.okhttp.url.UrlTool;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ws.WebSocket;
import okhttp3.ws.WebSocketCall;
import okhttp3.ws.WebSocketListener;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class MyService extends Service {
    /**
     * Set in onCreate, which Android runs before onBind, so it exists before any socket can be
     * started through the binder.
     */
    private NotificationUtils notificationUtil;
    private final String TAG = "MyService";
    private WebSocket webSocket;

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate: ");
        notificationUtil = new NotificationUtils(getApplicationContext());
    }

    //通过binder 实现Acticity 与Service 进行交互沟通
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: ");
        return new MyBinder();//这里返回我们自定义的MyBinder
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        Log.d(TAG, "unbindService: ");
        super.unbindService(conn);
    }

    /**
     * cId is appended as-is to the WebSocket base path. Each call closes the socket that is open,
     * if any, then builds a new client and connection; the field keeps whichever opened last.
     */
    private void startWS(String cId) {
        Log.e(TAG, "startWS: ===========" + Thread.currentThread().getName());
        // Drops the socket the field holds before connecting again; the close runs on a background
        // thread, so the new connection does not wait for it.
        stopWS("Restart");
        // Each of the three timeouts is 3000 seconds, which is 50 minutes, so a stalled connect,
        // read or write waits that long before failing.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(3000, TimeUnit.SECONDS)
                .writeTimeout(3000, TimeUnit.SECONDS)
                .connectTimeout(3000, TimeUnit.SECONDS)
                .build();
        String url = UrlTool.getWsPath() + cId;
        Log.e(TAG, "WS_ulr:" + url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        WebSocketCall webSocketCall = WebSocketCall.create(client, request);
        webSocketCall.enqueue(new WebSocketListener() {
            // The socket this listener opened, kept apart from the service field so onMessage and
            // onClose act on their own connection even after a restart has replaced the field.
            private WebSocket socket;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Log.e(TAG, "onOpen: " + response.body());
                socket = webSocket;
                MyService.this.webSocket = webSocket;
            }

            @Override
            public void onFailure(IOException e, Response response) {
                Log.e(TAG, "onFailure: ");
            }

            @Override
            public void onMessage(ResponseBody message) throws IOException {
                String str = message.string();
                Log.e(TAG, "onMessage: " + str);
                processWebSocketMsg(str);
                // Each message is sent back unchanged over the same socket, after processing; an
                // exception thrown while processing skips the echo.
                socket.sendMessage(RequestBody.create(WebSocket.TEXT, str));
            }

            @Override
            public void onPong(Buffer payload) {
                Log.e(TAG, "onPong: " + payload);
            }

            @Override
            public void onClose(int code, String reason) {
                Log.e(TAG, "onClose: " + reason);
                // A newer connection may already sit in the field; comparing identity keeps a late
                // close of an old socket from clearing it.
                if (MyService.this.webSocket == socket) {
                    MyService.this.webSocket = null;
                }
            }
        });
    }

    private void processWebSocketMsg(String str) {
        // The server's greeting text is skipped; every other message reaches EventBus subscribers
        // as a String event and also becomes a notification.
        if (!str.equals("WebSocket Connected")) {
            EventBus.getDefault().post(str);
            notificationUtil.MessageInfo(str);
        }
    }

    private void stopWS(final String reason) {
        final WebSocket socket = this.webSocket;
        if (socket != null) {
            // Clearing the field before closing means a second stopWS call finds nothing to close,
            // and the later onClose check finds no match.
            this.webSocket = null;
            // The close runs on a new thread so the caller does not block on network I/O; 1000 is
            // the WebSocket normal-closure code, and either caught failure is only printed.
            new Thread() {
                @Override
                public void run() {
                    Log.e(TAG, "stopWS: ===========" + Thread.currentThread().getName());
                    try {
                        socket.close(1000, reason);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        stopWS("Service Destroy");
    }

    public class MyBinder extends Binder {
        public MyService getService() {
            return MyService.this;
        }

        public void startWebSocket(String cId) {
            startWS(cId);
        }

        public void stopWebSocket(String reason) {
            stopWS(reason);
        }
    }
}
