/*
 * Gives typed access to the views of the settings layout: seven RadioButtons, three RadioGroups, a
 * ScrollView, a toolbar and four TextViews. Both inflate overloads inflate
 * R.layout.fragment_settings and hand the root to bind. bind looks up all sixteen children by id
 * in alphabetical order, wraps only the toolbar in its own binding type, and passes the rest
 * through the private constructor as plain views. A single missing child makes bind throw, so any
 * instance returned has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

@SuppressWarnings("WeakerAccess")
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Buttons and groups are separate fields found by their own ids; the binding does not record
     * or check which group holds which button.
     */
    @NonNull
    public final RadioButton rbAppModeLight;

    @NonNull
    public final RadioButton rbAppModeNormal;

    @NonNull
    public final RadioButton rbDarkTheme;

    @NonNull
    public final RadioButton rbDefaultTheme;

    @NonNull
    public final RadioGroup rbGroupAppMode;

    @NonNull
    public final RadioGroup rbGroupLanguage;

    @NonNull
    public final RadioGroup rbGroupTheme;

    @NonNull
    public final RadioButton rbLanguageBahasa;

    @NonNull
    public final RadioButton rbLanguageEnglish;

    @NonNull
    public final RadioButton rbLightTheme;

    @NonNull
    public final ScrollView scrollview;

    /**
     * The only nested binding in this class; it wraps the child found under toolbarSettings.
     */
    @NonNull
    public final ToolbarWithNavigationBinding toolbarSettings;

    @NonNull
    public final TextView tvAppMode;

    @NonNull
    public final TextView tvDeviceSetting;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvTheme;

    /**
     * Seven parameters are RadioButtons and four are TextViews, so the argument order in bind's
     * call must match this list exactly; swapping two of the same type compiles and binds the
     * wrong views.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rbAppModeLight, @NonNull RadioButton rbAppModeNormal,
            @NonNull RadioButton rbDarkTheme, @NonNull RadioButton rbDefaultTheme,
            @NonNull RadioGroup rbGroupAppMode, @NonNull RadioGroup rbGroupLanguage,
            @NonNull RadioGroup rbGroupTheme, @NonNull RadioButton rbLanguageBahasa,
            @NonNull RadioButton rbLanguageEnglish, @NonNull RadioButton rbLightTheme,
            @NonNull ScrollView scrollview, @NonNull ToolbarWithNavigationBinding toolbarSettings,
            @NonNull TextView tvAppMode, @NonNull TextView tvDeviceSetting,
            @NonNull TextView tvLanguage, @NonNull TextView tvTheme) {
        this.rootView = rootView;
        this.rbAppModeLight = rbAppModeLight;
        this.rbAppModeNormal = rbAppModeNormal;
        this.rbDarkTheme = rbDarkTheme;
        this.rbDefaultTheme = rbDefaultTheme;
        this.rbGroupAppMode = rbGroupAppMode;
        this.rbGroupLanguage = rbGroupLanguage;
        this.rbGroupTheme = rbGroupTheme;
        this.rbLanguageBahasa = rbLanguageBahasa;
        this.rbLanguageEnglish = rbLanguageEnglish;
        this.rbLightTheme = rbLightTheme;
        this.scrollview = scrollview;
        this.toolbarSettings = toolbarSettings;
        this.tvAppMode = tvAppMode;
        this.tvDeviceSetting = tvDeviceSetting;
        this.tvLanguage = tvLanguage;
        this.tvTheme = tvTheme;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; with true, inflate would
        // return parent instead.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child throws with the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // This is the first lookup; if rbAppModeLight is absent, nothing else is checked and
            // the error names it, even if later ids are absent too.
            id = R.id.rbAppModeLight;
            // The generic result is cast to RadioButton at this assignment, so a view of another
            // class under this id raises ClassCastException rather than the missing-view error.
            RadioButton rbAppModeLight = ViewBindings.findChildViewById(rootView, id);
            if (rbAppModeLight == null) {
                break missingId;
            }

            id = R.id.rbAppModeNormal;
            RadioButton rbAppModeNormal = ViewBindings.findChildViewById(rootView, id);
            if (rbAppModeNormal == null) {
                break missingId;
            }

            id = R.id.rbDarkTheme;
            RadioButton rbDarkTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbDarkTheme == null) {
                break missingId;
            }

            id = R.id.rbDefaultTheme;
            RadioButton rbDefaultTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbDefaultTheme == null) {
                break missingId;
            }

            id = R.id.rbGroupAppMode;
            // The groups come after the theme buttons in the order, so with rbDefaultTheme and
            // rbGroupTheme both absent, rbDefaultTheme is the one reported.
            RadioGroup rbGroupAppMode = ViewBindings.findChildViewById(rootView, id);
            if (rbGroupAppMode == null) {
                break missingId;
            }

            id = R.id.rbGroupLanguage;
            RadioGroup rbGroupLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rbGroupLanguage == null) {
                break missingId;
            }

            id = R.id.rbGroupTheme;
            RadioGroup rbGroupTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbGroupTheme == null) {
                break missingId;
            }

            id = R.id.rbLanguageBahasa;
            RadioButton rbLanguageBahasa = ViewBindings.findChildViewById(rootView, id);
            if (rbLanguageBahasa == null) {
                break missingId;
            }

            id = R.id.rbLanguageEnglish;
            RadioButton rbLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
            if (rbLanguageEnglish == null) {
                break missingId;
            }

            id = R.id.rbLightTheme;
            RadioButton rbLightTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbLightTheme == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.toolbarSettings;
            View toolbarSettings = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSettings == null) {
                break missingId;
            }
            // Bound as soon as it is found; an exception from ToolbarWithNavigationBinding.bind
            // escapes before tvAppMode or any later TextView is looked up.
            ToolbarWithNavigationBinding binding_toolbarSettings = ToolbarWithNavigationBinding.bind(toolbarSettings);

            id = R.id.tvAppMode;
            TextView tvAppMode = ViewBindings.findChildViewById(rootView, id);
            if (tvAppMode == null) {
                break missingId;
            }

            id = R.id.tvDeviceSetting;
            TextView tvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSetting == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvTheme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout and runs only after all sixteen
            // children were found.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, rbAppModeLight,
                    rbAppModeNormal, rbDarkTheme, rbDefaultTheme, rbGroupAppMode,
                    rbGroupLanguage, rbGroupTheme, rbLanguageBahasa, rbLanguageEnglish,
                    rbLightTheme, scrollview, binding_toolbarSettings, tvAppMode,
                    tvDeviceSetting, tvLanguage, tvTheme);
        }
        // id holds the lookup that failed. getResourceName gives package:type/entry, for example
        // "com.ixranix.bimatri:id/tvTheme".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
