/*
 * Bundles a phone number, Dev value, captcha and client string, all Strings set through one
 * constructor or changed later through setters.
 */
package cn.dalrabex.gary.bean.loginbean;

public class LoginCaptchaInfo {

    private String PhoneNumber;
    private String Dev;
    private String Captcha;
    private String Client;

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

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
     * Argument order is phoneNumber, dev, captcha, client. All four are Strings, so a swapped pair
     * compiles without error and lands in the wrong fields.
     */
    public LoginCaptchaInfo(String phoneNumber, String dev, String captcha, String client) {
        PhoneNumber = phoneNumber;
        Dev = dev;
        Captcha = captcha;
        Client = client;
    }
}
