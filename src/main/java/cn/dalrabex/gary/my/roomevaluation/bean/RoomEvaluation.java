/*
 * Observable holder for the text of a rating, so a data-binding layout can show and edit it.
 */
package cn.dalrabex.gary.my.roomevaluation.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RoomEvaluation extends BaseObservable { //评价文字内容信息

    private String Content;


    @Bindable
    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
        // Notifies bound views through BaseObservable with a fixed property id. The constructor
        // taking content sets the field directly and sends no notification.
        notifyPropertyChanged(4);
    }

    public RoomEvaluation() {

    }

    public RoomEvaluation(String content) {
        Content = content;
    }
    @Override
    public String toString() {
        return "RoomEvaluation{" +
                "Content='" + Content + '\'' +
                '}';
    }
}
