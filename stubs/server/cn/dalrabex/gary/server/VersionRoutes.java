// 替身：代替后台的版本接口 heart/appVersion（当前发布的版本号放在内存里）。
package cn.dalrabex.gary.server;

import com.google.gson.JsonObject;

/** GET heart/appVersion：{"Version": 当前发布的版本} */
public class VersionRoutes extends GaryServer.Routes {
    private String version = "1.0";

    @Override
    protected void register() {
        server.get("heart/appVersion", req -> {
            JsonObject v = new JsonObject();
            v.addProperty("Version", version());
            return v;
        });
    }

    public synchronized String version() {
        return version;
    }

    /** 发布新版本（测试用） */
    public synchronized void publish(String version) {
        this.version = version;
    }
}
