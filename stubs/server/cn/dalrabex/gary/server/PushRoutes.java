// 替身：代替后台的推送 websocket（gary.ws + 用户 id），记下打开的连接以便推送通知。
package cn.dalrabex.gary.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

/** ws://…/Sandy/ws/<userId>：升级为 websocket；push 向该用户的连接发文本；收到的文本（应用的回执）记下 */
public class PushRoutes extends GaryServer.Routes {
    private final Map<String, List<WebSocket>> sockets = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();

    @Override
    protected void register() {
        server.prefix("WS", "", req -> {
            final String userId = req.rest();
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    synchronized (PushRoutes.this) {
                        List<WebSocket> list = sockets.get(userId);
                        if (list == null) {
                            list = new ArrayList<>();
                            sockets.put(userId, list);
                        }
                        list.add(webSocket);
                    }
                    webSocket.send("WebSocket Connected");
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    synchronized (PushRoutes.this) {
                        received.add(text);
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                    gone(userId, webSocket);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    gone(userId, webSocket);
                }
            });
        });
    }

    private synchronized void gone(String userId, WebSocket socket) {
        List<WebSocket> list = sockets.get(userId);
        if (list != null) {
            list.remove(socket);
        }
    }

    /** 该用户打开着的连接数 */
    public synchronized int open(String userId) {
        List<WebSocket> list = sockets.get(userId);
        return list == null ? 0 : list.size();
    }

    /** 向该用户的每个连接推送文本，返回推送到的连接数 */
    public synchronized int push(String userId, String text) {
        List<WebSocket> list = sockets.get(userId);
        int n = 0;
        if (list != null) {
            for (WebSocket s : list) {
                if (s.send(text)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** 应用经 websocket 发回的文本 */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }
}
