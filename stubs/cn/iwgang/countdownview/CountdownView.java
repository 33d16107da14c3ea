// Stand-in for iwgang's CountdownView (not served): a TextView that counts down with CountDownTimer and shows mm:ss.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Always shows minutes and seconds, e.g. 125000 ms as 02:05, while the library draws its own time
 * fields chosen by XML attributes.
 */
public class CountdownView extends TextView {
    private CountDownTimer timer;

    public CountdownView(Context context) { this(context, null); }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /** Counts down from millis, updating every second. */
    public void start(long millis) {
        stop();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) { show(millisUntilFinished); }

            @Override
            public void onFinish() { show(0); }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
