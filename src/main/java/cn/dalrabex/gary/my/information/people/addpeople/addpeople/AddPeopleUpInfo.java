/*
 * Carries a person's name, phone, ID-card number, email, sex and numeric id. The three
 * constructors fill none, five or all six of these fields, and the setters change any one of them
 * afterwards.
 */
package cn.dalrabex.gary.my.information.people.addpeople.addpeople;

public class AddPeopleUpInfo {

    /**
     * Leaves every text field null and Id at 0.
     */
    public AddPeopleUpInfo() {
    }

    /**
     * Sets the five text fields and leaves Id at 0, so a caller that needs an id must use the
     * six-argument form or setId.
     */
    public AddPeopleUpInfo(String name, String phone, String idCard, String email, String sex) {
        Name = name;
        Phone = phone;
        IdCard = idCard;
        Email = email;
        Sex = sex;
    }
    /**
     * Works like the five-argument form but also sets Id, so an id of 0 passed here can't be told
     * apart from an unset id.
     */
    public AddPeopleUpInfo(String name, String phone, String idCard, String email, String sex,int id) {
        Name = name;
        Phone = phone;
        IdCard = idCard;
        Email = email;
        Sex = sex;
        Id=id;
    }

    /**
     * 用户名
     */

    private String Name;
    /**
     * 手机号码
     */

    private String Phone;
    /**
     * 身份证号
     */

    private String IdCard;
    /**
     * 邮箱
     */

    private String Email;
    /**
     * 用户ID
     */

    private int Id;

    /**
     * 用户性别
     */
    private String Sex;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }
}
