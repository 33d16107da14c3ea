/*
 * Runs an on-screen liveness detection with GuardianLivenessDetectionSDK and hands a JSON result
 * to the static callback before finishing. onCreate configures the SDK with the intent's ticket,
 * binds the views and registers the activity as the LivenessView callback. The view then drives
 * the flow through onDetectionActionChanged, onDetectionFrameStateChanged, onDetectionFailed and
 * onDetectionSuccess. Action changes update the prompt, step counter and spoken cue, and frame
 * warnings show tips. Detection failure, the face-data outcome and detector init failure each end
 * in finishWithResult, which sends {ret_code, status, ret_data} and closes the activity.
 */
package com.webank.ctcooperation.lib;

import ai.advance.common.IMediaPlayer;
import ai.advance.liveness.lib.Detector;
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK;
import ai.advance.liveness.lib.LivenessBitmapCache;
import ai.advance.liveness.lib.LivenessView;
import ai.advance.liveness.lib.Market;
import ai.advance.liveness.lib.http.entity.ResultEntity;
import ai.advance.liveness.lib.impl.LivenessCallback;
import ai.advance.liveness.lib.impl.LivenessGetFaceDataCallback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.webank.ctcooperation.R;

import org.json.JSONObject;

public class CTLivenessActivity extends AppCompatActivity implements Detector.DetectorInitCallback, LivenessCallback {
    /**
     * Static, so it is not tied to one instance. A result is delivered only if the callback is
     * non-null when finishWithResult runs, and onDestroy clears it, so nothing is delivered once
     * this activity is destroyed.
     */
    public static ValueCallback<JSONObject> callback;

    public View progressLayout;
    public LivenessView livenessView;
    public TextView tipTextView;
    public CheckBox voiceCheckBox;
    public ProgressDialog progressDialog;
    /**
     * Resource id of the last action prompt, where -1 means none yet. updateActionTip compares
     * against it to decide when a new step begins.
     */
    public int lastActionRes = -1;
    public TextView stepTextView;

    /**
     * Number of distinct action prompts shown so far, displayed as "step N".
     */
    public int stepCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_liveness);

        String ticket = getIntent().getStringExtra("ticket");

        // 1. initialize SDK
        GuardianLivenessDetectionSDK.init(getApplication(), Market.Indonesia);

        // 2. set ticket
        GuardianLivenessDetectionSDK.setTicket(ticket);

        // 3. set result picture size
        GuardianLivenessDetectionSDK.setResultPictureSize(600);

        livenessView = findViewById(R.id.ct_liveness_liveness_view);
        tipTextView = findViewById(R.id.ct_liveness_tip_text_view);
        progressLayout = findViewById(R.id.ct_liveness_progress_layout);
        voiceCheckBox = findViewById(R.id.ct_liveness_voice_check_box);
        stepTextView = findViewById(R.id.ct_liveness_step_text_view);

        findViewById(R.id.ct_liveness_back_view_camera_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The checkbox starts from the player's global enable state. Turning it on also replays
        // the cue for the current action.
        voiceCheckBox.setChecked(IMediaPlayer.isPlayEnable());
        voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                livenessView.setSoundPlayEnable(isChecked);
                if (isChecked) {
                    playActionSound();
                }
            }
        });

        SparseArray<Detector.DetectionType[]> data = new SparseArray<>();

        // Registered last, after the SDK is configured and all views are bound, since the
        // callbacks use those view fields.
        livenessView.setLivenssCallback(this);
    }

    @Override
    public void onDestroy() {

        // Cleared first, so no result reaches the callback while this activity is being torn down.
        callback = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        livenessView.onPause();

        super.onDestroy();
    }

    /**
     * Called on each new action: the sound plays before the tip text and step count are updated.
     */
    @Override
    public void onDetectionActionChanged() {
        // Update action textview
        // show next action
        playActionSound();
        updateActionTip();
    }

    /**
     * Maps the failure type to an on-screen tip and a status code, shows the tip, stores the
     * readable reason, then ends with a failed result. FACEMISSING only gets a tip for head-turn,
     * blink or mouth actions. Other cases fall to fail_reason_other_reason with no tip and an
     * empty stored message.
     */
    @Override
    public void onDetectionFailed(Detector.DetectionFailedType detectionfailedtype, Detector.DetectionType detectionType) {

        int errorTipRes = -1;
        String ret_msg = "";
        String errorMsg = "";

        switch (detectionfailedtype) {
            case FACEMISSING:
                switch (detectionType) {
                    case POS_YAW:
                        errorTipRes = R.string.ct_liveness_failed_reason_facemissing_pos_yaw;
                        errorMsg = getString(errorTipRes);
                        ret_msg = "fail_reason_facemiss_pos_yaw";
                        break;
                    case MOUTH:
                    case BLINK:
                        errorTipRes = R.string.ct_liveness_failed_reason_facemissing_blink_mouth;
                        errorMsg = getString(errorTipRes);
                        ret_msg = "fail_reason_facemiss_blink_mouth";
                        break;
                    default:
                        ret_msg = "fail_reason_other_reason";
                        break;
                }
                break;
            case TIMEOUT:
                errorTipRes = R.string.ct_liveness_failed_reason_timeout;
                errorMsg = getString(errorTipRes);
                ret_msg = "fail_reason_timeout";
                break;
            case MULTIPLEFACE:
                errorTipRes = R.string.ct_liveness_failed_reason_multipleface;
                errorMsg = getString(errorTipRes);
                ret_msg = "fail_reason_muti_face";
                break;
            case MUCHMOTION:
                errorTipRes = R.string.ct_liveness_failed_reason_muchaction;
                errorMsg = getString(errorTipRes);
                ret_msg = "fail_reason_much_action";
                break;
            case WEAKLIGHT:
                errorTipRes = R.string.ct_liveness_weak_light;
                errorMsg = getString(errorTipRes);
                ret_msg = "fail_reason_weak_light";
                break;
            case STRONGLIGHT:
                errorTipRes = R.string.ct_liveness_too_light;
                errorMsg = getString(errorTipRes);
                ret_msg = "fail_reason_too_light";
                break;
            default:
                ret_msg = "fail_reason_other_reason";
                break;
        }
        // -1 marks that no tip matched. For example, TIMEOUT sets the timeout string and shows it
        // as an error, while an unlisted failure shows nothing.
        if (errorTipRes != -1) {
            showTip(true, errorTipRes);
        }
        // save the failed reason in the LivenessBitmapCache
        LivenessBitmapCache.setErrorMsg(errorMsg);

        finishWithResult(false, ret_msg, null);
    }

    @Override
    public void onDetectionFrameStateChanged(Detector.WarnCode warnCode) {
        // Update warn tip
        showWarnTip(warnCode);
    }

    /**
     * Detection passed. The face data is then fetched asynchronously, and only its outcome ends
     * the activity.
     */
    @Override
    public void onDetectionSuccess() {

        livenessView.getLivenessData(new LivenessGetFaceDataCallback() {
            @Override
            public void onGetFaceDataStart() {

                // While the data loads, the camera view, voice toggle and tip are hidden behind
                // the progress layout.
                progressLayout.setVisibility(View.VISIBLE);
                livenessView.setVisibility(View.GONE);
                voiceCheckBox.setVisibility(View.GONE);
                tipTextView.setVisibility(View.GONE);
            }

            @Override
            public void onGetFaceDataSuccess(ResultEntity result, String bestImage) {

                JSONObject data = new JSONObject();
                // bestImage is stored under livenessId, and null becomes an empty string so the
                // key is always present.
                bestImage = (bestImage == null ? "" : bestImage);

                try {
                    data.put("livenessId", bestImage);

                    finishWithResult(true, "", data);
                } catch (Exception exception) {
                    finishWithResult(false, "fail_reason_other_reason", data);
                }
            }

            @Override
            public void onGetFaceDataFailed(ResultEntity result) {

                // The bad-network message is stored only for an unsuccessful NO_RESPONSE, but
                // every failure here reports fail_reason_no_network.
                if (!result.success && "NO_RESPONSE".equals(result.code)) {
                    LivenessBitmapCache.setErrorMsg(getString(R.string.ct_liveness_failed_reason_bad_network));
                }

                finishWithResult(false, "fail_reason_no_network", null);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActionRemainingTimeChanged(long remainingTime) {
    }

    /**
     * Dismisses the dialog shown by onDetectorInitStart. On success, showWarnTip(null) shows the
     * hold-vertical tip when the phone is not vertical and changes nothing when it is. On failure,
     * NO_RESPONSE maps to fail_reason_no_network and any other code to fail_reason_auth_illegal.
     */
    @Override
    public void onDetectorInitComplete(boolean isSuccess, String errorCode, String errorMsg) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (isSuccess) {
            showWarnTip(null);
        } else {
            if ("NO_RESPONSE".equals(errorCode)) {
                finishWithResult(false, "fail_reason_no_network", null);
            } else {
                finishWithResult(false, "fail_reason_auth_illegal", null);
            }
        }
    }

    /**
     * An existing dialog is dismissed before a new one replaces it, so a repeated init start does
     * not leave an unreferenced dialog on screen.
     */
    @Override
    public void onDetectorInitStart() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.ct_liveness_auth_check));
        // Touches outside do not cancel it; it is dismissed in onDetectorInitComplete or
        // onDestroy.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onResume() {
        livenessView.onResume();
        super.onResume();
    }

    /**
     * Shows the voice toggle on the first action, then plays the cue for the current action:
     * blink, open mouth or head turn. Any other or null type leaves the resource id at -1 when it
     * is passed to playSound.
     */
    public final void playActionSound() {
        if (voiceCheckBox.getVisibility() != View.VISIBLE) {
            voiceCheckBox.setVisibility(View.VISIBLE);
        }

        int actionSoundRes = -1;
        Detector.DetectionType currentDetectionType = livenessView.getCurrentDetectionType();
        if (currentDetectionType != null) {
            switch (currentDetectionType) {
                case BLINK:
                    actionSoundRes = R.raw.ct_action_blink;
                    break;
                case MOUTH:
                    actionSoundRes = R.raw.ct_action_open_mouth;
                    break;
                case POS_YAW:
                    actionSoundRes = R.raw.ct_action_turn_head;
                    break;
            }
        }

        livenessView.playSound(actionSoundRes, true, 1500);
    }

    /**
     * Sets the prompt for the current action and counts a new step only when the prompt changes.
     * BLINK then MOUTH gives step 1 then step 2, while a repeated BLINK stays at step 1. Nothing
     * happens when no action is current.
     */
    public final void updateActionTip() {
        Detector.DetectionType currentDetectionType = livenessView.getCurrentDetectionType();
        if (currentDetectionType != null) {
            int resId = 0;
            switch (currentDetectionType) {
                case BLINK:
                    resId = R.string.ct_liveness_blink;
                    break;
                case MOUTH:
                    resId = R.string.ct_liveness_mouse;
                    break;
                case POS_YAW:
                    resId = R.string.ct_liveness_pos_raw;
                    break;
            }

            if (lastActionRes != resId) {
                lastActionRes = resId;
                stepCount++;
            }
            stepTextView.setText("step " + stepCount);

            showTip(false, resId);
        }
    }

    /**
     * When the view is vertical, maps each frame warning to an error tip. FACEINACTION instead
     * restores the action prompt through updateActionTip, and a null or unlisted code leaves the
     * tip unchanged. When the view is not vertical, it always asks the user to hold the phone
     * vertically.
     */
    public final void showWarnTip(Detector.WarnCode warnCode) {
        if (livenessView.isVertical()) {
            if (warnCode == null) {
                return;
            }

            int warnTipRes = -1;
            switch (warnCode) {
                case FACELARGE:
                    warnTipRes = R.string.ct_liveness_tip_move_furthre;
                    break;
                case FACEMISSING:
                    warnTipRes = R.string.ct_liveness_no_people_face;
                    break;
                case FACENOTCENTER:
                    warnTipRes = R.string.ct_liveness_move_face_center;
                    break;
                case FACENOTSTILL:
                case FACECAPTURE:
                    warnTipRes = R.string.ct_liveness_still;
                    break;
                case FACESMALL:
                    warnTipRes = R.string.ct_liveness_tip_move_closer;
                    break;
                case FACENOTFRONTAL:
                    warnTipRes = R.string.ct_liveness_frontal;
                    break;
                case FACEINACTION:
                    updateActionTip();
                    break;
            }
            if (warnTipRes != -1) {
                showTip(true, warnTipRes);
            }
        } else {
            showTip(true, R.string.ct_liveness_hold_phone_vertical);
        }
    }

    /**
     * Error tips hide the step counter but keep its space (INVISIBLE), and they use a different
     * text color from action prompts.
     */
    public final void showTip(boolean isError, int textRes) {
        stepTextView.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
        tipTextView.setTextColor(Color.parseColor(isError ? "#F84225" : "#323232"));
        tipTextView.setText(textRes);
    }

    /**
     * Builds the same shape as CTHYLivenessVerify.notifyResult: ret_code "1" or "0", status as the
     * reason code, and ret_data only when given. Put errors are ignored. The callback, if set,
     * receives the result before finish() closes the activity.
     */
    public final void finishWithResult(Boolean ret_code, String ret_msg, final JSONObject ret_data) {

        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", ret_code ? "1" : "0");
            result.put("status", ret_msg);
            if (ret_data != null) {
                result.put("ret_data", ret_data);
            }
        } catch (Exception e) {
        }

        if (callback != null) {
            callback.onReceiveValue(result);
        }
        finish();
    }
}
