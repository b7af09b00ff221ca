/*
 * Holds a Status flag and a list of people, each ValueBean carrying a name, a phone, an id-card
 * string and a numeric Id.
 */
package cn.dalrabex.gary.bean.peoplebean;

import java.util.List;

public class PeopleInfo {

    private boolean Status;
    /**
     * Value stays null until setValue is called, so a caller must check for null before iterating.
     * An empty list and a null list are different states here.
     */
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> Value) {
        this.Value = Value;
    }

    public static class ValueBean {

        private String Name;
        private String Phone;
        private String IdCard;
        private int Id;

        /**
         * This is the only constructor, and it takes name, phone, idCard and id in that order.
         * With no no-argument constructor, every ValueBean must be built with all four, and
         * swapping two of the String arguments still compiles.
         */
        public ValueBean(String name, String phone, String idCard, int id) {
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
}
