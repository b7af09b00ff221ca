/*
 * Holds the WeChat app ID and secret as public static Strings that are not final, so any code can
 * reassign them.
 */
package cn.dalrabex.gary.utils;

/**
 * @description: 存放常量
 */
public class Constant {

    /***********微信相关常量**********/
    public static String  WECHAT_APPID  = "YOUR_WECHAT_APPID";
    public static String WECHAT_SECRET = "YOUR_WECHAT_SECRET";


}
