/*
 * Holds one person's name, phone, ID card number and integer id. All four are set together by the
 * only constructor and can be changed singly through the setters.
 */
package cn.dalrabex.gary.my.information.people.bean;

public class PeopleInfo {

    private String Name;
    private String Phone;
    private String IdCard;
    private int Id;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so every
     * instance needs all four values.
     */
    public PeopleInfo(String name, String phone, String idCard, int id) {
        this.Name = name;
        this.Phone = phone;
        this.IdCard = idCard;
        this.Id = id;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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
}
