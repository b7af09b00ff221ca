/*
 * Holds a Status flag and a ValueBean of five free-text strings: announcements, a task
 * explanation, a cancellation policy, a time explanation and a reminder. Each is returned exactly
 * as it was set.
 */
package cn.dalrabex.gary.bean.reservationbean;

public class BookingInformationInfo {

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
     * This class is static, so it can be built without an outer instance. Any of the five strings
     * left unset reads back as null.
     */
    public static class ValueBean {

        private String Announcements;
        private String TaskExplain;
        private String CancelThePolicy;
        private String TimeExplain;
        private String Remind;

        /**
         * The getters and setters appear in the reverse of the field order, and each pair touches
         * only its own field.
         */
        public String getRemind() {
            return Remind;
        }

        public void setRemind(String remind) {
            Remind = remind;
        }

        public String getTimeExplain() {
            return TimeExplain;
        }

        public void setTimeExplain(String timeExplain) {
            TimeExplain = timeExplain;
        }

        public String getCancelThePolicy() {
            return CancelThePolicy;
        }

        public void setCancelThePolicy(String cancelThePolicy) {
            CancelThePolicy = cancelThePolicy;
        }

        public String getTaskExplain() {
            return TaskExplain;
        }

        public void setTaskExplain(String taskExplain) {
            TaskExplain = taskExplain;
        }

        public String getAnnouncements() {
            return Announcements;
        }

        public void setAnnouncements(String announcements) {
            Announcements = announcements;
        }
    }
}
