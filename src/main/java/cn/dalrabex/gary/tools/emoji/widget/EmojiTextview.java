/*
 * Only the two-argument constructor exists, for XML inflation; behavior is TextView's unchanged.
 */
package cn.dalrabex.gary.tools.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示带表情的文字：表情是Unicode字符，按普通文字显示
 */
public class EmojiTextview extends TextView {

    public EmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
