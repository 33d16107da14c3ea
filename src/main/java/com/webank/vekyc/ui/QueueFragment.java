/*
 * Shows a waiting-in-queue screen with a spinning image, the queue position and an estimated wait,
 * all driven by the QueueViewModel that ViewModelProviders scopes to this fragment. onCreate
 * subscribes to the model's queue-status stream and then requests a first status check, while
 * onStart and onStop resume and pause the model's polling. A status carrying a channel name swaps
 * this fragment for VideoCallFragment. An error code, an ended status with result 4 (after its
 * dialog), 5 or 6, or OK on the quit dialog all lead to exitQueue, which cancels the model and
 * finishes the activity with a queue-end result.
 */
package com.webank.vekyc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.webank.mbank.baseui.BaseFragment;
import com.webank.mbank.baseui.BaseFragmentConfig;
import com.webank.mbank.config.WeLogger;
import com.webank.vekyc.R;
import com.webank.vekyc.VideoCallResult;
import com.webank.vekyc.model.OpResp;
import com.webank.vekyc.ui.components.ConfirmDialog;
import com.webank.vekyc.ui.components.OnBackPressed;
import com.webank.vekyc.ui.components.Toasts;
import com.webank.vekyc.vm.QueueViewModel;
import com.webank.vekyc.vm.ViewModelResult;

/**
 * 排队中
 */
public class QueueFragment extends BaseFragment implements ConfirmDialog.DialogListener, OnBackPressed {

    private static final String TAG = "QueueFragment";

    /**
     * Bound in onViewCreated; LiveData observed with the fragment as owner only delivers once it
     * is started, which is after onViewCreated, so the observer finds these set.
     */
    private ImageView roll;
    private TextView queueNum;
    private TextView waitTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProviders.of(this).get(QueueViewModel.class).queueStatus()
            .observe(this, new Observer<ViewModelResult<OpResp>>() {
                @Override
                public void onChanged(ViewModelResult<OpResp> viewModelResult) {
                    if (viewModelResult.isSuccess()) {
                        // A non-null channel name means a call is ready, so the screen moves on to
                        // the video call instead of refreshing the queue figures.
                        if (viewModelResult.getResult().getChannelName() != null) {
                            startVideoCall();
                        } else {
                            queueNum.setText(viewModelResult.getResult().getPos());
                            // Shows the wait time, a space, then the minutes unit string.
                            waitTime.setText(viewModelResult.getResult().getWaitTime() + " " + getString(R.string.wbekyc_unit_mins));
                        }
                    } else {
                        // Any failure code other than "0" is fatal here: the message is toasted
                        // and the queue is left. A failure with code "0" is instead decided by the
                        // response's status and result.
                        if ("0".equals(viewModelResult.getCode()) == false) {
                            Toasts.show(getContext(), viewModelResult.getMsg());
                            exitQueue();
                        } else {
                            OpResp result = viewModelResult.getResult();
                            String status = result.getStatus();
                            int resultCode = result.getResult();
                            // Status "0" means still waiting, so nothing changes; "3" means ended
                            // and the result code picks the reaction; any other status is only
                            // logged.
                            if ("0".equals(status)) {
                                // 排队中
                            } else if ("3".equals(status)) {
                                // 结束
                                switch (resultCode) {
                                    // Result 4 shows a dialog without a cancel button whose OK
                                    // leaves the queue; the screen stays until then. Results 5 and
                                    // 6 leave at once.
                                    case 4:
                                        new ConfirmDialog.Builder()
                                                .info(getString(R.string.wbekyc_call_end_error))
                                                .dismissOnClickOk(true)
                                                .noCancel(true)
                                                .build()
                                                .setDialogListener(new ConfirmDialog.DialogListener() {
                                                    @Override
                                                    public void onDialogOk(String info) {
                                                        exitQueue();
                                                    }

                                                    @Override
                                                    public void onDialogCancel(String info) {

                                                    }
                                                })
                                                .show(getFragmentManager(), "endCallAlert");
                                        break;
                                    case 5:
                                    case 6:
                                        exitQueue();
                                        break;
                                    default:
                                        // Unrecognised result codes only log, leaving the user on
                                        // the queue screen.
                                        WeLogger.w(TAG, "resultCode unreachable for call end.");
                                }
                            } else {
                                WeLogger.w(TAG, "status unreachable for queue");
                            }
                        }
                    }
                }
            });
        // Runs after the observer is registered, so the first status has a subscriber.
        queryQueue();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wekyc_queue, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.roll = view.findViewById(R.id.roll);
        this.waitTime = view.findViewById(R.id.waitTime);

        // setup Navigation
        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitQueueDialog();
            }
        });

        this.queueNum = (TextView) view.findViewById(R.id.queueNum);
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.wbekyc_rotation);
        // A linear interpolator keeps the rotation at constant speed instead of easing at each
        // cycle.
        rotate.setInterpolator(getContext(), android.R.interpolator.linear);
        roll.startAnimation(rotate);
        // Clears the position until the first status arrives.
        queueNum.setText("");
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitQueueDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling is resumed on start and paused on stop, so it follows the fragment's visibility.
        ViewModelProviders.of(this).get(QueueViewModel.class).resumePolling();
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewModelProviders.of(this).get(QueueViewModel.class).pausePolling();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the rotation when the view is torn down, since the animation was started on it in
        // onViewCreated.
        roll.clearAnimation();
    }

    private void queryQueue() {
        ViewModelProviders.of(this).get(QueueViewModel.class).checkQueueStatus();
    }

    public static Fragment newInstance() {
        return new QueueFragment();
    }

    @Override
    protected void config(BaseFragmentConfig config) {
        super.config(config);
        config.log(false);
    }

    /**
     * Shown in the child fragment manager; confirmation reaches this fragment through its
     * DialogListener methods, onDialogOk and onDialogCancel.
     */
    private void showExitQueueDialog() {
        ConfirmDialog.showDialog(getChildFragmentManager(),
            "quitQueueDialog",
            getString(R.string.wbekyc_dialog_title_alert),
            getString(R.string.wbekyc_queue_cancel),
            true);
    }

    private void startVideoCall() {
        // Replaced without a back-stack entry, so back cannot return to the queue.
        getFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, VideoCallFragment.newInstance(), "videoCall")
            .commit();
    }

    /**
     * Confirming the quit dialog first asks the model to cancel the queue entry, then runs the
     * common exit path.
     */
    @Override
    public void onDialogOk(String info) {
        ViewModelProviders.of(QueueFragment.this)
            .get(QueueViewModel.class)
            .cancelQueue();
        exitQueue();
    }

    @Override
    public void onDialogCancel(String info) {

    }

    private void exitQueue() {
        ViewModelProviders.of(this).get(QueueViewModel.class).cancel();
        Intent intent = new Intent();
        // The caller of this activity receives a queue-end VideoCallResult under the "result" key,
        // with RESULT_OK.
        intent.putExtra("result", VideoCallResult.queueEnd());
        getActivity().setResult(Activity.RESULT_OK, intent);
        // Relies on the fragment still being attached; getActivity() must be non-null here.
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        showExitQueueDialog();
        // Returning true tells the host activity the back press is handled, so it does not finish
        // on its own.
        return true;
    }
}
