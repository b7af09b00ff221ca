/*
 * Horizontal row of five ★ text views, colored full, half or empty by setStar. setClickable puts a
 * click listener on each star or clears it; a tapped star sets that whole-number rating and
 * reports it to the listener. The constructor reruns setClickable once the stars exist, so the
 * layout's clickable attribute takes effect on them.
 */
package cn.dalrabex.gary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 星级评分条：5颗星，可点击时点第n颗星评n分
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FULL = Color.parseColor("#FFA000");
    private static final int COLOR_HALF = Color.parseColor("#FFD180");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            star.setTextColor(COLOR_EMPTY);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // 布局里的android:clickable在子星建好前已经设过，这里再按它设一次
        setClickable(isClickable());
    }

    /**
     * 可点击时每颗星接收点击，否则点击落到父布局（列表项）
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        for (int i = 0; i < getChildCount(); i++) {
            // 1-based, so tapping the third star gives a rating of 3.
            final int count = i + 1;
            View star = getChildAt(i);
            if (clickable) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setStar(count);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(count);
                        }
                    }
                });
            } else {
                star.setOnClickListener(null);
                // setOnClickListener marks a view clickable even for a null listener, so clickable
                // is switched off explicitly to let taps reach the parent.
                star.setClickable(false);
            }
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /**
     * 显示的星数，半颗星以浅色显示
     */
    public void setStar(float count) {
        // Clamped to 0..5, so 7 shows five full stars and -1 shows none.
        float starCount = Math.max(0, Math.min(STAR_COUNT, count));
        for (int i = 0; i < getChildCount(); i++) {
            TextView star = (TextView) getChildAt(i);
            // Example 3.5: stars 1 to 3 are full, star 4 is half because 3.5 >= 3.5, and star 5 is
            // empty; 3.4 leaves star 4 empty.
            if (starCount >= i + 1) {
                star.setTextColor(COLOR_FULL);
            } else if (starCount >= i + 0.5f) {
                star.setTextColor(COLOR_HALF);
            } else {
                star.setTextColor(COLOR_EMPTY);
            }
        }
    }
}
