/*
 * Wraps a platform SeekBar, whose own range starts at zero, and maps its positions onto
 * whole-number progress values offset by the rounded min. A row of equally weighted TextViews
 * under it shows the tick labels. User drags arrive through onProgressChanged. setProgress,
 * setMin, setMax and customTickTexts (with more than two labels) reach the same changeProgress.
 * changeProgress keeps the SeekBar position and the stored progress in step, and builds the
 * SeekParams for the listener. Touch start and stop go straight to the listener.
 */
package com.ixranix.bimatri.customsview.indicatorseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar over the float range [min, max] with whole-number progress and a row of tick labels
 * under it. The listener hears onSeeking only when the progress really changes, whether the user
 * drags or the code calls setProgress.
 */
public class IndicatorSeekBar extends LinearLayout {

    /**
     * Holds offsets 0 .. round(max) - round(min); progress P sits at offset P - round(min).
     */
    private final SeekBar seekBar;
    private final LinearLayout tickRow;
    private float min = 0f;
    private float max = 100f;
    /**
     * The value in min..max given to the listener, not the SeekBar offset; it starts at 0 and
     * updateRange clamps it into the range.
     */
    private int progress = 0;
    private OnSeekChangeListener listener;
    /**
     * Never null: customTickTexts swaps null for an empty array, so changeProgress can index it
     * after its bounds check.
     */
    private String[] tickTexts = new String[0];

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tickRow = new LinearLayout(context);
        tickRow.setOrientation(HORIZONTAL);
        addView(tickRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs before the SeekBar listener is set and while listener is still null, so the first
        // sync to 0..100 notifies no one.
        updateRange();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only drags are taken here. The seekBar.setProgress inside changeProgress also
                // fires this callback, with fromUser false, and skipping it keeps that call from
                // re-entering changeProgress. Example: with min 10, a drag to offset 3 gives
                // progress 13.
                if (fromUser) {
                    changeProgress(Math.round(min) + value, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public synchronized void setProgress(float progress) {
        // Clamps before rounding: with min 0 and max 10, 12.7 becomes 10 and 3.6 becomes 4.
        changeProgress(Math.round(Math.max(min, Math.min(max, progress))), false);
    }

    public float getMin() {
        return min;
    }

    public synchronized void setMin(float min) {
        // A min above max is pulled down to max, so min never exceeds max. updateRange then
        // re-clamps progress and may notify the listener with fromUser false.
        this.min = Math.min(min, max);
        updateRange();
    }

    public float getMax() {
        return max;
    }

    public synchronized void setMax(float max) {
        // Mirrors setMin: max never drops below min.
        this.max = Math.max(max, min);
        updateRange();
    }

    /**
     * Labels the ticks from left to right. With more than two labels each label is one step of the
     * bar, so the range becomes min .. min + labels - 1 (progress is then the label's index when
     * min is 0); with two labels they only mark the ends.
     */
    public void customTickTexts(String[] tickTexts) {
        this.tickTexts = tickTexts == null ? new String[0] : tickTexts;
        if (this.tickTexts.length > 2) {
            // Example: five labels with min 2 give max 6 and a SeekBar range of 0..4, with label i
            // at progress 2 + i. Two or fewer labels leave the range as it was.
            max = min + this.tickTexts.length - 1;
            updateRange();
        }
        tickRow.removeAllViews();
        for (int i = 0; i < this.tickTexts.length; i++) {
            TextView label = new TextView(getContext());
            label.setText(this.tickTexts[i]);
            // The first label sits at the start and the last at the end; a single label counts as
            // first and is aligned to the start.
            label.setGravity(i == 0 ? Gravity.START : i == this.tickTexts.length - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            // Width 0 with weight 1 gives every label an equal share of the row.
            tickRow.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void updateRange() {
        // Each bound is rounded on its own: min 0.4 and max 9.6 give 0 and 10, so the SeekBar max
        // is 10.
        seekBar.setMax(Math.round(max) - Math.round(min));
        int clamped = Math.round(Math.max(min, Math.min(max, progress)));
        changeProgress(clamped, false);
        seekBar.setProgress(progress - Math.round(min));
    }

    private void changeProgress(int newProgress, boolean fromUser) {
        // For code changes the thumb is moved even when progress stays the same, which re-syncs it
        // after the range shifts; a drag has already put the thumb there.
        if (!fromUser) {
            seekBar.setProgress(newProgress - Math.round(min));
        }
        // An unchanged value stops here, so a range change that leaves progress as it was notifies
        // no one.
        if (newProgress == progress) {
            return;
        }
        progress = newProgress;
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = progress;
            params.progressFloat = progress;
            params.fromUser = fromUser;
            // thumbPosition and the tick index are both the SeekBar offset: with min 2 and
            // progress 4 both are 2.
            params.thumbPosition = progress - Math.round(min);
            int index = progress - Math.round(min);
            // When there are fewer labels than steps, an index past the last label leaves tickText
            // unset.
            if (index >= 0 && index < tickTexts.length) {
                params.tickText = tickTexts[index];
            }
            listener.onSeeking(params);
        }
    }
}
