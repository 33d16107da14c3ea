/*
 * Hosts the video-call flow's fragments in one container, starting with GuideFragment. It copies
 * the VideoCallConfig from the launching intent into the CallSession singleton, saves that session
 * into the instance state and restores it on recreation, and offers back presses to the current
 * fragment before the default handling.
 */
package com.webank.vekyc.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.webank.mbank.baseui.BaseActivity;
import com.webank.mbank.baseui.BaseActivityConfig;
import com.webank.vekyc.R;
import com.webank.vekyc.VideoCallConfig;
import com.webank.vekyc.ui.components.OnBackPressed;
import com.webank.vekyc.vm.CallSession;

public class VideoCallActivity extends BaseActivity {

    public static final String EXTRA_CONFIG = "extra_config";
    public static final String OUT_STATE_CALL_SESSION = "callSession";
    private VideoCallConfig videoCallConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wekyc_video_ekyc);
        // May be null if the launcher omitted EXTRA_CONFIG; it is stored into the session either
        // way.
        videoCallConfig = getIntent().getParcelableExtra(EXTRA_CONFIG);
        CallSession.get().setVideoCallConfig(videoCallConfig);
        // init fragments
        if (getSupportFragmentManager().findFragmentByTag("root") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new GuideFragment(), "root")
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(OUT_STATE_CALL_SESSION, CallSession.get());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The saved session is merged into the live singleton through restoreFrom rather than
        // replacing it, so holders of CallSession.get() see the restored state.
        CallSession callSession = savedInstanceState.getParcelable(OUT_STATE_CALL_SESSION);
        if (callSession != null) {
            CallSession.get().restoreFrom(callSession);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Only a fragment implementing OnBackPressed can intercept; returning true stops the
        // default back behaviour.
        if (fragment != null && fragment instanceof OnBackPressed) {
            if (((OnBackPressed) fragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void config(BaseActivityConfig config) {
        super.config(config);
        config.log(false);
    }
}
