/*
 * Holds the phone number, captcha and new password for a reset request; FoundPasswordActivity
 * fills it through the constructor and serializes it with Gson, whose JSON keys follow these
 * capitalized field names.
 */
package cn.dalrabex.gary.login.foundpassword.bean;

public class FoundPasswordInfo {
    private String PhoneNumber  ;
    public String getPhoneNumber() {
        return PhoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public  String getCaptcha() {
        return Captcha;
    }

    public  void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    private String  Captcha  ;

    public  String getPassword() {
        return Password;
    }

    public  void setPassword(String password) {
        Password = password;
    }

    private String  Password  ;
    public FoundPasswordInfo(String phoneNumber, String captcha, String password) {
        PhoneNumber = phoneNumber;
        Captcha = captcha;
        Password = password;
    }
}
