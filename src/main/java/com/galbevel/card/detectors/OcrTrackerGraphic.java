package com.galbevel.card.detectors;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.galbevel.card.camerasource.GraphicOverlay;

/**
 * Graphic instance for rendering TextBlock position, size, and text within an associated graphic
 * overlay view.
 */
class OcrTrackerGraphic extends TrackedGraphic<TextBlock> {
    /**
     * Shared by the rectangle and text paints, so the box and its label always match.
     */
    public static final int TEXT_COLOR = Color.WHITE;

    /**
     * Static and created by the first instance only; later instances reuse them, so changing a
     * colour or size here changes every graphic.
     */
    public static Paint sRectPaint;
    public static Paint sTextPaint;
    /**
     * Volatile so a block stored by updateItem is visible to draw when the two run on different
     * threads.
     */
    public volatile TextBlock mText;

    public OcrTrackerGraphic(GraphicOverlay overlay) {
        super(overlay);

        if (sRectPaint == null) {
            sRectPaint = new Paint();
            sRectPaint.setColor(TEXT_COLOR);
            sRectPaint.setStyle(Paint.Style.STROKE);
            sRectPaint.setStrokeWidth(4.0f);
        }

        if (sTextPaint == null) {
            sTextPaint = new Paint();
            sTextPaint.setColor(TEXT_COLOR);
            sTextPaint.setTextSize(54.0f);
        }
        // Redraw the overlay, as this graphic has been added.
        postInvalidate();
    }

    /**
     * Never reports a hit; the graphic is not selectable.
     */
    @Override
    public boolean contains(float x, float y) {
        return false;
    }

    /**
     * Updates the TextBlock instance from the detection of the most recent frame.  Invalidates the
     * relevant portions of the overlay to trigger a redraw.
     */
    @Override
    public void updateItem(TextBlock item) {
        mText = item;

        postInvalidate();
    }

    /**
     * Draws the text block annotations for position, size, and text components.
     */
    @Override
    public void draw(Canvas canvas) {

        // Read once into a local so a concurrent update can't swap the block mid-draw; it stays
        // null until the first update.
        TextBlock text = mText;
        if (text == null) {
            return;
        }

        // Draws the bounding box around the TextBlock.
        RectF rect = new RectF(text.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);

        canvas.drawRect(rect, sRectPaint);


        // Render the text
        for (Text sub_string : text.getComponents()) {
            float x = translateX(sub_string.getBoundingBox().left);
            // drawText treats y as the baseline, so using the bottom edge keeps each line's glyphs
            // above its box edge.
            float y = translateY(sub_string.getBoundingBox().bottom);

            canvas.drawText(sub_string.getValue(), x, y, sTextPaint);
        }
    }
}
