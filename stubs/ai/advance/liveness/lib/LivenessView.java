// Stand-in for Advance.ai liveness SDK's LivenessView (private SDK, not served): a plain view; liveness is not available, so every start reports failure and never success.
package ai.advance.liveness.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ai.advance.common.IMediaPlayer;
import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.lib.impl.LivenessCallback;
import ai.advance.liveness.lib.impl.LivenessGetFaceDataCallback;

public class LivenessView extends FrameLayout {
    /** The code every failure carries. */
    public static final String CODE_NOT_AVAILABLE = "LIVENESS_NOT_AVAILABLE";
    public static final String MESSAGE_NOT_AVAILABLE = "liveness not available";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LivenessCallback callback;
    private boolean resumed;

    public LivenessView(Context context) {
        super(context);
    }

    public LivenessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** (sic) the SDK's spelling. */
    public void setLivenssCallback(LivenessCallback callback) {
        this.callback = callback;
        if (resumed) start();
    }

    public void setSoundPlayEnable(boolean enable) { IMediaPlayer.setPlayEnable(enable); }

    /** No detection is running, so there is no current action. */
    public Detector.DetectionType getCurrentDetectionType() { return null; }

    public boolean isVertical() {
        return getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public void playSound(int resId, boolean force, long delayMillis) { }

    public void onResume() {
        resumed = true;
        if (callback != null) start();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** There is never a detected face to fetch. */
    public void getLivenessData(final LivenessGetFaceDataCallback cb) {
        handler.post(() -> {
            ResultEntity entity = new ResultEntity();
            entity.success = false;
            entity.code = CODE_NOT_AVAILABLE;
            entity.message = MESSAGE_NOT_AVAILABLE;
            cb.onGetFaceDataFailed(entity);
        });
    }

    /** Reports, once per resume, that the detector could not start; a callback without the init interface gets a detection failure. */
    private void start() {
        handler.removeCallbacksAndMessages(null);
        final LivenessCallback cb = callback;
        handler.post(() -> {
            if (cb instanceof Detector.DetectorInitCallback) {
                Detector.DetectorInitCallback init = (Detector.DetectorInitCallback) cb;
                init.onDetectorInitStart();
                init.onDetectorInitComplete(false, CODE_NOT_AVAILABLE, MESSAGE_NOT_AVAILABLE);
            } else {
                cb.onDetectionFailed(Detector.DetectionFailedType.TIMEOUT, Detector.DetectionType.POS_YAW);
            }
        });
    }
}
