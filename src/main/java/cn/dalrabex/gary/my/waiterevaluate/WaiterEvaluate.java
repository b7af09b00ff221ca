/*
 * Observable holder for the text of an evaluation, so a data-binding layout can read it and
 * registered callbacks hear each change.
 */
package cn.dalrabex.gary.my.waiterevaluate;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 服务生评价Bean类
 */
public class WaiterEvaluate extends BaseObservable{
    private String Content;

    public WaiterEvaluate() {
    }

    public WaiterEvaluate(String content) {
        Content = content;
    }

    @Bindable
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
        // Observers are notified only after the field is set, so a callback that calls getContent
        // already sees the new text.
        notifyPropertyChanged(4);
    }

    @Override
    public String toString() {
        return "WaiterEvaluate{" +
                "Content='" + Content + '\'' +
                '}';
    }
}
