/*
 * Gives typed access to the rating_bottomsheet_dialog layout by holding final references to its
 * root and thirty child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * view by id in a fixed order and builds the object only when all of them are found. The first id
 * that cannot be found stops the lookups and is reported by name in a NullPointerException. As a
 * result, a returned instance never holds a null field.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.custombottomsheet.CustomBottomSheetLayout;
import com.ixranix.bimatri.R;

/**
 * Every field is public and final, and the constructor is private. An instance can therefore only
 * come from bind, directly or through inflate, and its references never change after that. Fields
 * and lookups both follow the alphabetical order of the view names.
 */
public final class RatingBottomsheetDialogBinding implements ViewBinding {
    /**
     * The top-level view of the layout and the value returned by getRoot. It is the same object
     * that was passed to bind, cast to RelativeLayout, so that layout's root must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomButton btnClose;

    @NonNull
    public final CustomButton btnGetStarted;

    @NonNull
    public final ConstraintLayout clMessageConfirm;

    @NonNull
    public final CustomToastView ctRating;

    @NonNull
    public final CustomBottomSheetLayout customBottom;

    @NonNull
    public final CustomEditText etComment;

    @NonNull
    public final AppCompatImageView imClose;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivClosePopup;

    @NonNull
    public final AppCompatImageView ivConfirmInfo;

    @NonNull
    public final AppCompatImageView ivInfo;

    /**
     * ivRFive through ivRTwo are five separate image views, each found under its own id. They
     * appear in alphabetical order of their names (five, four, one, three, two), not in numeric
     * order, so code that treats them as a sequence must order them itself.
     */
    @NonNull
    public final AppCompatImageView ivRFive;

    @NonNull
    public final AppCompatImageView ivRFour;

    @NonNull
    public final AppCompatImageView ivROne;

    @NonNull
    public final AppCompatImageView ivRThree;

    @NonNull
    public final AppCompatImageView ivRTwo;

    @NonNull
    public final AppCompatImageView ivSuccess;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llSuccessPopup;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final AppCompatSpinner spCategory;

    @NonNull
    public final CustomTextView tvCategeory;

    @NonNull
    public final CustomTextView tvComment;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvFeedback;

    @NonNull
    public final CustomTextView tvFinalDesc;

    @NonNull
    public final CustomTextView tvHeading;

    /**
     * Declared as a CustomButton although the other tv-prefixed fields are CustomTextView. The
     * view under this id must therefore be a CustomButton or a subclass, or the assignment in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final CustomButton tvLater;

    @NonNull
    public final CustomTextView tvMaxCount;

    @NonNull
    public final CustomTextView tvMessageConfirm;

    /**
     * Stores each argument exactly as given and does no lookups or checks of its own. It relies on
     * bind having already rejected every null, which is what makes the NonNull annotations on the
     * fields hold.
     */
    private RatingBottomsheetDialogBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnClose,
            @NonNull CustomButton btnGetStarted, @NonNull ConstraintLayout clMessageConfirm,
            @NonNull CustomToastView ctRating, @NonNull CustomBottomSheetLayout customBottom,
            @NonNull CustomEditText etComment, @NonNull AppCompatImageView imClose,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivClosePopup,
            @NonNull AppCompatImageView ivConfirmInfo, @NonNull AppCompatImageView ivInfo,
            @NonNull AppCompatImageView ivRFive, @NonNull AppCompatImageView ivRFour,
            @NonNull AppCompatImageView ivROne, @NonNull AppCompatImageView ivRThree,
            @NonNull AppCompatImageView ivRTwo, @NonNull AppCompatImageView ivSuccess,
            @NonNull LinearLayout llCategory, @NonNull LinearLayout llSuccessPopup,
            @NonNull NestedScrollView nested, @NonNull AppCompatSpinner spCategory,
            @NonNull CustomTextView tvCategeory, @NonNull CustomTextView tvComment,
            @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvFeedback,
            @NonNull CustomTextView tvFinalDesc, @NonNull CustomTextView tvHeading,
            @NonNull CustomButton tvLater, @NonNull CustomTextView tvMaxCount,
            @NonNull CustomTextView tvMessageConfirm) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGetStarted = btnGetStarted;
        this.clMessageConfirm = clMessageConfirm;
        this.ctRating = ctRating;
        this.customBottom = customBottom;
        this.etComment = etComment;
        this.imClose = imClose;
        this.ivClose = ivClose;
        this.ivClosePopup = ivClosePopup;
        this.ivConfirmInfo = ivConfirmInfo;
        this.ivInfo = ivInfo;
        this.ivRFive = ivRFive;
        this.ivRFour = ivRFour;
        this.ivROne = ivROne;
        this.ivRThree = ivRThree;
        this.ivRTwo = ivRTwo;
        this.ivSuccess = ivSuccess;
        this.llCategory = llCategory;
        this.llSuccessPopup = llSuccessPopup;
        this.nested = nested;
        this.spCategory = spCategory;
        this.tvCategeory = tvCategeory;
        this.tvComment = tvComment;
        this.tvDesc = tvDesc;
        this.tvFeedback = tvFeedback;
        this.tvFinalDesc = tvFinalDesc;
        this.tvHeading = tvHeading;
        this.tvLater = tvLater;
        this.tvMaxCount = tvMaxCount;
        this.tvMessageConfirm = tvMessageConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root as a RelativeLayout rather than a plain View, so callers can use
        // its layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static RatingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not resolved against
        // any container, and the view is left detached. The caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. If it were true,
        // LayoutInflater would return parent instead of the inflated view, and bind would then
        // search parent and cast it to RelativeLayout. Here parent only supplies layout params,
        // and the view is attached separately below.
        View root = inflater.inflate(R.layout.rating_bottomsheet_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly. The view is attached before bind runs, so a missing id throws after the view
        // is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an inflated root from any source, for example a view that a dialog inflated itself.
     * The return happens only once all thirty lookups have succeeded.
     */
    @NonNull
    public static RatingBottomsheetDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each findChildViewById
        // call, so after a break it still holds the id that was not found, and the code after the
        // block reads it.
        int id;
        // A labeled block stands in for thirty nested if statements. Any break jumps past the
        // return to the error path after the block, so normal completion of the block is never
        // reached without an exception.
        missingId: {
            id = R.id.btnClose;
            // ViewBindings.findChildViewById searches the views below rootView for this id and
            // returns null when it finds none. Because the result is assigned to a CustomButton
            // local, a view of another type under this id fails with a ClassCastException rather
            // than returning null.
            CustomButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // Trace: if btnClose is found but btnGetStarted is not, id is R.id.btnGetStarted when
            // break runs. The error then names btnGetStarted, and the twenty-eight lookups after
            // it are skipped.
            id = R.id.btnGetStarted;
            CustomButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.clMessageConfirm;
            ConstraintLayout clMessageConfirm = ViewBindings.findChildViewById(rootView, id);
            if (clMessageConfirm == null) {
                break missingId;
            }

            id = R.id.ctRating;
            CustomToastView ctRating = ViewBindings.findChildViewById(rootView, id);
            if (ctRating == null) {
                break missingId;
            }

            id = R.id.customBottom;
            CustomBottomSheetLayout customBottom = ViewBindings.findChildViewById(rootView, id);
            if (customBottom == null) {
                break missingId;
            }

            id = R.id.etComment;
            CustomEditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.imClose;
            AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
            if (imClose == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivClosePopup;
            AppCompatImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (ivClosePopup == null) {
                break missingId;
            }

            id = R.id.ivConfirmInfo;
            AppCompatImageView ivConfirmInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmInfo == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivRFive;
            AppCompatImageView ivRFive = ViewBindings.findChildViewById(rootView, id);
            if (ivRFive == null) {
                break missingId;
            }

            id = R.id.ivRFour;
            AppCompatImageView ivRFour = ViewBindings.findChildViewById(rootView, id);
            if (ivRFour == null) {
                break missingId;
            }

            id = R.id.ivROne;
            AppCompatImageView ivROne = ViewBindings.findChildViewById(rootView, id);
            if (ivROne == null) {
                break missingId;
            }

            id = R.id.ivRThree;
            AppCompatImageView ivRThree = ViewBindings.findChildViewById(rootView, id);
            if (ivRThree == null) {
                break missingId;
            }

            id = R.id.ivRTwo;
            AppCompatImageView ivRTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivRTwo == null) {
                break missingId;
            }

            id = R.id.ivSuccess;
            AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.llCategory;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llSuccessPopup;
            LinearLayout llSuccessPopup = ViewBindings.findChildViewById(rootView, id);
            if (llSuccessPopup == null) {
                break missingId;
            }

            id = R.id.nested;
            NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
            if (nested == null) {
                break missingId;
            }

            id = R.id.spCategory;
            AppCompatSpinner spCategory = ViewBindings.findChildViewById(rootView, id);
            if (spCategory == null) {
                break missingId;
            }

            id = R.id.tvCategeory;
            CustomTextView tvCategeory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategeory == null) {
                break missingId;
            }

            id = R.id.tvComment;
            CustomTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            CustomTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvFinalDesc;
            CustomTextView tvFinalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalDesc == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            CustomTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tvLater;
            CustomButton tvLater = ViewBindings.findChildViewById(rootView, id);
            if (tvLater == null) {
                break missingId;
            }

            id = R.id.tvMaxCount;
            CustomTextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCount == null) {
                break missingId;
            }

            id = R.id.tvMessageConfirm;
            CustomTextView tvMessageConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageConfirm == null) {
                break missingId;
            }

            // Only reached when every local above is non-null. The cast assumes the root passed in
            // is the layout's RelativeLayout, so passing some other view fails here even when
            // every child id is present.
            return new RatingBottomsheetDialogBinding((RelativeLayout) rootView, btnClose,
                    btnGetStarted, clMessageConfirm, ctRating, customBottom, etComment, imClose,
                    ivClose, ivClosePopup, ivConfirmInfo, ivInfo, ivRFive, ivRFour, ivROne, ivRThree,
                    ivRTwo, ivSuccess, llCategory, llSuccessPopup, nested, spCategory, tvCategeory,
                    tvComment, tvDesc, tvFeedback, tvFinalDesc, tvHeading, tvLater, tvMaxCount,
                    tvMessageConfirm);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/name.
        // The message therefore names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports a layout that does not match the fields this binding expects.
        // Nothing is returned, and no partially filled instance is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
