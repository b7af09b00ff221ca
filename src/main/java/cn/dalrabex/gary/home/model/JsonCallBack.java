/*
 * Callback that uses Gson to parse a JSON reply into the type a subclass fixes for T, and reports
 * success or an error text.
 */
package cn.dalrabex.gary.home.model;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求数据的回调, parse 按子类写明的泛型 T 把整个应答解析出来
 */
public abstract class JsonCallBack<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(String text);

    public T parse(String json) {
        // Works only when the runtime class directly extends JsonCallBack with a concrete T, such
        // as new JsonCallBack<RoomBean>(){}; otherwise this cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(json, type);
    }
}
