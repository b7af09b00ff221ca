/*
 * Bundles a phone number, a captcha and a password into one object.
 */
package cn.dalrabex.gary.bean.foundpassword;

public class FoundPasswordInfo {

    /**
     * PhoneNumber : string
     * Captcha : string
     * Password : string
     */

    private String PhoneNumber;
    private String Captcha;
    private String Password;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String Captcha) {
        this.Captcha = Captcha;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     * All three arguments are Strings, so passing them out of order still compiles; the order is
     * phone number, captcha, then password. There is no no-argument constructor.
     */
    public FoundPasswordInfo(String phoneNumber, String captcha, String password) {
        PhoneNumber = phoneNumber;
        Captcha = captcha;
        Password = password;
    }
}
