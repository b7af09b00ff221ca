/*
 * Response wrapper for settings: a Status flag and a Value holding one version string. Until set,
 * Status is false and Value is null, so getValue().getVersion() would throw NullPointerException.
 */
package cn.dalrabex.gary.bean.setting;

public class SettingInfo {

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

        private String Version;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
