/*
 * Getter-only holder for the user-info reply: union and open ids, nickname, avatar URL and
 * location fields. Nothing here sets them, so any field missing from the reply reads as null.
 */
package cn.dalrabex.gary.weixinbean;

/**
 * 微信 sns/userinfo 的应答
 */
public class WeiXinUnionidInfo {

    private String unionid;
    private String openid;
    private String nickname;
    private String headimgurl;
    private String province;
    private String city;
    private String country;

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
