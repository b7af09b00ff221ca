/*
 * Holds the three inputs of a feedback form as data-binding properties. Each setter stores its
 * value and fires that property's binding id. Because isBtnEnabled lists all three as
 * dependencies, any setter call also makes the bound view re-read whether the button is enabled.
 */
package cn.dalrabex.gary.my.feedback.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.regex.Pattern;

public class FeedBack extends BaseObservable{
    public static final String FEEDBACKContent_PATTERN ="^[a-zA-Z0-9_]{8,255}$";

    private String OpinionType = "";
    private String Severity = "";
    private String FeedBackContent = "";

    private Pattern feedbackcontentPattern = Pattern.compile(FEEDBACKContent_PATTERN);

    @Bindable
    public String getOpinionType() {
        return OpinionType;
    }

    public void setOpinionType(String opinionType) {
        OpinionType = opinionType;
        // generated binding id of "opinionType"
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getSeverity() {
        return Severity;
    }

    public void setSeverity(String severity) {
        Severity = severity;
        // generated binding id of "severity"
        notifyPropertyChanged(9);
    }
    @Bindable
    public String getFeedBackContent() {
        return FeedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        FeedBackContent = feedBackContent;
        // generated binding id of "feedBackContent"
        notifyPropertyChanged(6);
    }

    /**
     * True only when opinion type and severity are non-empty and the content is 8 to 255
     * characters long. For example, 7 characters gives false and 8 gives true. The fields start as
     * empty strings, and setters must not receive null, since this calls equals and length on
     * them.
     */
    @Bindable(value = {"opinionType","severity","feedBackContent"})
    public boolean isBtnEnabled() {
        return !(this.OpinionType.equals("") ||this.Severity.equals("")|| (this.FeedBackContent.length())<8||(this.FeedBackContent.length())>255);
    }
}
