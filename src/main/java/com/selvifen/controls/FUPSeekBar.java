/*
 * A seek bar whose track is a left-to-right gradient of four colors and whose thumb is a bitmap
 * drawn from an inflated label layout. init builds the inset gradient track, inflates the thumb
 * layout once and installs a change listener. On each progress change, the listener samples the
 * track color under the current position and paints it onto the thumb layout's background.
 * getThumb renders that shared layout, with its current text and background, into a new drawable,
 * and setProgressText installs it as the thumb. The remaining helpers convert dp and sp, size
 * rectangles from font metrics, and tint paints from a sampled pixel.
 */
package com.selvifen.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.selvifen.utils.TraceUtils;

import java.text.DecimalFormat;

public class FUPSeekBar extends AppCompatSeekBar implements SeekBarBindingAdapter.OnProgressChanged {

    public Drawable thumbDrawable, thumbDrawableSmall;
    public TextPaint mTextPaintThumb, mTextPaintThumbSmall, mTextPaintText;
    public Rect bounds;
    /**
     * topPadding is the 5dp dimension rounded to whole pixels and sets the track's vertical inset;
     * padding is the horizontal inset, fixed at 0.
     */
    public int topPadding, padding;
    /**
     * One inflated view is reused for every thumb bitmap, so its text and background carry over
     * from one render to the next.
     */
    public View thumbView;
    public LinearLayout linearLayout;

    public String progressText = "";
    public int mThumbSize;

    /**
     * Every constructor calls init after super, so views built in code and views inflated from XML
     * are set up the same way.
     */
    public FUPSeekBar(Context context) {
        super(context);
        init(context);
    }

    public FUPSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FUPSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {

        topPadding = Math.round(getContext().getResources().getDimension(com.selvifen.common.R.dimen._5dp));
        padding = 0;

        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ContextCompat.getColor(getContext(), R.color.fup_1), ContextCompat.getColor(getContext(), R.color.fup_2), ContextCompat.getColor(getContext(), R.color.fup_3), ContextCompat.getColor(getContext(), R.color.fup_4)}
        );


        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(10f);
        // getWidth() is still 0 during construction, so only the 8 px height gives the gradient a
        // real intrinsic size.
        gd.setSize(getWidth(), 8);


        // Each vertical inset is topPadding / 1.7, truncated; for a topPadding of 10 the insets
        // are 5 and 5, so the track's intrinsic height is 8 + 5 + 5 = 18.
        InsetDrawable progressDrawable = new InsetDrawable(gd, padding, (int) (topPadding / 1.7), padding, (int) (topPadding / 1.7));
        setProgressDrawable(progressDrawable);
        thumbView = LayoutInflater.from(context).inflate(com.ixranix.bimatri.R.layout.layout_seekbar_thumb, null, false);
        linearLayout = thumbView.findViewById(com.ixranix.bimatri.R.id.llThumbBackground);


        // A seek bar holds a single change listener, so a later setOnSeekBarChangeListener call
        // replaces this one and the thumb color stops following progress.
        setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Recoloring the layout alone does not change the thumb already on screen;
                        // the new color appears only when getThumb renders again, for example
                        // through setProgressText.
                        int color = getSeekBarColorAtProgress(seekBar, progress);
                        TraceUtils.logEr("Colors", String.valueOf(color));
                        int[] intArray = new int[1];
                        intArray[0] = color;
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArray);
                        linearLayout.setBackground(gd);
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                }
        );

        // The thumb starts with empty text so that it has a measured size before any progress text
        // is set.
        setThumb(getThumb(""));

        bounds = new Rect();

        mTextPaintText = new TextPaint();
        mTextPaintText.setColor(Color.BLACK);
        mTextPaintText.setTextSize(getResources().getDimensionPixelSize(com.ixranix.bimatri.R.dimen._8dp));
        mTextPaintText.setTypeface(ResourcesCompat.getFont(context, com.galbevel.card.R.font.ooredoo_heavy));
        mTextPaintText.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawable() {

    }

    /**
     * Sets the label, measures and lays out the shared view at its natural size, and draws it into
     * a new ARGB bitmap of exactly that size.
     */
    public Drawable getThumb(String text) {

        TextView textField = thumbView.findViewById(com.ixranix.bimatri.R.id.tvProgress);
        textField.setText(text);

        // UNSPECIFIED is mode bits with a size of 0, so passing it as a whole spec places no limit
        // on the view and it takes its natural size.
        thumbView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap bmp = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);

        return new BitmapDrawable(getResources(), bmp);

    }

    /**
     * Errors from rendering, such as creating a bitmap from a zero measured size, are logged
     * rather than thrown, and the old thumb stays in place.
     */
    public void setProgressText(String progressText) {

        try {
            setThumb(getThumb(progressText));
            invalidate();
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This binding callback only redraws; the color sampling happens in the listener installed
        // by init.
        invalidate();
    }

    /**
     * Stretches the drawable over the whole view size, reads one pixel, and applies that color to
     * the text paint and as a MULTIPLY filter on the small thumb.
     */
    public void setTextColorFromBitmap(final Drawable thumbImage, float centerX, float topY) {

        try {

            int bitmapMaxWidth = getWidth();
            int bitmapMaxHeight = getHeight();

            Bitmap bitmap = Bitmap.createBitmap(bitmapMaxWidth, bitmapMaxHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            thumbImage.setBounds(0, 0, bitmapMaxWidth, bitmapMaxHeight);
            thumbImage.draw(canvas);

            // The sample point sits topPadding / 4 above topY, using integer division: a
            // topPadding of 10 moves it up by 2 px. A point outside the bitmap throws, and the
            // generic catch below handles it.
            int pixel = bitmap.getPixel((int) centerX, (int) (topY - topPadding / 4));
            mTextPaintText.setColor(pixel);
            thumbDrawableSmall.setColorFilter(pixel, PorterDuff.Mode.MULTIPLY);

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            bitmap.recycle();

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    @NonNull
    private Rect getTextBackgroundSize(float x, float y, @NonNull String text, @NonNull TextPaint textPaint) {
        Rect rect = new Rect();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.measureText(text);
        rect.set((int) (x + fontMetrics.top - 7), (int) (y + fontMetrics.top - 7), (int) (x + fontMetrics.bottom + 7), (int) (y + fontMetrics.bottom + 7));
        return rect;
    }

    @NonNull
    private Rect getInsideCircleSize(float x, float y, @NonNull String text, @NonNull TextPaint textPaint) {
        Rect rect = new Rect();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.measureText(text);
        rect.set((int) (x + fontMetrics.top), (int) (y + fontMetrics.top), (int) (x + fontMetrics.bottom), (int) (y + fontMetrics.bottom));
        return rect;
    }

    /**
     * The extra 0.5 makes a later int cast round to nearest: 4 dp at density 2 gives 8.5, which
     * casts to 8.
     */
    public float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return roundTwoDecimals(dp) * scale + 0.5f;
    }

    /**
     * This uses the font-scaled density and adds no rounding offset, unlike dp2px.
     */
    public float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return roundTwoDecimals(sp) * scale;
    }

    /**
     * A locale may format with a comma decimal separator, so the comma is swapped for a dot before
     * parsing; 3.14159 becomes "3.14" (or "3,14") and then 3.14.
     */
    public float roundTwoDecimals(float d) {
        DecimalFormat twoDForm = new DecimalFormat("#.##");
        return Float.parseFloat(twoDForm.format(d).replace(",","."));
    }

    @SuppressLint("NewApi")
    private int getSeekBarColorAtProgress(SeekBar seekBar, int progress) {
        Drawable drawable = seekBar.getProgressDrawable();
        int height = drawable.getIntrinsicHeight();
        if (progress >= 0)
        {
            float mProgress = (float)progress / (float)seekBar.getMax();
            int width = seekBar.getMinWidth();
            // createBitmap rejects a zero width or height, so this needs a positive minimum width
            // and intrinsic height.
            Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(mutableBitmap);
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, width, height);
            drawable.draw(mCanvas);
            // Restoring the bounds keeps this off-screen draw from shifting where the seek bar
            // paints its own track.
            drawable.setBounds(oldBounds);

            // at full progress the x position would fall one past the last column
            int pixel = mutableBitmap.getPixel(Math.min((int)(width * mProgress), width - 1), height / 2);
            int red = Color.red(pixel);
            int blue = Color.blue(pixel);
            int green = Color.green(pixel);
            // Rebuilding the color with Color.rgb drops the pixel's alpha, so the result is always
            // fully opaque.
            return Color.rgb(red, green, blue);
        }
        else
        {
            // Negative progress yields 0, which is fully transparent black.
            return 0;
        }
    }
}
