/*
 * Event object carrying a WeChat result through EventBus: the kind of request it answers, the SDK
 * error code, and the code string.
 */
package cn.dalrabex.gary.weixinbean;

/**
 * 微信回调事件 (EventBus): type 1 登录授权, 2 分享, 3 支付
 */
public class WeiXin {

    private int type;
    private int errCode;
    /**
     * WXEntryActivity passes the auth code for login results and an empty string for share
     * results.
     */
    private String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
