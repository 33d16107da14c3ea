/*
 * Paints a vertical gradient over the drawable's bounds. The shader is rebuilt in onBoundsChange,
 * so draw only fills the current rect with a paint that is already prepared. Alpha and colour
 * filter go to that same paint and then trigger a redraw.
 */
package com.webank.vekyc.ui.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a top-to-bottom gradient of the given colours at the given stops.
 */
public class LinearShaderBgDrawable extends Drawable {
    private final int[] colors;
    private final float[] positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearShaderBgDrawable(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Both x values are 0, which makes the gradient purely vertical, and CLAMP repeats the
        // edge colours beyond the span. colors and positions go straight to LinearGradient, so
        // their lengths must match when positions is non-null.
        paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, colors, positions, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colours or alpha are.
        return PixelFormat.TRANSLUCENT;
    }
}
