// Stand-in for the zzhorizontalprogressbar library's ZzHorizontalProgressBar (not served by any
// registry): a flat horizontal bar that fills the share of its width that the progress gives.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clamps progress to 0..max, with max fixed at 100, and draws pill-shaped rounded bars whose
 * radius is half the height. For example, progress 40 on a 200-pixel content width fills 80
 * pixels.
 */
public class ZzHorizontalProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#4CAF50"));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float left = getPaddingLeft();
        float radius = (bottom - top) / 2;
        canvas.drawRoundRect(left, top, left + width, bottom, radius, radius, backgroundPaint);
        if (progress > 0) {
            canvas.drawRoundRect(left, top, left + width * progress / max, bottom, radius, radius, progressPaint);
        }
    }
}
