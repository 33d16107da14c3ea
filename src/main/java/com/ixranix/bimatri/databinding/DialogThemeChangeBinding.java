/*
 * Wraps the inflated dialog_theme_change layout under a NestedScrollView root. It exposes a
 * confirm button, two images, a title, a RadioGroup and three radio buttons. inflate hands the
 * root to bind, which finds each child directly from the root in a fixed order. bind either
 * returns the binding or throws naming the first missing ID. The group and its buttons are looked
 * up separately, so the binding does not check how they are nested.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomRadioButton;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public final class DialogThemeChangeBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CustomButton btnPositive;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as AppCompatImageView, unlike ivClose, so the view inflated under R.id.ivIcon must be
     * that class or a subclass or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final CustomRadioButton rbDarkTheme;

    @NonNull
    public final CustomRadioButton rbDeviceSetting;

    @NonNull
    public final CustomRadioButton rbLightTheme;

    /**
     * Found independently of the three buttons; nothing in bind checks that rbDarkTheme,
     * rbDeviceSetting and rbLightTheme are children of this group.
     */
    @NonNull
    public final RadioGroup rgTheme;

    @NonNull
    public final CustomTextView tvTitle;

    private DialogThemeChangeBinding(@NonNull NestedScrollView rootView, @NonNull CustomButton btnPositive,
            @NonNull ImageView ivClose, @NonNull AppCompatImageView ivIcon, @NonNull CustomRadioButton rbDarkTheme,
            @NonNull CustomRadioButton rbDeviceSetting, @NonNull CustomRadioButton rbLightTheme,
            @NonNull RadioGroup rgTheme, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.rbDarkTheme = rbDarkTheme;
        this.rbDeviceSetting = rbDeviceSetting;
        this.rbLightTheme = rbLightTheme;
        this.rgTheme = rgTheme;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThemeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached on purpose; parent, when given, only supplies LayoutParams, and bind
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_theme_change, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException; otherwise the
        // root is added before bind, and it stays added even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btnPositive, ivClose, ivIcon, rbDarkTheme, rbDeviceSetting, rbLightTheme,
     * rgTheme, tvTitle; each view must exist and match its cast type, and the first null ends the
     * search.
     */
    @NonNull
    public static DialogThemeChangeBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on leaving the labeled block, it names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btnPositive;
            CustomButton btnPositive = (CustomButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.ivIcon;
                    AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        id = R.id.rbDarkTheme;
                        CustomRadioButton rbDarkTheme = (CustomRadioButton) ViewBindings.findChildViewById(rootView, id);
                        if (rbDarkTheme != null) {
                            id = R.id.rbDeviceSetting;
                            CustomRadioButton rbDeviceSetting = (CustomRadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (rbDeviceSetting != null) {
                                id = R.id.rbLightTheme;
                                CustomRadioButton rbLightTheme = (CustomRadioButton) ViewBindings.findChildViewById(rootView, id);
                                if (rbLightTheme != null) {
                                    id = R.id.rgTheme;
                                    RadioGroup rgTheme = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                    if (rgTheme != null) {
                                        id = R.id.tvTitle;
                                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // The root is cast last, after all eight children are
                                            // confirmed, so a root that is not a NestedScrollView
                                            // shows up as ClassCastException rather than the
                                            // missing-view error.
                                            return new DialogThemeChangeBinding((NestedScrollView) rootView, btnPositive, ivClose, ivIcon, rbDarkTheme, rbDeviceSetting, rbLightTheme, rgTheme, tvTitle);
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
        // Example: if rbDeviceSetting is missing, the first four lookups succeed, id is
        // R.id.rbDeviceSetting at the break, and the exception message ends with its full resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
