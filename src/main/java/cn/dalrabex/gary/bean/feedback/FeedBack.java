/*
 * Observable form model for feedback. Each setter stores its value and notifies data binding, and
 * isBtnEnabled is recomputed from the three fields whenever any of them changes.
 */
package cn.dalrabex.gary.bean.feedback;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.regex.Pattern;

public class FeedBack extends BaseObservable {
    public static final String FEEDBACKContent_PATTERN = "^[a-zA-Z0-9_]{8,255}$";
    /**
     * Fields start as empty strings so isBtnEnabled is false on a new instance without null
     * checks.
     */
    private String OpinionType = "";

    private String Severity = "";

    private String FeedBackContent = "";


    private Pattern feedbackcontentPattern;

    public FeedBack() {
        feedbackcontentPattern = Pattern.compile(FEEDBACKContent_PATTERN);
    }

    @Bindable
    public String getOpinionType() {
        return OpinionType;
    }

    public void setOpinionType(String opinionType) {
        this.OpinionType = opinionType;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getSeverity() {
        return Severity;
    }

    public void setSeverity(String severity) {
        this.Severity = severity;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getFeedBackContent() {
        return FeedBackContent;
    }

    public void setFeedBackContent(String feedBackContent) {
        this.FeedBackContent = feedBackContent;
        notifyPropertyChanged(4);
    }



    /**
     * Requires a non-empty type and severity and a content length from 8 to 255 inclusive: 7
     * characters gives false, 8 gives true. A null passed to any setter makes this throw
     * NullPointerException.
     */
    @Bindable(value = {"opinionType","severity","feedBackContent"})
    public boolean isBtnEnabled() {
        return !OpinionType.equals("") && !Severity.equals("") && FeedBackContent.length() >= 8 && FeedBackContent.length() <=255;
    }

}
