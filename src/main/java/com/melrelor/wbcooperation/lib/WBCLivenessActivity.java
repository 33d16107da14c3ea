/*
 * Runs a liveness face check on screen with the Guardian liveness SDK. onCreate sets up the SDK
 * with the "ticket" intent extra, binds the views and registers this activity as the detector
 * callback. The detector callbacks then drive the screen: a progress dialog while the detector
 * starts, tips for frame warnings, a step counter and voice prompts for each action. Every final
 * outcome goes through deliverResult. It builds a JSON object with ret_code "1" or "0", a status
 * key and, if given, ret_data, passes it to the static resultCallback and finishes the activity.
 */
package com.melrelor.wbcooperation.lib;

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

import com.melrelor.wbcooperation.R;

import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class WBCLivenessActivity extends AppCompatActivity implements Detector.DetectorInitCallback, LivenessCallback {
    // Liveness
    public LivenessView livenessView;
    /**
     * At most one dialog is kept here; onDetectorInitStart dismisses any earlier one before it
     * shows a new one.
     */
    public ProgressDialog progressDialog;

    public TextView tipTextView;
    public View progressLayout;
    public CheckBox voiceCheckBox;
    public TextView stepTextView;

    /**
     * Counts how many times the action type has changed. It is bumped in updateStepTip only when
     * the resolved string resource differs from lastStepRes.
     */
    public int stepCount = 0;
    /**
     * Starts at -1, so the first updateStepTip call always counts as step 1.
     */
    public int lastStepRes = -1;

    /**
     * Static, so the caller must set it before launching the activity. While it is null, results
     * are built and then dropped.
     */
    public static ValueCallback<JSONObject> resultCallback;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_liveness);

        String ticket = getIntent().getStringExtra("ticket");

        GuardianLivenessDetectionSDK.init(getApplication(), Market.Indonesia);
        GuardianLivenessDetectionSDK.setTicket(ticket);
        GuardianLivenessDetectionSDK.setResultPictureSize(600);

        livenessView = findViewById(R.id.liveness_view);
        tipTextView = findViewById(R.id.tip_text_view);
        progressLayout = findViewById(R.id.progress_layout);
        voiceCheckBox = findViewById(R.id.voice_check_box);
        stepTextView = findViewById(R.id.step_text_view);

        findViewById(R.id.back_view_camera_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The checkbox starts from the SDK's global playback setting. Turning it on replays the
        // prompt for the current action at once.
        voiceCheckBox.setChecked(IMediaPlayer.isPlayEnable());
        voiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                livenessView.setSoundPlayEnable(isChecked);
                if (isChecked) {
                    playActionSound();
                }
            }
        });


        new SparseArray<Integer>();
        // From here on, the SDK reports detection events to this activity's LivenessCallback
        // methods.
        livenessView.setLivenssCallback(this);
    }

    /**
     * Maps the current action to its tip string and advances the step count. Example: POS_YAW on
     * the first call changes lastStepRes from -1 to pos_raw and gives "step 1". Repeated calls
     * during the same action keep "step 1", and a switch to BLINK gives "step 2". Returns early
     * without change when no action is active.
     */
    public final void updateStepTip() {
        Detector.DetectionType type = livenessView.getCurrentDetectionType();
        if (type == null) {
            return;
        }
        int stepRes = 0;
        switch (type) {
            case POS_YAW:
                stepRes = R.string.liveness_pos_raw;
                break;
            case MOUTH:
                stepRes = R.string.liveness_mouse;
                break;
            case BLINK:
                stepRes = R.string.liveness_blink;
                break;
            default:
                break;
        }
        if (lastStepRes != stepRes) {
            lastStepRes = stepRes;
            ++stepCount;
        }
        stepTextView.setText("step " + stepCount);
        showTip(false, stepRes);
    }

    @Override
    public void onDestroy() {
        // Cleared because the field is static and would otherwise outlive this screen; the next
        // launch has to set its own callback.
        resultCallback = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        livenessView.onPause();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        livenessView.onResume();
        super.onResume();
    }

    /**
     * The dialog cannot be dismissed by touching outside it, so the user waits until init
     * completes.
     */
    @Override
    public void onDetectorInitStart() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.liveness_auth_check));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onDetectorInitComplete(boolean success, String code, String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (success) {
            // With a null warn code, showWarning only runs the vertical-orientation check.
            showWarning(null);
        } else {
            // A "NO_RESPONSE" code is reported as a network failure, and every other failure code
            // as illegal auth. Both end the activity.
            if ("NO_RESPONSE".equals(code)) {
                deliverResult(false, MESSAGE_NO_NETWORK, null);
            } else {
                deliverResult(false, MESSAGE_AUTH_ILLEGAL, null);
            }


        }
    }

    /**
     * Maps the failure type to a tip string and a status key, shows the tip, stores the message in
     * LivenessBitmapCache, then delivers a failed result. A FACEMISSING failure during a detection
     * type not listed below, or any unlisted failure type, has no string. It is reported as
     * "fail_reason_other_reason" with an empty error message.
     */
    @Override
    public void onDetectionFailed(Detector.DetectionFailedType
                                          failedType, Detector.DetectionType currentDetectionType) {
        int failedStringRes = -1;
        String errorMessage = "";
        String messageKey = "";

        switch (failedType) {
            case FACEMISSING:
                switch (currentDetectionType) {
                    case POS_YAW:
                        failedStringRes = R.string.liveness_failed_reason_facemissing_pos_yaw;
                        errorMessage = getString(failedStringRes);
                        messageKey = "fail_reason_facemiss_pos_yaw";
                        break;
                    case MOUTH:
                    case BLINK:
                        failedStringRes = R.string.liveness_failed_reason_facemissing_blink_mouth;
                        errorMessage = getString(failedStringRes);
                        messageKey = "fail_reason_facemiss_blink_mouth";
                        break;
                    default:
                        break;
                }
                break;
            case TIMEOUT:
                failedStringRes = R.string.liveness_failed_reason_timeout;
                errorMessage = getString(failedStringRes);
                messageKey = "fail_reason_timeout";
                break;
            case MULTIPLEFACE:
                failedStringRes = R.string.liveness_failed_reason_multipleface;
                errorMessage = getString(failedStringRes);
                messageKey = "fail_reason_muti_face";
                break;
            case MUCHMOTION:
                failedStringRes = R.string.liveness_failed_reason_muchaction;
                errorMessage = getString(failedStringRes);
                messageKey = "fail_reason_much_action";
                break;
            case WEAKLIGHT:
                failedStringRes = R.string.liveness_weak_light;
                errorMessage = getString(failedStringRes);
                messageKey = "fail_reason_weak_light";
                break;
            case STRONGLIGHT:
                failedStringRes = R.string.liveness_too_light;
                errorMessage = getString(failedStringRes);
                messageKey = "fail_reason_too_light";
                break;
            default:
                break;
        }
        if (failedStringRes != -1) {
            showTip(true, failedStringRes);
        } else {
            messageKey = "fail_reason_other_reason";
        }

        // Stores the message before deliverResult runs, because deliverResult finishes the
        // activity.
        LivenessBitmapCache.setErrorMsg(errorMessage);

        deliverResult(false, messageKey, null);

    }

    @Override
    public void onDetectionFrameStateChanged(Detector.WarnCode warnCode) {
        showWarning(warnCode);
    }

    @Override
    public void onDetectionSuccess() {
        // The face data arrives asynchronously. The start callback swaps the camera view for the
        // progress layout, and exactly one of the success or failure callbacks then delivers the
        // result.
        livenessView.getLivenessData(new LivenessGetFaceDataCallback() {
            @Override
            public void onGetFaceDataStart() {
                progressLayout.setVisibility(View.VISIBLE);
                livenessView.setVisibility(View.GONE);
                voiceCheckBox.setVisibility(View.GONE);
                tipTextView.setVisibility(View.GONE);
            }

            @Override
            public void onGetFaceDataSuccess(ResultEntity entity, String code) {
                JSONObject jsonObject = new JSONObject();

                // A null code is sent as an empty livenessId, so ret_data always has the key.
                if (code == null) {
                    code = "";
                }

                try {
                    jsonObject.put("livenessId", code);

                    deliverResult(true, "", jsonObject);
                } catch (Exception e) {
                    deliverResult(false, MESSAGE_FAIL, jsonObject);
                }
            }

            @Override
            public void onGetFaceDataFailed(ResultEntity entity) {
                // The bad-network message is stored only for a NO_RESPONSE failure, but the status
                // key is the no-network one in every case.
                if (!entity.success && "NO_RESPONSE".equals(entity.code)) {
                    LivenessBitmapCache.setErrorMsg(getString(R.string.liveness_failed_reason_bad_network));
                }
                deliverResult(false, MESSAGE_NO_NETWORK, null);
            }
        });
    }


    @Override
    public void onDetectionActionChanged() {
        // The sound is played before the step tip is updated, so both reflect the action the
        // detector has just switched to.
        playActionSound();
        updateStepTip();
    }

    @Override
    public void onActionRemainingTimeChanged(long l) {
    }

    /**
     * The orientation check comes first and overrides any warn code, so a phone held sideways
     * always shows the vertical-hold tip. FACEINACTION refreshes the step tip instead of showing a
     * warning. Codes not listed leave warnRes at -1, and then no tip is shown.
     */
    public final void showWarning(Detector.WarnCode warnCode) {
        if (!livenessView.isVertical()) {
            showTip(true, R.string.liveness_hold_phone_vertical);
            return;
        }
        if (warnCode == null) {
            return;
        }
        int warnRes = -1;
        switch (warnCode) {
            case FACEMISSING:
                warnRes = R.string.liveness_no_people_face;
                break;
            case FACESMALL:
                warnRes = R.string.liveness_tip_move_closer;
                break;
            case FACELARGE:
                warnRes = R.string.liveness_tip_move_furthre;
                break;
            case FACENOTCENTER:
                warnRes = R.string.liveness_move_face_center;
                break;
            case FACENOTFRONTAL:
                warnRes = R.string.liveness_frontal;
                break;
            case FACENOTSTILL:
            case FACECAPTURE:
                warnRes = R.string.liveness_still;
                break;
            case FACEINACTION:
                updateStepTip();
                break;
            default:
                break;
        }

        if (warnRes != -1) {
            showTip(true, warnRes);
        }
    }

    public final void playActionSound() {
        // The voice checkbox stays hidden until the first action prompt plays.
        if (voiceCheckBox.getVisibility() != View.VISIBLE) {
            voiceCheckBox.setVisibility(View.VISIBLE);
        }
        // Stays -1 when no action is active or the type is not listed, and is still passed to
        // playSound.
        int playRes = -1;
        Detector.DetectionType type = livenessView.getCurrentDetectionType();
        if (type != null) {
            switch (type) {
                case POS_YAW:
                    playRes = R.raw.action_turn_head;
                    break;
                case MOUTH:
                    playRes = R.raw.action_open_mouth;
                    break;
                case BLINK:
                    playRes = R.raw.action_blink;
                    break;
                default:
                    break;
            }
        }
        livenessView.playSound(playRes, true, 1500L);
    }

    public final void showTip(boolean isError, int strRes) {
        // INVISIBLE keeps the step label's space in the layout, so the tip text does not jump when
        // an error is shown.
        stepTextView.setVisibility(isError ? View.INVISIBLE : View.VISIBLE);
        tipTextView.setTextColor(Color.parseColor(isError ? "#F84225" : "#323232"));
        tipTextView.setText(strRes);
    }

    /**
     * Status keys sent in the "status" field. MESSAGE_FAIL matches the fallback key that
     * onDetectionFailed uses.
     */
    final static String MESSAGE_FAIL = "fail_reason_other_reason";
    final static String MESSAGE_NO_NETWORK = "fail_reason_no_network";
    final static String MESSAGE_AUTH_ILLEGAL = "fail_reason_auth_illegal";

    /**
     * Any exception from building the JSON is swallowed, so the callback gets whatever keys were
     * added before it. finish runs whether or not a callback is set.
     */
    public final void deliverResult(Boolean success, String message, JSONObject retData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ret_code", success.booleanValue() ? "1" : "0");
            jsonObject.put("status", message);
            if (retData != null) {
                jsonObject.put("ret_data", retData);
            }
        } catch (Exception e) {

        }

        if (resultCallback != null) {
            resultCallback.onReceiveValue(jsonObject);
        }
        finish();
    }
}
