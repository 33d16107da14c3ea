/*
 * Wraps the security-question layout: two question pickers bound as LayoutSpinnerWithTitleBinding,
 * two answers and two retyped answers bound as LayoutEdittextWithTitleBinding, plus a verify
 * button, toast view, separator and two question labels. Both inflate methods funnel into bind,
 * which can also take an existing root view. bind resolves the twelve children in a fixed order,
 * wrapping each included block in its own nested binding as soon as it is found. The first absent
 * ID stops the walk with a NullPointerException naming it, so a returned instance has every field
 * set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastViewDesc;
import com.ixranix.bimatri.R;

/**
 * The type Fragment kios security question binding.
 */
public final class FragmentKiosSecurityQuestionBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the root it is given to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding over the first answer's included block. answer2 and the two retypeAnswer
     * fields wrap further blocks of the same layout type, each bound separately.
     */
    @NonNull
    public final LayoutEdittextWithTitleBinding answer1;

    @NonNull
    public final LayoutEdittextWithTitleBinding answer2;

    @NonNull
    public final CustomMaterialButton btnVerify;

    @NonNull
    public final CustomToastViewDesc cToastView;

    /**
     * Nested binding over the first question's included spinner block. question2 is a second block
     * of the same type.
     */
    @NonNull
    public final LayoutSpinnerWithTitleBinding question1;

    @NonNull
    public final LayoutSpinnerWithTitleBinding question2;

    @NonNull
    public final LayoutEdittextWithTitleBinding retypeAnswer1;

    @NonNull
    public final LayoutEdittextWithTitleBinding retypeAnswer2;

    /**
     * Held as a plain View, so any view type carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View seperator;

    @NonNull
    public final CustomTextView tvFirstQuestion;

    @NonNull
    public final CustomTextView tvSecondQuestion;

    private FragmentKiosSecurityQuestionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LayoutEdittextWithTitleBinding answer1,
            @NonNull LayoutEdittextWithTitleBinding answer2,
            @NonNull CustomMaterialButton btnVerify,
            @NonNull CustomToastViewDesc cToastView,
            @NonNull LayoutSpinnerWithTitleBinding question1,
            @NonNull LayoutSpinnerWithTitleBinding question2,
            @NonNull LayoutEdittextWithTitleBinding retypeAnswer1,
            @NonNull LayoutEdittextWithTitleBinding retypeAnswer2,
            @NonNull View seperator,
            @NonNull CustomTextView tvFirstQuestion,
            @NonNull CustomTextView tvSecondQuestion) {
        this.rootView = rootView;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.btnVerify = btnVerify;
        this.cToastView = cToastView;
        this.question1 = question1;
        this.question2 = question2;
        this.retypeAnswer1 = retypeAnswer1;
        this.retypeAnswer2 = retypeAnswer2;
        this.seperator = seperator;
        this.tvFirstQuestion = tvFirstQuestion;
        this.tvSecondQuestion = tvSecondQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKiosSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params derived from a container, and it is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKiosSecurityQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. Attaching is done
        // afterwards by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kios_security_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKiosSecurityQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the view that was missing.
        missingId:
        {
            id = R.id.answer1;
            // Only children of rootView and their descendants are searched. An ID matching
            // rootView itself would not be found.
            View answer1 = ViewBindings.findChildViewById(
                    rootView, R.id.answer1);
            if (answer1 == null) {
                break missingId;
            }
            // The included block is bound immediately. If that nested bind fails on one of its own
            // inner views, the rest of this method does not run.
            LayoutEdittextWithTitleBinding bindingAnswer1 = LayoutEdittextWithTitleBinding.bind(answer1);

            id = R.id.answer2;
            View answer2 = ViewBindings.findChildViewById(
                    rootView, R.id.answer2);
            if (answer2 == null) {
                break missingId;
            }
            LayoutEdittextWithTitleBinding bindingAnswer2 = LayoutEdittextWithTitleBinding.bind(answer2);

            id = R.id.btnVerify;
            CustomMaterialButton btnVerify = ViewBindings.findChildViewById(
                    rootView, R.id.btnVerify);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.cToastView;
            CustomToastViewDesc cToastView = ViewBindings.findChildViewById(
                    rootView, R.id.cToastView);
            if (cToastView == null) {
                break missingId;
            }

            id = R.id.question1;
            View question1 = ViewBindings.findChildViewById(
                    rootView, R.id.question1);
            if (question1 == null) {
                break missingId;
            }
            LayoutSpinnerWithTitleBinding bindingQuestion1 = LayoutSpinnerWithTitleBinding.bind(question1);

            id = R.id.question2;
            View question2 = ViewBindings.findChildViewById(
                    rootView, R.id.question2);
            if (question2 == null) {
                break missingId;
            }
            LayoutSpinnerWithTitleBinding bindingQuestion2 = LayoutSpinnerWithTitleBinding.bind(question2);

            id = R.id.retypeAnswer1;
            View retypeAnswer1 = ViewBindings.findChildViewById(
                    rootView, R.id.retypeAnswer1);
            if (retypeAnswer1 == null) {
                break missingId;
            }
            LayoutEdittextWithTitleBinding bindingRetypeAnswer1 = LayoutEdittextWithTitleBinding.bind(retypeAnswer1);

            id = R.id.retypeAnswer2;
            View retypeAnswer2 = ViewBindings.findChildViewById(
                    rootView, R.id.retypeAnswer2);
            if (retypeAnswer2 == null) {
                break missingId;
            }
            LayoutEdittextWithTitleBinding bindingRetypeAnswer2 = LayoutEdittextWithTitleBinding.bind(retypeAnswer2);

            // The lookup is typed as View, so only the presence of the ID is checked, not the
            // view's class.
            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(
                    rootView, R.id.seperator);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.tvFirstQuestion;
            CustomTextView tvFirstQuestion = ViewBindings.findChildViewById(
                    rootView, R.id.tvFirstQuestion);
            if (tvFirstQuestion == null) {
                break missingId;
            }

            id = R.id.tvSecondQuestion;
            CustomTextView tvSecondQuestion = ViewBindings.findChildViewById(
                    rootView, R.id.tvSecondQuestion);
            if (tvSecondQuestion == null) {
                break missingId;
            }

            // This is reached only when all twelve lookups returned non-null. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentKiosSecurityQuestionBinding((ConstraintLayout) rootView,
                    bindingAnswer1,
                    bindingAnswer2,
                    btnVerify,
                    cToastView,
                    bindingQuestion1,
                    bindingQuestion2,
                    bindingRetypeAnswer1,
                    bindingRetypeAnswer2,
                    seperator,
                    tvFirstQuestion,
                    tvSecondQuestion);
        }
        // For example, if answer1 and answer2 are found but btnVerify is absent, id still holds
        // R.id.btnVerify and the message ends in ":id/btnVerify"; cToastView and the later views
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
