/*
 * Holds a status flag plus a list of ValueBean entries, each pairing a Name string with a Mean
 * number. The classes only store and return what is set on them, with no checks or conversions.
 */
package cn.dalrabex.gary.bean.member;

import java.util.List;

public class MemberInfo {

    private boolean Status;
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
        private double Mean;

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

        /**
         * This is the only constructor, so every ValueBean needs both values up front; the setters
         * can change them later.
         */
        public ValueBean(String name, double mean) {
            Name = name;
            Mean = mean;
        }
    }
}
