/*
 * Guide screen where the video-call flow begins. On creation it requests camera, microphone and
 * storage permission and starts observing the SessionViewModel session result. Tapping start
 * requests the same permissions again. Once they are granted, it checks the network, shows a
 * loading dialog and asks the view model to create a session. When the result arrives the dialog
 * is hidden; on success QueueFragment replaces this page, otherwise the message is toasted. Back
 * and the toolbar arrow end the flow with a guide-cancel result.
 */
package com.webank.vekyc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.webank.mbank.baseui.BaseFragment;
import com.webank.mbank.baseui.BaseFragmentConfig;
import com.webank.mbank.baseui.component.Loading;
import com.webank.mbank.config.WeLogger;
import com.webank.mbank.permission_request.PermissionUtils;
import com.webank.vekyc.R;
import com.webank.vekyc.VideoCall;
import com.webank.vekyc.VideoCallResult;
import com.webank.vekyc.model.SessionCreateResp;
import com.webank.vekyc.ui.components.ConfirmDialog;
import com.webank.vekyc.ui.components.DotIndicatorView;
import com.webank.vekyc.ui.components.GuideSlipperHelper;
import com.webank.vekyc.ui.components.LoadingDialogFragment;
import com.webank.vekyc.ui.components.OnBackPressed;
import com.webank.vekyc.ui.components.Toasts;
import com.webank.vekyc.utils.NetworkUtils;
import com.webank.vekyc.vm.SessionViewModel;
import com.webank.vekyc.vm.ViewModelResult;

public class GuideFragment extends BaseFragment implements OnBackPressed {
    private static final String TAG = "GuideFragment";

    /**
     * Replaced on each tap by checkBeforeStartCallWithCheck, and kept so that permission and
     * settings results can be forwarded to it.
     */
    private PermissionUtils checkBeforeStartCallPermissionUtil;
    /**
     * Created in checkBeforeStartCall just before createSession; onDestroyView checks it for null
     * because the user may never have tapped start.
     */
    private Loading loading;
    /**
     * Set by requestPermissionWithCheck during onCreate.
     */
    private PermissionUtils requestPermissionPermissionUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the permissions as soon as the page opens; RequestPermissionPermissionCallback
        // only logs the outcome, so a refusal here does not block the page.
        requestPermissionWithCheck();
        // The view model is scoped to this fragment, so it is the same one that createSession is
        // called on. The observer follows this fragment's lifecycle.
        ViewModelProviders.of(this).get(SessionViewModel.class).sessionResult().observe(this, new Observer<ViewModelResult<SessionCreateResp>>() {
            @Override
            public void onChanged(final ViewModelResult<SessionCreateResp> result) {
                // The result is handled in the listener passed to hide. The ILoading built in
                // checkBeforeStartCall runs that listener only on an immediate hide, after it
                // removes the dialog fragment.
                loading.hide(new Loading.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        if (result.isSuccess()) {
                            openQueuePage();
                        } else {
                            Toasts.show(getContext(), result.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wekyc_call_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DotIndicatorView indicatorView = view.findViewById(R.id.guideFlipperIndicator);
        ViewFlipper viewFlipper = view.findViewById(R.id.guideFlipper);
        // Links the ViewFlipper of guide pages to the dot indicator.
        GuideSlipperHelper guideSlipperHelper = new GuideSlipperHelper();
        guideSlipperHelper.init(getContext(), viewFlipper, indicatorView);

        Button startVideoCall = view.findViewById(R.id.startVideoCall);
        // Start goes through the permission check first; checkBeforeStartCall runs only from the
        // grant callback.
        startVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVideoCall();
            }
        });

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow ends the flow just as the back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitSdk();
            }
        });
    }

    /**
     * The cancellation is reported with RESULT_OK; the caller tells it apart by the GUIDE_CANCEL
     * type of the VideoCallResult, which carries no session id.
     */
    private void exitSdk() {
        Intent result = new Intent();
        result.putExtra(VideoCall.EXTRA_RESULT, VideoCallResult.guideEnd());
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is cleared first so that hideNow removes the loading dialog without also
        // running a result handler.
        if (loading != null) {
            loading.onCancelListener(null);
            loading.hideNow();
        }
    }

    @Override
    protected void config(BaseFragmentConfig config) {
        super.config(config);
        // Turns off the base fragment's log option for this page.
        config.log(false);
    }

    private void openQueuePage() {
        // Does not call addToBackStack, so popping the back stack does not bring this guide page
        // back.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, QueueFragment.newInstance(), "queue").commit();
    }

    /**
     * Only logs; called when the permissions requested at page open are granted.
     */
    public void requestPermission() {
        WeLogger.d(TAG, "permission granted on page open");
    }

    public void autoCheckPermissionDenied() {
        WeLogger.d(TAG, "not all permission granted when autoCheckPermission");
    }

    /**
     * Continues the request at once without showing a tip.
     */
    public boolean autoCheckPermissionNeedTip(final PermissionUtils.PermissionRequest request) {
        request.proceed();
        return true;
    }

    /**
     * Returns true without opening a settings dialog, while beforeStartPermissionToSettings shows
     * one.
     */
    public boolean autoCheckPermissionToSettings(String[] permissions, int[] grantResults, PermissionUtils.PermissionRequest request) {
        return true;
    }

    private void startVideoCall() {
        checkBeforeStartCallWithCheck();
    }

    /**
     * Runs once the start-call permissions are granted. Without a usable connection it only shows
     * a toast. Otherwise it builds a Loading whose ILoading shows LoadingDialogFragment under the
     * tag "loading" and removes it by that tag. It then asks SessionViewModel to create a session,
     * and the result arrives in the observer set up in onCreate.
     */
    public void checkBeforeStartCall() {

        if (!checkNetwork()) {
            Toasts.show(getActivity(), getString(R.string.wbekyc_guide_network));
            return;
        }

        // A new Loading is made on every start and replaces any earlier one in the field.
        loading = new Loading().context(getActivity());
        loading.iLoading(new Loading.ILoading() {
            @Override
            public void show(Context context, String title, String content, Bundle option) {
                new LoadingDialogFragment().show(getFragmentManager(), "loading");
            }

            @Override
            public void hide(boolean immediately, Loading.OnCancelListener onCancelListener) {
                Fragment fragment = getFragmentManager().findFragmentByTag("loading");
                if (fragment != null) {
                    // commitAllowingStateLoss lets the removal go through after the state has been
                    // saved, where commit would throw.
                    getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                if (immediately && onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        // Shown before createSession, so the loading field is set by the time the result reaches
        // the observer.
        loading.delay(0).min(300).show();
        ViewModelProviders.of(this).get(SessionViewModel.class).createSession();
    }

    private boolean checkNetwork() {
        // && binds tighter than ||, so this reads as Wi-Fi connected, or (4G or 5G) and connected.
        // Wi-Fi alone passes, while 4G passes only if isConnected is also true.
        return NetworkUtils.isWifiConnected(getContext()) || (NetworkUtils.is4G(getContext()) || NetworkUtils.is5G(getContext())) && NetworkUtils.isConnected(getContext());
    }

    public void beforeStartPermissionDenied() {
        Toast.makeText(getContext(), getString(R.string.wbekyc_permission_dialog_info), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the confirm dialog; OK continues the request and cancel cancels it.
     */
    public boolean beforeStartPermissionNeedTip(String[] permissions, int[] grantResults, PermissionUtils.PermissionRequest request) {
        permissionNeedTip(request, "checkBeforeStartTipDialog");
        return true;
    }

    /**
     * Same as the tip case except that the OK button is labelled to go to settings.
     */
    public boolean beforeStartPermissionToSettings(String[] permissions, int[] grantResults, PermissionUtils.PermissionRequest request) {
        permissionToSettings(request, "checkBeforeStartToSettingsDialog");
        return true;
    }

    /**
     * The tag keeps the two confirm dialogs apart in the child fragment manager.
     */
    private void permissionNeedTip(final PermissionUtils.PermissionRequest request, String tag) {
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .title(getString(R.string.wbekyc_permission_dialog_title))
                .info(getString(R.string.wbekyc_permission_dialog_info))
                .ok(getString(R.string.wbekyc_dialog_ok))
                .cancel(getString(R.string.wbekyc_dialog_cancel))
                .dismissOnClickOk(true)
                .build();
        dialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onDialogOk(String data) {
                request.proceed();
            }

            @Override
            public void onDialogCancel(String data) {
                request.cancel();
            }
        });
        dialog.show(getChildFragmentManager(), tag);
    }

    /**
     * Differs from permissionNeedTip only in the label of the OK button.
     */
    private void permissionToSettings(final PermissionUtils.PermissionRequest request, String tag) {
        ConfirmDialog dialog = new ConfirmDialog.Builder()
                .title(getString(R.string.wbekyc_permission_dialog_title))
                .info(getString(R.string.wbekyc_permission_dialog_info))
                .ok(getString(R.string.wbekyc_permission_dialog_go_settings))
                .cancel(getString(R.string.wbekyc_dialog_cancel))
                .dismissOnClickOk(true)
                .build();
        dialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onDialogOk(String data) {
                request.proceed();
            }

            @Override
            public void onDialogCancel(String data) {
                request.cancel();
            }
        });
        dialog.show(getChildFragmentManager(), tag);
    }

    @Override
    public boolean onBackPressed() {
        exitSdk();
        return true;
    }

    /**
     * Requests camera, audio recording and external storage write permission under the
     * "checkBeforeStart" key. A full grant reaches checkBeforeStartCall through
     * CheckBeforeStartCallPermissionCallback.
     */
    public void checkBeforeStartCallWithCheck() {
        checkBeforeStartCallPermissionUtil = new PermissionUtils();
        CheckBeforeStartCallPermissionCallback callback = new CheckBeforeStartCallPermissionCallback(this);
        checkBeforeStartCallPermissionUtil.config().tip("");
        checkBeforeStartCallPermissionUtil.config().denyTip("");
        checkBeforeStartCallPermissionUtil.config().toSettingTip("");
        checkBeforeStartCallPermissionUtil.requestPermission(this, "checkBeforeStart", 61114, callback,
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to each helper that has been created, so both may receive the same
        // call.
        if (requestPermissionPermissionUtil != null) {
            requestPermissionPermissionUtil.onActivityResult(this, requestCode, resultCode, data);
        }
        if (checkBeforeStartCallPermissionUtil != null) {
            checkBeforeStartCallPermissionUtil.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestPermissionPermissionUtil != null) {
            requestPermissionPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
        if (checkBeforeStartCallPermissionUtil != null) {
            checkBeforeStartCallPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Called from onCreate; requests the same three permissions under the "autoCheckPermission"
     * key, and its callback only logs a grant or a denial.
     */
    public void requestPermissionWithCheck() {
        requestPermissionPermissionUtil = new PermissionUtils();
        RequestPermissionPermissionCallback callback = new RequestPermissionPermissionCallback(this);
        requestPermissionPermissionUtil.config().tip("");
        requestPermissionPermissionUtil.config().denyTip("");
        requestPermissionPermissionUtil.config().toSettingTip("");
        requestPermissionPermissionUtil.requestPermission(this, "autoCheckPermission", 61114, callback,
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
