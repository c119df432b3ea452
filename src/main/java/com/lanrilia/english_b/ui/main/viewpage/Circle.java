/*
 * Draws a row of page-indicator dots, one per pager page, centred across the width and 50 pixels
 * above the bottom edge. The dot at the chosen position is red and 4 pixels larger in radius, and
 * the others are grey. Callers move the highlight with choose, which redraws the view.
 */
package com.lanrilia.english_b.ui.main.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {

    private Paint paint;
    private int count;
    private int radius = 16;
    private int choosePosition = 0;
    private int gap = 70;

    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public Circle(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        paint = new Paint();
        // The count is read once here from the adapter's static sum, so a later change to sum does
        // not change how many dots this view draws.
        count = MyPagerAdapter.sum;
        paint.setAntiAlias(true);
    }

    public void choose(int position) {
        choosePosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Left offset that centres the row. For example, width 1080 and count 3 give dx = (1080 -
        // 140) / 2 = 470, so the centres fall at 470, 540 and 610; a count of 1 puts the single
        // dot at width / 2.
        int dx = (width - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i ++) {
            if (choosePosition == i) {
                paint.setColor(Color.RED);
                canvas.drawCircle(dx + i * gap, height - 50, radius + 4, paint);
            } else {
                paint.setColor(Color.GRAY);
                canvas.drawCircle(dx + i * gap, height - 50, radius, paint);
            }
        }
    }
}
