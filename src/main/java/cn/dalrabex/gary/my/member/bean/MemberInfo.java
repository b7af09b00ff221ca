/*
 * Plain holder pairing a name string with a double value; MemberModelImpl builds a list of these
 * from JSON through Gson, matching the field names Name and Mean.
 */
package cn.dalrabex.gary.my.member.bean;

/**
 * 会员中心
 *
 */

public class MemberInfo {
    private String Name;//名称
    private double Mean;//价值

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getMean() {
        return Mean;
    }

    public void setMean(double Mean) {
        this.Mean = Mean;
    }

    public MemberInfo(String Name, double Mean) {
        this.Name = Name;
        this.Mean = Mean;
    }
}
