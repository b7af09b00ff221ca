/*
 * Getter-only holder for the access-token reply; nothing here sets the fields, so they stay null
 * or 0 unless deserialization fills them.
 */
package cn.dalrabex.gary.weixinbean;

/**
 * 微信 sns/oauth2/access_token 的应答
 */
public class WeiXinToken {

    private String access_token;
    private String openid;
    /**
     * An int, so a reply without this field reads as 0.
     */
    private int errcode;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public int getErrcode() {
        return errcode;
    }
}
