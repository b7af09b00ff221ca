/*
 * Adds no behavior of its own; the two-argument constructor only forwards context and attributes
 * to the tools.photo MyGridView.
 */
package cn.dalrabex.gary.photo;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局和绑定类用这个包名引用图片网格，实现在tools.photo.MyGridView
 */
public class MyGridView extends cn.dalrabex.gary.tools.photo.MyGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
