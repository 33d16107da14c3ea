/*
 * Base activity that builds a BaseActivityConfig in onCreate, lets subclasses adjust it through
 * the config hook, and then applies it: the log flag is copied into a field and the whole config
 * is handed to SystemUIUtils.initStatusBar. Each lifecycle override calls the superclass first and
 * then, only when that copied flag is true, writes a debug line with the callback name and the
 * class's canonical name. A Handler owned by the activity runs runnables passed to post and
 * postDelay, and onDestroy removes every pending one so none runs after destruction.
 */
package com.webank.mbank.baseui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.webank.mbank.baseui.utils.SystemUIUtils;
import com.webank.mbank.config.WeLogger;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "Activity";
    /**
     * Created anew in each onCreate and handed to the config hook before anything reads it.
     */
    private BaseActivityConfig mBaseConfig;
    /**
     * Copy of the config's log flag taken in onCreate; false until then.
     */
    private boolean log;
    private String label;
    /**
     * Created during construction with no looper argument, so it is bound to the looper of the
     * thread that builds the activity; shared by post, postDelay and clearAllPostTask.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseConfig = BaseActivityConfig.create();
        // Subclasses must set options inside config(), because the log flag is copied right after
        // it returns, so setting it on the object later has no effect here.
        config(mBaseConfig);
        log = mBaseConfig.log();
        if (log) {
            WeLogger.d(TAG, "onCreate:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
        SystemUIUtils.initStatusBar(this, mBaseConfig);
    }

    public void post(Runnable run) {
        // Same as postDelay with a zero delay, so the runnable goes to the back of the handler
        // queue instead of running inline.
        postDelay(0, run);
    }

    public void postDelay(long delay, Runnable run) {
        // A null runnable is ignored instead of being posted.
        if (null == run) {
            return;
        }
        // Negative delays are clamped, e.g. postDelay(-200, r) posts r with a delay of 0.
        delay = delay < 0 ? 0 : delay;
        mHandler.postDelayed(run, delay);
    }

    public void clearAllPostTask() {
        // Passing null as the token removes every pending callback and message on this handler,
        // including those queued by post and postDelay.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Hook run from onCreate before the log flag is copied; subclasses override it to set options
     * on the passed config.
     */
    protected void config(BaseActivityConfig mBaseConfig) {
        if (log) {
            WeLogger.d(TAG, "config:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued runnables so none of them touches the activity after it is destroyed.
        clearAllPostTask();
        if (log) {
            WeLogger.d(TAG, "onDestroy:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (log) {
            WeLogger.d(TAG, "onStart:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (log) {
            WeLogger.d(TAG, "onStop:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (log) {
            WeLogger.d(TAG, "onResume:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (log) {
            WeLogger.d(TAG, "onPause:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (log) {
            WeLogger.d(TAG, "onRestart:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (log) {
            WeLogger.d(TAG, "onConfigurationChanged:\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (log) {
            WeLogger.d(TAG, "onUserLeaveHint:\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (log) {
            WeLogger.d(TAG, "onRestoreInstanceState:\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (log) {
            WeLogger.d(TAG, "onWindowFocusChanged:\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (log) {
            WeLogger.d(TAG, "onSaveInstanceState:\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (log) {
            WeLogger.d(TAG, "onTrimMemory:\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (log) {
            WeLogger.d(TAG, "onLowMemory:\t\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (log) {
            WeLogger.d(TAG, "onPostCreate:\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (log) {
            WeLogger.d(TAG, "onPostResume:\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (log) {
            WeLogger.d(TAG, "onBackPressed:\t\t\t" + getClass().getCanonicalName(), new Object[0]);
        }
    }
}
