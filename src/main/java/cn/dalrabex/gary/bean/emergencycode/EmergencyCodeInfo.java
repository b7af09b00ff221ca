/*
 * Holds a status flag and a nested value carrying a single password string.
 */
package cn.dalrabex.gary.bean.emergencycode;

public class EmergencyCodeInfo {

    /**
     * Status : true
     * Value : {"Password":"34ty45"}
     */

    private boolean Status;
    private ValueBean Value;

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean Value) {
        this.Value = Value;
    }

    /**
     * Non-static inner class, so code creating one directly needs an enclosing EmergencyCodeInfo,
     * as in outer.new ValueBean().
     */
    public class ValueBean {
        /**
         * Password : 34ty45
         */

        private String Password;

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }
    }
}
