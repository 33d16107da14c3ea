/*
 * Inflates or wraps the onboarding screen layout and resolves its root and fourteen child views
 * into final fields, so callers reach each view without their own lookups. Callers use one of the
 * two inflate methods, which create the layout and hand its root to bind, or call bind directly on
 * an already inflated view. bind looks up the children in a fixed order and either builds the
 * binding with every reference set or throws on the first view it cannot find.
 */
package com.example.oninstalldynamicfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.progresstimerbar.StoriesProgressView;
import com.example.oninstalldynamicfeature.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances are immutable holders: every field is assigned once in the private constructor and
 * never changes.
 */
public final class ActivityOnboardBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to ConstraintLayout in bind; it is not looked up among the
     * children like the other fields.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final View divider;
    @NonNull
    public final CustomTextView enLang;
    @NonNull
    public final CustomTextView idLang;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final ShimmerFrameLayout ivImageSFL;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final View next;
    @NonNull
    public final View reverse;
    @NonNull
    public final StoriesProgressView spvStories;
    @NonNull
    public final CustomTextView tvGetStarted;
    @NonNull
    public final CustomTextView tvOnboardContent;
    @NonNull
    public final CustomTextView tvOnboardTitle;
    @NonNull
    public final CustomTextView tvSkip;

    /**
     * Satisfies the ViewBinding contract by returning the same root that bind received, so a
     * caller can pass it to setContentView or add it to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after all
     * fourteen lookups returned non-null views.
     */
    private ActivityOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull CustomTextView enLang, @NonNull CustomTextView idLang, @NonNull AppCompatImageView ivImage, @NonNull ShimmerFrameLayout ivImageSFL, @NonNull LinearLayout linearLayout5, @NonNull View next, @NonNull View reverse, @NonNull StoriesProgressView spvStories, @NonNull CustomTextView tvGetStarted, @NonNull CustomTextView tvOnboardContent, @NonNull CustomTextView tvOnboardTitle, @NonNull CustomTextView tvSkip) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.divider = divider;
        this.enLang = enLang;
        this.idLang = idLang;
        this.ivImage = ivImage;
        this.ivImageSFL = ivImageSFL;
        this.linearLayout5 = linearLayout5;
        this.next = next;
        this.reverse = reverse;
        this.spvStories = spvStories;
        this.tvGetStarted = tvGetStarted;
        this.tvOnboardContent = tvOnboardContent;
        this.tvOnboardTitle = tvOnboardTitle;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root is left detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout root itself
        // rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_onboard, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since the root is
        // added to it by hand here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object wraps the same root view that
        // now sits in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails the code after
        // the nested ifs knows which view was missing; e.g. if clContent and divider exist but
        // enLang does not, id is the enLang id at the throw.
        int id = R.id.clContent;
        // findChildViewById searches the descendants of rootView; each cast assumes the layout
        // declares that view with a matching class.
        ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContent);
        if (clContent != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.enLang;
                CustomTextView enLang = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.enLang);
                if (enLang != null) {
                    id = R.id.idLang;
                    CustomTextView idLang = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.idLang);
                    if (idLang != null) {
                        id = R.id.ivImage;
                        AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
                        if (ivImage != null) {
                            id = R.id.ivImageSFL;
                            ShimmerFrameLayout ivImageSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.ivImageSFL);
                            if (ivImageSFL != null) {
                                id = R.id.linearLayout5;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
                                if (linearLayout5 != null) {
                                    id = R.id.next;
                                    View next = ViewBindings.findChildViewById(rootView, R.id.next);
                                    if (next != null) {
                                        id = R.id.reverse;
                                        View reverse = ViewBindings.findChildViewById(rootView, R.id.reverse);
                                        if (reverse != null) {
                                            id = R.id.spvStories;
                                            StoriesProgressView spvStories = (StoriesProgressView) ViewBindings.findChildViewById(rootView, R.id.spvStories);
                                            if (spvStories != null) {
                                                id = R.id.tvGetStarted;
                                                CustomTextView tvGetStarted = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvGetStarted);
                                                if (tvGetStarted != null) {
                                                    id = R.id.tvOnboardContent;
                                                    CustomTextView tvOnboardContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboardContent);
                                                    if (tvOnboardContent != null) {
                                                        id = R.id.tvOnboardTitle;
                                                        CustomTextView tvOnboardTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvOnboardTitle);
                                                        if (tvOnboardTitle != null) {
                                                            id = R.id.tvSkip;
                                                            CustomTextView tvSkip = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvSkip);
                                                            if (tvSkip != null) {
                                                                // Reached only when every lookup succeeded; rootView
                                                                // itself must be a ConstraintLayout or this cast
                                                                // throws ClassCastException.
                                                                return new ActivityOnboardBinding((ConstraintLayout) rootView, clContent, divider, enLang, idLang, ivImage, ivImageSFL, linearLayout5, next, reverse, spvStories, tvGetStarted, tvOnboardContent, tvOnboardTitle, tvSkip);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric id into its full resource name so the exception message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException for the first missing view only; later views are not
        // checked once one lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
