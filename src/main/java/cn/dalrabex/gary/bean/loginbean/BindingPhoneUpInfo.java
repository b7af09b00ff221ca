/*
 * Collects twelve strings: a phone number and captcha, UnionId and OpenId, nick name, client, head
 * image URL, city, province and country, plus an id card number and a name. All are set at once
 * through the constructor and can be changed later through setters.
 */
package cn.dalrabex.gary.bean.loginbean;

public class BindingPhoneUpInfo {

    /**
     * Phone : 123
     * UnionId : string
     * City : string
     * Country : string
     * OpenId : string
     * NickName : string
     * Client : IOS
     * Headimgurl : string
     * Province : string
     * IdCard : string
     * Name : string
     * Captcha : string
     */

    private String Phone;
    private String UnionId;
    private String City;
    private String Country;
    private String OpenId;
    private String NickName;
    /**
     * Free text; the sample comment shows IOS, but any string is stored unchanged.
     */
    private String Client;
    private String Headimgurl;
    private String Province;
    private String IdCard;
    private String Name;
    private String Captcha;

    /**
     * Every parameter is a String, so the compiler will not catch arguments in the wrong order.
     * The order matches field declaration order: phone, unionId, city, country, openId, nickName,
     * client, headimgurl, province, idCard, name, captcha. There is no no-argument constructor, so
     * any field without a value must be passed as null.
     */
    public BindingPhoneUpInfo(String phone, String unionId, String city, String country, String openId, String nickName,
                              String client, String headimgurl, String province, String idCard, String name, String captcha) {
        Phone = phone;
        UnionId = unionId;
        City = city;
        Country = country;
        OpenId = openId;
        NickName = nickName;
        Client = client;
        Headimgurl = headimgurl;
        Province = province;
        IdCard = idCard;
        Name = name;
        Captcha = captcha;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUnionId() {
        return UnionId;
    }

    public void setUnionId(String UnionId) {
        this.UnionId = UnionId;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setOpenId(String OpenId) {
        this.OpenId = OpenId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String Client) {
        this.Client = Client;
    }

    /**
     * The name is Headimgurl written as one word, so its accessors are getHeadimgurl and
     * setHeadimgurl, not getHeadImgUrl.
     */
    public String getHeadimgurl() {
        return Headimgurl;
    }

    public void setHeadimgurl(String Headimgurl) {
        this.Headimgurl = Headimgurl;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String Captcha) {
        this.Captcha = Captcha;
    }
}
