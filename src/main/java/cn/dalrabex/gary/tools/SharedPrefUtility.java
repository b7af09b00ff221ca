/*
 * Stores and reads single values in the private "gary_data" preferences file. The typed
 * SharedPreferences call is chosen from the runtime type of the value or default.
 */
package cn.dalrabex.gary.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的键值（登录状态 isLogin、登录数据 loginData 等）
 */
public class SharedPrefUtility {
    private static final String FILE_NAME = "gary_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型选择写法
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Anything else, including Double and null, is stored as String.valueOf text, so null
            // becomes the string "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，默认值的类型决定读法
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Any other default is cast to String. A Double default throws ClassCastException, and a
        // null default returns null when the key is absent.
        return sp.getString(key, (String) defaultObject);
    }

    public static void removeParam(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
