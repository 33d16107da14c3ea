/*
 * Base fragment that, at each attach, builds a fresh BaseFragmentConfig, passes it to the config
 * hook, then takes a display label and a log flag from it. The label is the config's label if set,
 * otherwise the class's simple name, and the log flag is copied into a field. Every other
 * lifecycle override calls the superclass first and writes a debug line with the callback name and
 * that label only when the flag is true.
 */
package com.webank.mbank.baseui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.webank.mbank.config.WeLogger;

public class BaseFragment extends Fragment {
    private static final String TAG = "Fragment";
    private BaseFragmentConfig mConfig;
    /**
     * Copied from the config in each onAttach; false before the first attach.
     */
    private boolean log = false;
    /**
     * Name printed in every log line; set in onAttach.
     */
    private String label;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Holds the canonical name while config() runs; both branches below then overwrite it.
        label = getClass().getCanonicalName();
        // A new config per attach, so options from a previous attach do not carry over and
        // config() must set them each time.
        mConfig = new BaseFragmentConfig();
        config(mConfig);
        // This local shadows the field; null means no label was configured, either by never
        // calling label or by label(null).
        String label = mConfig.label();
        if (label != null) {
            this.label = label;
        } else {
            // Falls back to the simple name, e.g. a nested class Outer.Inner logs as Inner rather
            // than its canonical name.
            this.label = getClass().getSimpleName();
        }
        // Read after config() returns so a log(true) set in the hook takes effect for this attach.
        log = mConfig.log();
        if (log) {
            WeLogger.d(TAG, "onAttach:\t\t\t\t" + this.label, new Object[0]);
        }
    }

    /**
     * Empty hook; override it to call log(...) and label(...) on the passed config.
     */
    protected void config(BaseFragmentConfig mBaseConfig) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (log) {
            WeLogger.d(TAG, "onHiddenChanged:\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (log) {
            WeLogger.d(TAG, "onAttachFragment:\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (log) {
            WeLogger.d(TAG, "onViewCreated:\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (log) {
            WeLogger.d(TAG, "onActivityCreated:\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (log) {
            WeLogger.d(TAG, "onViewStateRestored:\t" + label, new Object[0]);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (log) {
            WeLogger.d(TAG, "onStart:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (log) {
            WeLogger.d(TAG, "onResume:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (log) {
            WeLogger.d(TAG, "onSaveInstanceState:\t" + label, new Object[0]);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (log) {
            WeLogger.d(TAG, "onMultiWindowModeChanged:\t" + label, new Object[0]);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (log) {
            WeLogger.d(TAG, "onConfigurationChanged:\t" + label, new Object[0]);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (log) {
            WeLogger.d(TAG, "onPause:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (log) {
            WeLogger.d(TAG, "onStop:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (log) {
            WeLogger.d(TAG, "onPictureInPictureModeChanged:\t" + label, new Object[0]);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (log) {
            WeLogger.d(TAG, "onLowMemory:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (log) {
            WeLogger.d(TAG, "onDestroyView:\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (log) {
            WeLogger.d(TAG, "onDestroy:\t\t\t\t" + label, new Object[0]);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (log) {
            WeLogger.d(TAG, "onDetach:\t\t\t\t" + label, new Object[0]);
        }
    }
}
