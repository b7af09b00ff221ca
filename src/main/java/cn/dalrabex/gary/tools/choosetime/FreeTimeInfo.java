/*
 * Gson model of the free-time response: a Status flag and a Value list of slots, each with
 * StartTime and EndTime strings. Gson matches the capitalized field names against the JSON keys by
 * default, so renaming a field changes parsing. Keys absent from the JSON leave the fields false
 * or null.
 */
package cn.dalrabex.gary.tools.choosetime;

import java.util.List;

public class FreeTimeInfo {

    private boolean Status;
    private List<ValueBean> Value;

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> value) {
        Value = value;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean Status) {
        this.Status = Status;
    }

    /**
     * Times are kept as text; ChooseTimeActivity parses them as yyyy-MM-dd HH:mm:ss.
     */
    public static class ValueBean {

        private String StartTime;
        private String EndTime;

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }
    }
}
