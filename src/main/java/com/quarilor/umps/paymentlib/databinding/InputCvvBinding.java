/*
 * Binds the input_cvv layout, whose LinearLayout root holds a continue button, a close icon, the
 * CVV EditText, a label container and a label. inflate builds the tree, and bind checks the
 * required children by ID, throwing a NullPointerException naming the first one missing. The root
 * is not looked up by ID but reused as cvvContainer, so getRoot and cvvContainer return the same
 * view.
 */
package com.quarilor.umps.paymentlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.umps.paymentlib.R;

/**
 * A ViewBinding for the InputCvvBinding layout file.
 * This class holds references to all the views defined in R.layout.input_cvv.
 */
public final class InputCvvBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonContinue;

    @NonNull
    public final ImageView closeButton;

    /**
     * Identical to the object getRoot returns, so hiding or resizing it acts on the whole layout.
     */
    @NonNull
    public final LinearLayout cvvContainer;

    /**
     * Plain EditText; nothing here restricts what can be typed, so limits must come from the
     * layout XML or calling code.
     */
    @NonNull
    public final EditText cvvInput;

    @NonNull
    public final RelativeLayout cvvLabelContainer;

    @NonNull
    public final TextView labelTextView;

    private InputCvvBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button buttonContinue,
            @NonNull ImageView closeButton,
            @NonNull LinearLayout cvvContainer,
            @NonNull EditText cvvInput,
            @NonNull RelativeLayout cvvLabelContainer,
            @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.closeButton = closeButton;
        this.cvvContainer = cvvContainer;
        this.cvvInput = cvvInput;
        this.cvvLabelContainer = cvvLabelContainer;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputCvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent guides layout params only. Attachment uses the explicit addView, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static InputCvvBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds buttonContinue and closeButton, then casts the root to LinearLayout before finding
     * cvvInput, cvvLabelContainer and labelTextView. A root of another type therefore throws
     * ClassCastException after the first two lookups succeed. id is left unchanged by the cast, so
     * the exception still names a real missing child.
     */
    @NonNull
    public static InputCvvBinding bind(@NonNull View rootView) {
        int id = R.id.buttonContinue;
        Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
        if (buttonContinue != null) {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // The root layout itself serves as the CVV container
                LinearLayout cvvContainer = (LinearLayout) rootView;
                id = R.id.cvvInput;
                EditText cvvInput = ViewBindings.findChildViewById(rootView, id);
                if (cvvInput != null) {
                    id = R.id.cvvLabelContainer;
                    RelativeLayout cvvLabelContainer = ViewBindings.findChildViewById(rootView, id);
                    if (cvvLabelContainer != null) {
                        id = R.id.labelTextView;
                        TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
                        if (labelTextView != null) {
                            // cvvContainer fills both the root and the cvvContainer parameter.
                            return new InputCvvBinding(
                                    cvvContainer,
                                    buttonContinue,
                                    closeButton,
                                    cvvContainer,
                                    cvvInput,
                                    cvvLabelContainer,
                                    labelTextView
                            );
                        }
                    }
                }
            }
        }
        // For example, with cvvInput absent, id was last set to R.id.cvvInput, so the message
        // names it even though the cast just before succeeded.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
