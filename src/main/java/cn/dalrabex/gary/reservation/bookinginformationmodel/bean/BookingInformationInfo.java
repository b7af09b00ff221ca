/*
 * Plain bean with five text fields that Gson fills from the response's Value object, matched by
 * field name.
 */
package cn.dalrabex.gary.reservation.bookinginformationmodel.bean;

public class BookingInformationInfo {

    /**
     * Field names double as JSON keys, so renaming one without a matching key leaves it null after
     * parsing.
     */
    private String Remind;
    private String TimeExplain;
    private String CancelThePolicy;
    private String TaskExplain;
    private String Announcements;

    public String getRemind() {
        return Remind;
    }

    public void setRemind(String Remind) {
        this.Remind = Remind;
    }

    public String getTimeExplain() {
        return TimeExplain;
    }

    public void setTimeExplain(String TimeExplain) {
        this.TimeExplain = TimeExplain;
    }

    public String getCancelThePolicy() {
        return CancelThePolicy;
    }

    public void setCancelThePolicy(String CancelThePolicy) {
        this.CancelThePolicy = CancelThePolicy;
    }

    public String getTaskExplain() {
        return TaskExplain;
    }

    public void setTaskExplain(String TaskExplain) {
        this.TaskExplain = TaskExplain;
    }

    public String getAnnouncements() {
        return Announcements;
    }

    public void setAnnouncements(String Announcements) {
        this.Announcements = Announcements;
    }
}
