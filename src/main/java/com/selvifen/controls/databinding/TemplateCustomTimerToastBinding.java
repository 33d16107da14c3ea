/*
 * Holds typed references to the timer toast layout. The root is a ConstraintLayout, also exposed
 * as layoutToast, and it holds a close icon, a toast icon, an action text and a message text. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent and call bind.
 * bind finds the four children by ID in a fixed order and throws, naming the first one that is
 * absent. Because the root doubles as layoutToast, rootView and layoutToast always hold the same
 * object.
 */
package com.selvifen.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.R;

public final class TemplateCustomTimerToastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivToastIcon;

    @NonNull
    public final ConstraintLayout layoutToast;

    @NonNull
    public final CustomTextView tvAction;

    @NonNull
    public final CustomTextView tvMessage;

    private TemplateCustomTimerToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                            @NonNull ImageView ivToastIcon, @NonNull ConstraintLayout layoutToast,
                                            @NonNull CustomTextView tvAction, @NonNull CustomTextView tvMessage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivToastIcon = ivToastIcon;
        this.layoutToast = layoutToast;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCustomTimerToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCustomTimerToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is given only for layout parameters; inflating with false returns the layout
        // root, which is what bind takes.
        View root = inflater.inflate(R.layout.template_custom_timer_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCustomTimerToastBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that comes back null stores its ID and breaks out of this block to the error
        // path below; falling through to the return means every child was found.
        missingId: {
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                id = R.id.ivClose;
                break missingId;
            }

            ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, R.id.ivToastIcon);
            if (ivToastIcon == null) {
                id = R.id.ivToastIcon;
                break missingId;
            }

            // The root is cast after ivClose and ivToastIcon are found, so a missing icon is
            // reported before a wrong root type.
            ConstraintLayout layoutToast = (ConstraintLayout) rootView;

            CustomTextView tvAction = ViewBindings.findChildViewById(rootView, R.id.tvAction);
            if (tvAction == null) {
                id = R.id.tvAction;
                break missingId;
            }

            CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage == null) {
                id = R.id.tvMessage;
                break missingId;
            }

            return new TemplateCustomTimerToastBinding((ConstraintLayout) rootView, ivClose, ivToastIcon,
                    layoutToast, tvAction, tvMessage);
        }
        // For example, with tvAction and tvMessage both absent, the message names only tvAction,
        // in full form such as package:id/tvAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
