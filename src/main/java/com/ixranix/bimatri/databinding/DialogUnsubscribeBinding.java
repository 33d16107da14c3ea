/*
 * Turns an inflated dialog_unsubscribe view tree into a binding object with typed references.
 * These include two buttons, a CustomToastView, two images and six text views. The two inflate
 * overloads inflate the layout detached, optionally add it to a parent, then call bind. bind finds
 * each child from the root in declaration order and returns the binding only when all eleven are
 * present. Otherwise it throws, naming the first ID it could not find, so a binding never holds a
 * null child.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.ixranix.bimatri.R;

/**
 * Binds dialog_unsubscribe: eleven required views under a LinearLayout root. Field names match the
 * view IDs they are read from, so btnNegetive must stay in step with R.id.btnNegetive.
 */
public final class DialogUnsubscribeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomButton btnNegetive;

    @NonNull
    public final CustomButton btnPositive;

    /**
     * Required like the text views, so a layout variant without a CustomToastView under
     * R.id.cToastView cannot be bound by this class at all.
     */
    @NonNull
    public final CustomToastView cToastView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvDaysLeft;

    @NonNull
    public final CustomTextView tvEndsOnText;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvPackNameText;

    @NonNull
    public final CustomTextView tvPackageText;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private; bind is its only caller and passes the views in field order, so the argument list,
     * fields and lookups in bind must change together when the layout gains or loses a view.
     */
    private DialogUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNegetive,
            @NonNull CustomButton btnPositive, @NonNull CustomToastView cToastView, @NonNull ImageView ivClose,
            @NonNull ImageView ivIcon, @NonNull CustomTextView tvDaysLeft, @NonNull CustomTextView tvEndsOnText,
            @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvPackNameText,
            @NonNull CustomTextView tvPackageText, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegetive = btnNegetive;
        this.btnPositive = btnPositive;
        this.cToastView = cToastView;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.tvDaysLeft = tvDaysLeft;
        this.tvEndsOnText = tvEndsOnText;
        this.tvMessage = tvMessage;
        this.tvPackNameText = tvPackNameText;
        this.tvPackageText = tvPackageText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutParams from the XML root are not generated and the caller
        // decides how the root is sized.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only provides LayoutParams, keeping the layout
        // root as the value passed on to bind.
        View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException; the
        // root is attached before bind, so it remains in parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups is btnNegetive, btnPositive, cToastView, ivClose, ivIcon, tvDaysLeft,
     * tvEndsOnText, tvMessage, tvPackNameText, tvPackageText, tvTitle. Each result is cast to the
     * field's type, so a view of another class under one of these IDs throws ClassCastException
     * before the null check.
     */
    @NonNull
    public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, which becomes the ID reported if that lookup
        // returns null.
        int id;
        // Any of the eleven null checks breaks out to the throw after this block; the return
        // inside is reached only when every lookup succeeded.
        missingId: {
            id = R.id.btnNegetive;
            CustomButton btnNegetive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNegetive != null) {
                id = R.id.btnPositive;
                CustomButton btnPositive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
                if (btnPositive != null) {
                    id = R.id.cToastView;
                    CustomToastView cToastView = (CustomToastView) ViewBindings.findChildViewById(rootView, id);
                    if (cToastView != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            id = R.id.ivIcon;
                            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivIcon != null) {
                                id = R.id.tvDaysLeft;
                                CustomTextView tvDaysLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDaysLeft != null) {
                                    id = R.id.tvEndsOnText;
                                    CustomTextView tvEndsOnText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvEndsOnText != null) {
                                        id = R.id.tvMessage;
                                        CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMessage != null) {
                                            id = R.id.tvPackNameText;
                                            CustomTextView tvPackNameText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvPackNameText != null) {
                                                id = R.id.tvPackageText;
                                                CustomTextView tvPackageText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPackageText != null) {
                                                    id = R.id.tvTitle;
                                                    CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // Casting rootView happens only here, so a root that
                                                        // is not a LinearLayout fails after all eleven
                                                        // children were found.
                                                        return new DialogUnsubscribeBinding((LinearLayout) rootView, btnNegetive, btnPositive, cToastView, ivClose, ivIcon, tvDaysLeft, tvEndsOnText, tvMessage, tvPackNameText, tvPackageText, tvTitle);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if tvPackNameText is missing, the seven lookups before it succeed, id is
        // R.id.tvPackNameText, and the exception message ends with that ID's full
        // package:type/entry resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
