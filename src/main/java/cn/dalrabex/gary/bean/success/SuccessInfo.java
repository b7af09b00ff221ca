/*
 * Response wrapper whose Value carries a single password string alongside a Status flag; both
 * start at defaults (false, null) and are filled only through the setters.
 */
package cn.dalrabex.gary.bean.success;

public class SuccessInfo {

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

    public static class ValueBean {

        private String Password;

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }
    }
}
