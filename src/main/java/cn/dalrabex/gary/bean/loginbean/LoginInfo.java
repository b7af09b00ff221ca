/*
 * Bundles a phone number, Dev value, password and client string; it has the same shape as
 * LoginCaptchaInfo with Password in place of Captcha.
 */
package cn.dalrabex.gary.bean.loginbean;

public class LoginInfo {

    private String PhoneNumber;
    private String Dev;
    private String Password;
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

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Argument order is phoneNumber, dev, password, client, with client last although its
     * accessors come first. All are Strings, so misordered arguments still compile.
     */
    public LoginInfo(String phoneNumber, String dev, String password, String client) {
        PhoneNumber = phoneNumber;
        Dev = dev;
        Password = password;
        Client = client;
    }
}
