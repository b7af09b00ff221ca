package cn.dalrabex.gary.okhttp.requestdata;

/**
 * 网络请求的方法模板: url, 回调, 数据 (get/delete 时接在 url 后面, post/put 时是请求体)
 */
public interface HttpWorkModel {

    void HttpWorkModelInfo(String url, OnHttpListener listener, String data);
}
