/*
 * Plain holder for a password login request: phone number, Dev, password and client strings, each
 * with a getter and setter and no validation.
 */
package cn.dalrabex.gary.login.model.bean;

public class LoginInfo {

    private  String Client;

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    private String PhoneNumber;
    private String Dev;
    private String Password;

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
     * Arguments run phone number, Dev, password, client, so client comes last although its field
     * is declared first; values are stored as passed, null included.
     */
    public LoginInfo(String PhoneNumber,String Dev,String Password,String client) {
        this.PhoneNumber=PhoneNumber;
        this.Dev=Dev;
        this.Password=Password;
        this.Client=client;
    }
}
