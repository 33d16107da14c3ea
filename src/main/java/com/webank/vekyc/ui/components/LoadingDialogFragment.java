/*
 * Shows a rotating image in a dialog that back and outside touches cannot dismiss, running the
 * rotation only between onStart and onStop.
 */
package com.webank.vekyc.ui.components;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.webank.vekyc.R;

public class LoadingDialogFragment extends DialogFragment {

    ImageView loading;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wbekyc_loading, container, false);
        loading = view.findViewById(R.id.loading);
        // The animation is attached but started only in onStart, and onStop cancels it, so it runs
        // only while the dialog is started.
        loading.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.wbekyc_rotation));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so the dialog is made non-cancelable again each time it starts.
        setCancelable(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        loading.getAnimation().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        loading.getAnimation().cancel();
    }
}
