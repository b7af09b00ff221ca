/*
 * Holds a status and one ValueBean of user fields: the BindingWechat and Authentication flags,
 * UserName, Phone, Email, an int Vip, IdCard, Permanentland, UserPhoto, Sex and Nickname. Every
 * accessor returns or stores its field unchanged, and nothing is validated.
 */
package cn.dalrabex.gary.bean.my;

public class InformationInfo {

    /**
     * This is a boxed Boolean, unlike the primitive flags in the other beans, so getStatus returns
     * null until a value is set. Unboxing that null in a condition would throw
     * NullPointerException.
     */
    private Boolean Status;
    private ValueBean Value;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * This is a static nested class, so it needs no enclosing InformationInfo instance.
     */
    public static class ValueBean {
        private boolean BindingWechat;
        private boolean Authentication;
        private String UserName;
        private String Phone;
        private String Email;
        /**
         * An int, so an unset Vip reads as 0 and looks the same as an explicit 0.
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
         * This is the only constructor, so there is no no-argument one. It fills just Email, Sex,
         * Permanentland and Nickname, leaving UserName, Phone, IdCard and UserPhoto null, Vip at 0
         * and both boolean flags false until their setters run.
         */
        public ValueBean(String email, String sex, String permanentland, String nickname) {
            Email = email;
            Sex = sex;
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
}
