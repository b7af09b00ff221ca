/*
 * Groups six profile strings that the constructor sets all at once and that getters and setters
 * read or replace one by one; nothing is checked or derived.
 */
package cn.dalrabex.gary.bean.weixinbean;

public class BackgroundInfo {

    private String Unionid;
    private String Country;
    private String Headimgurl;
    private String Nickname;
    private String Province;
    private String City;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile; the order
     * is unionid, country, headimgurl, nickname, province, city.
     */
    public BackgroundInfo(String unionid, String country, String headimgurl, String nickname, String province, String city) {
        Unionid = unionid;
        Country = country;
        Headimgurl = headimgurl;
        Nickname = nickname;
        Province = province;
        City = city;
    }

    public String getUnionid() {
        return Unionid;
    }

    /**
     * Each setter's capitalized parameter has the same name as its field, which is why the
     * assignment goes through this.
     */
    public void setUnionid(String Unionid) {
        this.Unionid = Unionid;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getHeadimgurl() {
        return Headimgurl;
    }

    public void setHeadimgurl(String Headimgurl) {
        this.Headimgurl = Headimgurl;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }
}
