/*
 * Name and integer value pair. The empty constructor leaves Name null and Value 0; the other
 * constructor sets both.
 */
package cn.dalrabex.gary.my.information.hobby.bean;

/**
 * 偏好设置的一项 (应答 Value 列表的元素)
 */
public class HobbyInfo {
    /**
     * Name : Room
     * Value : 234
     */

    private String Name;
    private int Value;

    public HobbyInfo() {
    }

    public HobbyInfo(String name, int value) {
        Name = name;
        Value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }
}
