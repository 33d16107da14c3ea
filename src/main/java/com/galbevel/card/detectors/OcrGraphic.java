/*
 * Keeps one TextBlock and draws its bounding box as a white 4-pixel outline, mapping its corners
 * from preview to view coordinates through the overlay's translate methods.
 */
package com.galbevel.card.detectors;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.galbevel.card.camerasource.GraphicOverlay;
import com.google.android.gms.vision.text.TextBlock;

/** Outlines one recognised text block on the overlay. */
public class OcrGraphic extends GraphicOverlay.Graphic {
    /**
     * One static Paint is shared by every instance.
     */
    private static final Paint RECT_PAINT = new Paint();

    static {
        RECT_PAINT.setColor(Color.WHITE);
        RECT_PAINT.setStyle(Paint.Style.STROKE);
        RECT_PAINT.setStrokeWidth(4.0f);
    }

    private final TextBlock mText;

    public OcrGraphic(GraphicOverlay overlay, TextBlock text) {
        super(overlay);
        mText = text;
        // Only asks the overlay to redraw; the box is drawn once the graphic has been added to the
        // overlay.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(mText.getBoundingBox());
        canvas.drawRect(translateX(rect.left), translateY(rect.top), translateX(rect.right), translateY(rect.bottom), RECT_PAINT);
    }
}
