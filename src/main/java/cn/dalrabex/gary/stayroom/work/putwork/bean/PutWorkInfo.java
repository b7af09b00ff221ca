/*
 * Holds one row of a service item list. Every value is set once in the constructor and only read
 * afterwards, since no setters exist.
 */
package cn.dalrabex.gary.stayroom.work.putwork.bean;

/**
 * 服务项目列表的一行: 名称, 数量, 是否选中, 单价, 上传用的类型名
 */
public class PutWorkInfo {

    private String name;
    private int number;
    /**
     * A boolean flag despite its name; pice beside it is an int, so fractional prices cannot be
     * held.
     */
    private boolean type;
    private int pice;
    private String nameUp;

    public PutWorkInfo(String name, int number, boolean type, int pice, String nameUp) {
        this.name = name;
        this.number = number;
        this.type = type;
        this.pice = pice;
        this.nameUp = nameUp;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public boolean isType() {
        return type;
    }

    public int getPice() {
        return pice;
    }

    public String getNameUp() {
        return nameUp;
    }
}
