/*
 * Horizontal pill-shaped progress bar. setCurrentCount clamps a value into 0..50 and requests a
 * redraw. onDraw then paints a full-width track, with a coloured pill on top whose width is that
 * value's share of the view width.
 */
package cn.dalrabex.gary.view.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 订单进度条：setCurrentCount给出当前步骤的进度值（0~50，50为入住完成）
 */
public class ProgressViewNew extends View {

    /** 进度满格的值：OrderDetailsActivity里“入住完成”为50 */
    private static final float MAX_COUNT = 50f;

    private float currentCount;
    private Paint bgPaint;
    private Paint progressPaint;

    public ProgressViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#FF7867"));
    }

    public void setCurrentCount(float currentCount) {
        // Values below 0 become 0 and values above MAX_COUNT become 50, so the fill never overruns
        // the track.
        this.currentCount = Math.max(0, Math.min(MAX_COUNT, currentCount));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height falls back to 8dp when the layout leaves it open; the width takes what the parent
        // allows.
        int defaultHeight = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // A radius of half the height gives fully rounded ends.
        float radius = h / 2;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), h), radius, radius, bgPaint);
        // Fill width scales with the count: a count of 25 on a 400px view gives 200px.
        float w = getWidth() * currentCount / MAX_COUNT;
        // Nothing is drawn over the track at zero progress.
        if (w > 0) {
            canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, progressPaint);
        }
    }
}
