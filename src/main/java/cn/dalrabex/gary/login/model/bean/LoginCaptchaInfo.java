/*
 * Plain holder for a captcha login request: phone number, Dev, captcha and client strings, each
 * with a getter and setter and no checks.
 */
package cn.dalrabex.gary.login.model.bean;

public class LoginCaptchaInfo {

    private  String Client;

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    private String PhoneNumber;
    private String Dev;
    private String Captcha;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getDev() {
        return Dev;
    }

    public void setDev(String dev) {
        Dev = dev;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    /**
     * Arguments run phone number, Dev, captcha, client, so client comes last although its field is
     * declared first; values are stored as passed, null included.
     */
    public LoginCaptchaInfo(String PhoneNumber,String Dev,String Captcha,String client) {
        this.PhoneNumber=PhoneNumber;
        this.Dev=Dev;
        this.Captcha=Captcha;
        this.Client=client;
    }
}
