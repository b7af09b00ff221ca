/*
 * Request body for binding a phone; the activity builds it once and Gson turns it into JSON. Gson
 * reads the fields directly and uses each field name as its key, so Phone, UnionId, Captcha and
 * the rest are the names sent. Renaming a field changes the request. The getters and setters play
 * no part in that serialisation.
 */
package cn.dalrabex.gary.login.weixinlogin.bindingphone.bean;

public class BindingPhoneUpInfo {

    private String Phone;
    private String UnionId;
    private String City;
    private String Country;
    private String OpenId;
    private String NickName;
    /**
     * The activity sets this to the fixed value "Android".
     */
    private String Client;
    private String Headimgurl;
    private String Province;

    /**
     * These three come from the form: ID card, real name and the SMS code the user typed.
     */
    private String IdCard;
    private String Name;
    private String Captcha;

    /**
     * Every parameter is a String and values are passed by position. Swapping two arguments still
     * compiles but sends each value under the other's key, for example the name under IdCard.
     */
    public BindingPhoneUpInfo(String phone, String unionId, String city, String country, String openId, String nickName, String client, String headimgurl, String province, String idCard, String name, String captcha) {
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
