/*
 * Holds an id-card string and a name. The constructor takes the id card first, and since both are
 * Strings a call with the two swapped still compiles.
 */
package cn.dalrabex.gary.bean.realname;

public class RealNameInfo {
    private String IdCard;
    private String Name;

    public RealNameInfo(String idCard, String name) {
        IdCard = idCard;
        Name = name;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
