/*
 * Personal profile data: account flags, contact details, identity fields, photo, sex and nickname.
 * There is no no-argument constructor. The two constructors each fill only a subset of the text
 * fields, so Phone and UserPhoto stay null and Vip, BindingWechat and Authentication keep their
 * defaults until set through their setters. Getters return what was stored, with no conversion.
 */
package cn.dalrabex.gary.my.model.bean;

/**
 * 个人信息 (应答的 Value)
 */
public class InformationInfo {
    /**
     * Primitive booleans default to false, so an unset flag reads as not bound or not
     * authenticated.
     */
    private boolean BindingWechat;
    private boolean Authentication;
    private String UserName;
    private String Phone;
    private String Email;
    /**
     * Vip is a primitive int, so it reads 0 when never set, never null.
     */
    private int Vip;
    private String IdCard;
    private String Permanentland;
    private String UserPhoto;
    private String Sex;
    private String Nickname;

    public boolean isAuthentication() {
        return Authentication;
    }

    public void setAuthentication(boolean authentication) {
        Authentication = authentication;
    }

    public boolean isBindingWechat() {
        return BindingWechat;
    }

    public void setBindingWechat(boolean bindingWechat) {
        BindingWechat = bindingWechat;
    }

    /**
     * Four String parameters in the order email, sex, permanentland, nickname; a swap compiles
     * silently. UserName and IdCard stay null.
     */
    public InformationInfo(String email, String sex, String permanentland, String nickname) {
        Email = email;
        Sex = sex;
        Permanentland = permanentland;
        Nickname = nickname;
    }

    /**
     * Six Strings, adding userName first and idCard fourth to the four-argument form; the order
     * must match exactly.
     */
    public InformationInfo(String userName, String email, String sex, String idCard, String permanentland, String nickname) {
        UserName = userName;
        Email = email;
        Sex = sex;
        IdCard = idCard;
        Permanentland = permanentland;
        Nickname = nickname;
    }

    public int getVip() {
        return Vip;
    }

    public void setVip(int vip) {
        Vip = vip;
    }

    public String getUserPhoto() {
        return UserPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        UserPhoto = userPhoto;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getPermanentland() {
        return Permanentland;
    }

    public void setPermanentland(String permanentland) {
        Permanentland = permanentland;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String Nickname) {
        this.Nickname = Nickname;
    }
}
