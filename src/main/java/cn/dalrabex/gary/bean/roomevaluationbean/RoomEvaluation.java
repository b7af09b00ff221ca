/*
 * Observable holder for one evaluation text, used with Android data binding: getContent is marked
 * bindable and setContent notifies listeners after each store.
 */
package cn.dalrabex.gary.bean.roomevaluationbean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RoomEvaluation extends BaseObservable {
    private String Content;

    public RoomEvaluation() {
    }

    /**
     * Sets Content directly, so no change notification is sent.
     */
    public RoomEvaluation(String content) {
        this.Content = content;
    }

    @Bindable
    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
        // generated binding id of the "content" property
        notifyPropertyChanged(9);
    }

    @Override
    public String toString() {
        return "RoomEvaluation{" +
                "Content='" + Content + '\'' +
                '}';
    }
}
