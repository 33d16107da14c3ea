/*
 * Draws a red stroked ring, 10 dp wide, that starts at twelve o'clock and sweeps clockwise by 360°
 * times progress / progressMax, capped at a full circle. Each setter calls invalidate, so the next
 * onDraw uses the new value.
 */
package renvaro.sdk.lib.widget.cicularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring that fills clockwise from the top in proportion to progress / progressMax. */
public class CircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 0f;
    private float progressMax = 30f;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.RED);
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        // Negative input is clamped to 0. A value above the maximum is kept as given; only the
        // drawn sweep is capped.
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is the largest centred square, inset by half the stroke so the ring is not
        // clipped. For example, a 200 × 100 view with a 20 px stroke gives an oval from 60,10 to
        // 140,90.
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half, (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(oval, -90f, 360f * Math.min(1f, progress / progressMax), false, paint);
    }
}
