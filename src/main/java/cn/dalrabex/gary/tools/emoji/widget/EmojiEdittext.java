/*
 * Only the two-argument constructor exists, for XML inflation; behavior is EditText's unchanged.
 */
package cn.dalrabex.gary.tools.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 输入框：表情是Unicode字符，直接插入文本
 */
public class EmojiEdittext extends EditText {

    public EmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
