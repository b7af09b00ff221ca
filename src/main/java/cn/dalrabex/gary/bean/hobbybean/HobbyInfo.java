/*
 * Holds a status flag and a list of ValueBean entries, each pairing a name with an integer amount.
 */
package cn.dalrabex.gary.bean.hobbybean;

import java.util.List;

public class HobbyInfo {

    /**
     * Status : true
     * Value : [{"Name":"Room","Value":234},{"Name":"Water","Value":80}]
     */

    private boolean Status;
    /**
     * Null until setValue is called, so code iterating it must handle that case as well as an
     * empty list.
     */
    private List<ValueBean> Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> value) {
        this.Value = value;
    }

    public static class ValueBean {
        /**
         * Name : Room
         * Value : 234
         */

        private String Name;
        private int Value;

        /**
         * The only constructor, so each entry is built with both a name and a value; the value is
         * a primitive int and cannot be null.
         */
        public ValueBean(String name, int value) {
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
}
