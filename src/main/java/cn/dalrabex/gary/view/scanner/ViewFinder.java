/*
 * Scanner overlay drawn entirely in onDraw. It computes a centred square, darkens the four strips
 * around it, marks each corner with an L of two short lines, and draws a thin bar across the
 * middle. The square is recomputed from the current size on every draw, so it follows size changes
 * without stored state.
 */
package cn.dalrabex.gary.view.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * 扫码取景框：中间方框以外蒙暗，方框四角描边，中间一条扫描线
 */
public class ViewFinder extends View {

    private Paint maskPaint;
    private Paint cornerPaint;
    private Paint linePaint;

    public ViewFinder(Context context) {
        super(context);
        maskPaint = new Paint();
        maskPaint.setColor(Color.parseColor("#99000000"));
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerPaint.setColor(Color.parseColor("#4CAF50"));
        cornerPaint.setStyle(Paint.Style.STROKE);
        // A 6dp stroke in pixels; the stroke is centred on the line, so half of it lies outside
        // the frame edge.
        cornerPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#4CAF50"));
    }

    /**
     * 取景方框：居中，边长为较短边的五分之三
     */
    private Rect getFramingRect() {
        // Integer math: on a 1080x1920 view the size is 1080*3/5 = 648, left is 216 and top is
        // 636.
        int size = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        int w = getWidth();
        int h = getHeight();
        // Four rectangles cover everything outside the frame without overlap: full-width bands
        // above and below, plus side strips only as tall as the frame.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);

        // Each corner arm is an eighth of the side, 81px for a 648px frame.
        int len = frame.width() / 8;
        canvas.drawLine(frame.left, frame.top, frame.left + len, frame.top, cornerPaint);
        canvas.drawLine(frame.left, frame.top, frame.left, frame.top + len, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right - len, frame.top, cornerPaint);
        canvas.drawLine(frame.right, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - len, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right - len, frame.bottom, cornerPaint);
        canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - len, cornerPaint);

        int middle = frame.centerY();
        // Spans only between the corner arms and covers one pixel either side of centerY.
        canvas.drawRect(frame.left + len, middle - 1, frame.right - len, middle + 1, linePaint);
    }
}
