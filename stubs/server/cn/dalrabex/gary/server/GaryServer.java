// 替身：代替应用的后台服务器（UrlTool 下的各接口、gary.ws 推送、短信网关），基于 MockWebServer，数据只在内存里。
package cn.dalrabex.gary.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 服务器核心：路由表（方法 + 路径）、JSON 应答、按 userId/token 请求头识别登录用户。
 * 各业务区一个 Routes 类，在 install() 里各占一行。
 * REST 基址 http://127.0.0.1:端口/Sandy/v2.0/，推送基址 ws://127.0.0.1:端口/Sandy/ws/。
 */
public class GaryServer {
    public static final String API_PATH = "/Sandy/v2.0/";
    public static final String WS_PATH = "/Sandy/ws/";
    static final Gson GSON = new Gson();

    /** 各区的路由类；清空状态时整批重建 */
    private void install() {
        add(new AccountRoutes());
        add(new SmsRoutes());
        add(new PushRoutes());
        add(new RoomRoutes());
        add(new VersionRoutes());

        // 以下每个业务区在自己那一行加 add(new XxxRoutes());（一区一行，互不冲突）
        // home:
        add(new HomeRoutes());

        // login:
        add(new LoginRoutes());

        // booking:
        add(new BookingRoutes());

        // stay:
        add(new StayRoutes());

        // my:
        add(new MyRoutes());

        // chat:
        add(new ChatRoutes()); add(new RealNameRoutes());

    }

    /** 一个接口的处理：返回 Reply、MockResponse，或直接返回 Value（即 Status=true） */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** 某区的路由与状态 */
    public abstract static class Routes {
        protected GaryServer server;

        /** 用 server.get/post/put/delete/prefix 登记本区的路径 */
        protected abstract void register();
    }

    /** {"Status":..,"Value":..} */
    public static class Reply {
        final boolean status;
        final Object value;

        Reply(boolean status, Object value) {
            this.status = status;
            this.value = value;
        }
    }

    /** 需要登录的接口在未登录或 token 失效时抛出 */
    public static class NotLoggedIn extends RuntimeException {
        NotLoggedIn() {
            super("请先登录");
        }
    }

    public static Reply ok(Object value) {
        return new Reply(true, value);
    }

    public static Reply fail(Object value) {
        return new Reply(false, value);
    }

    /** MockWebServer 每个请求都记一行 INFO；只留警告 */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    static {
        LOG.setLevel(Level.WARNING);
    }

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<Class<?>, Routes> parts = new LinkedHashMap<>();

    public GaryServer() {
        reset();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return GaryServer.this.dispatch(request);
            }
        });
    }

    /** 在本机端口上启动（0 = 任选空闲端口） */
    public GaryServer start(int port) throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void shutdown() throws IOException {
        web.shutdown();
    }

    public String apiBase() {
        return "http://127.0.0.1:" + web.getPort() + API_PATH;
    }

    public String wsBase() {
        return "ws://127.0.0.1:" + web.getPort() + WS_PATH;
    }

    /** 清空全部状态：各区重新建立并重新读种子数据 */
    public synchronized void reset() {
        exact.clear();
        prefixes.clear();
        parts.clear();
        install();
    }

    private void add(Routes routes) {
        routes.server = this;
        parts.put(routes.getClass(), routes);
        routes.register();
    }

    /** 取某区的路由对象（读它的状态，或由测试设置） */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Routes> T part(Class<T> type) {
        return (T) parts.get(type);
    }

    public void get(String path, Handler h) {
        exact.put("GET " + path, h);
    }

    public void post(String path, Handler h) {
        exact.put("POST " + path, h);
    }

    public void put(String path, Handler h) {
        exact.put("PUT " + path, h);
    }

    public void delete(String path, Handler h) {
        exact.put("DELETE " + path, h);
    }

    /** 路径以 path 开头即匹配（id 直接拼在路径后面的接口）；req.rest() 是其后的部分。method 可为 WS */
    public void prefix(String method, String path, Handler h) {
        prefixes.put(method + " " + path, h);
    }

    private MockResponse dispatch(RecordedRequest request) {
        String raw = request.getPath();
        int q = raw.indexOf('?');
        String path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/{2,}", "/");
        String method = request.getMethod();
        if (path.startsWith(WS_PATH)) {
            method = "WS";
            path = path.substring(WS_PATH.length());
        } else if (path.startsWith(API_PATH)) {
            path = path.substring(API_PATH.length());
        } else {
            return notFound(request);
        }
        Handler handler;
        String rest = "";
        synchronized (this) {
            handler = exact.get(method + " " + path);
            if (handler == null) {
                String best = null;
                for (String key : prefixes.keySet()) {
                    String p = key.substring(key.indexOf(' ') + 1);
                    if (key.startsWith(method + " ") && path.startsWith(p)
                            && (best == null || p.length() > best.length())) {
                        best = p;
                        handler = prefixes.get(key);
                    }
                }
                if (best != null) {
                    rest = path.substring(best.length());
                }
            }
        }
        if (handler == null) {
            return notFound(request);
        }
        Object result;
        try {
            result = handler.handle(new Req(this, request, method, path, rest));
        } catch (NotLoggedIn e) {
            result = fail(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            result = fail(String.valueOf(e));
        }
        if (result instanceof MockResponse) {
            return (MockResponse) result;
        }
        Reply reply = result instanceof Reply ? (Reply) result : ok(result);
        JsonObject body = new JsonObject();
        body.addProperty("Status", reply.status);
        body.add("Value", toJson(reply.value));
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private MockResponse notFound(RecordedRequest request) {
        System.err.println("[server] 没有这个接口: " + request.getRequestLine());
        return new MockResponse().setResponseCode(404);
    }

    public static JsonElement toJson(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    /** 一次请求 */
    public static class Req {
        public final GaryServer server;
        public final RecordedRequest request;
        public final String method;
        /** 去掉基址与查询串的路径，如 account/login */
        public final String path;
        private final String rest;
        private final String body;
        private JsonObject json;

        Req(GaryServer server, RecordedRequest request, String method, String path, String rest) {
            this.server = server;
            this.request = request;
            this.method = method;
            this.path = path;
            this.rest = rest;
            this.body = request.getBody().readUtf8();
        }

        /** prefix 路由时路径中其后的部分 */
        public String rest() {
            return rest;
        }

        public String body() {
            return body;
        }

        /** 请求体作 JSON 对象 */
        public JsonObject json() {
            if (json == null) {
                JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** 请求体 JSON 的字符串字段，没有时为 null */
        public String str(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** 查询参数，没有时为 null */
        public String query(String name) {
            HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        public HttpUrl url() {
            return request.getRequestUrl();
        }

        public String header(String name) {
            return request.getHeader(name);
        }

        /** 按 userId/token 请求头找到的登录用户，没有或 token 不被接受时为 null */
        public AccountRoutes.Account user() {
            return server.part(AccountRoutes.class).byToken(header("userId"), header("token"));
        }

        /** 需要登录的接口用它：返回登录用户，否则该请求答 Status=false */
        public AccountRoutes.Account login() {
            AccountRoutes.Account a = user();
            if (a == null) {
                throw new NotLoggedIn();
            }
            return a;
        }
    }

    /** 单独运行：java ... cn.dalrabex.gary.server.GaryServer [端口]，端口也可由 -Dgary.port 给出，默认 8080 */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gary.port", "8080"));
        GaryServer server = new GaryServer().start(port);
        System.out.println("[server] 替身后台已启动");
        System.out.println("  -Dgary.api=" + server.apiBase());
        System.out.println("  -Dgary.ws=" + server.wsBase());
        System.out.println("  -Dgary.wechat=" + server.apiBase() + "wechat");
        Thread.currentThread().join();
    }
}
