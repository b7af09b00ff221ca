/*
 * Bundles seven strings: phone number, Dev value, password, captcha, client, id card number and
 * name, which is the LoginInfo set plus a captcha and identity details.
 */
package cn.dalrabex.gary.login.register.bean;

public class RegisterInfo {

    private String PhoneNumber;
    private String Dev;
    private String Password;
    private String Captcha;
    private String Client;
    private String IdCard;
    private String Name;

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getDev() {
        return Dev;
    }

    public void setDev(String Dev) {
        this.Dev = Dev;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String Captcha) {
        this.Captcha = Captcha;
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

    /**
     * Takes all seven Strings in the order phoneNumber, dev, password, captcha, client, idCard,
     * name. Because they share one type, a swapped pair such as idCard and name compiles and is
     * stored in the wrong fields. There is no no-argument constructor.
     */
    public RegisterInfo(String phoneNumber, String dev, String password, String captcha, String client, String idCard, String name) {
        PhoneNumber = phoneNumber;
        Dev = dev;
        Password = password;
        Captcha = captcha;
        Client = client;
        IdCard = idCard;
        Name = name;
    }
}
