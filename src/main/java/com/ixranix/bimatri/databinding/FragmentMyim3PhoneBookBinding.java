/*
 * Binds the views of the fragment_myim3_phone_book layout to typed final fields, so callers reach
 * each view without repeated lookups. Instances come only from bind, either called directly on an
 * already inflated tree or through the two inflate overloads, which inflate the layout and then
 * hand the root to bind. bind looks up every required id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. A returned object therefore has every
 * field set. Two included sections are wrapped in their own LayoutContactNoDataFoundBinding
 * instead of being exposed as bare views.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextInputLayout;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.customrecycler.CustomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public final class FragmentMyim3PhoneBookBinding implements ViewBinding {

    /**
     * Top view of the inflated layout. bind casts its argument to NestedScrollView before storing
     * it here, so the layout's root element must be of that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Both barriers are required by bind even though a Barrier only positions other views inside a
     * ConstraintLayout, so deleting either id from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final CustomButton cbAllowContactPermission;

    @NonNull
    public final ConstraintLayout clManageYouNumber;

    @NonNull
    public final ConstraintLayout clNumberFromContact;

    @NonNull
    public final ConstraintLayout clNumberLooking;

    @NonNull
    public final ConstraintLayout clOtherNumber;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clSearchResult;

    @NonNull
    public final ShimmerFrameLayout contactShimmerView;

    /**
     * Nested binding over the view with id contatNumberNoData, giving typed access to that
     * included layout's own views instead of a plain View.
     */
    @NonNull
    public final LayoutContactNoDataFoundBinding contatNumberNoData;

    @NonNull
    public final CustomTextInputLayout ctSearch;

    @NonNull
    public final CustomTextView errorView;

    @NonNull
    public final CustomEditText etSearch;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivNumberPic;

    @NonNull
    public final AppCompatImageView ivProfilePic1;

    @NonNull
    public final AppCompatImageView ivProfilePic2;

    @NonNull
    public final LinearLayout llMain;

    /**
     * A second instance of the same binding class as contatNumberNoData, built from a different
     * view, so the two no-data sections are separate view trees that share one layout shape.
     */
    @NonNull
    public final LayoutContactNoDataFoundBinding manageNumberNoData;

    @NonNull
    public final ShimmerFrameLayout manageNumberShimmerView;

    /**
     * Typed only as View because bind requests it as View, so callers can change visibility or
     * layout but need a cast for anything more specific.
     */
    @NonNull
    public final View manageNumberView;

    @NonNull
    public final MaterialCardView mcvPermission;

    @NonNull
    public final CustomRecyclerView rvContactNumberList;

    @NonNull
    public final CustomRecyclerView rvManageNumberList;

    @NonNull
    public final ShimmerFrameLayout sflPictureIcon1;

    @NonNull
    public final ShimmerFrameLayout sflPictureIcon2;

    @NonNull
    public final CustomTextView tvHide;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvNumFromContact;

    @NonNull
    public final CustomTextView tvNumber;

    @NonNull
    public final CustomTextView tvNumberDesc;

    @NonNull
    public final CustomTextView tvNumberTitle;

    @NonNull
    public final CustomTextView tvOtherNumCount;

    @NonNull
    public final CustomTextView tvPermissionTitle;

    @NonNull
    public final CustomTextView tvPermissiondesc;

    @NonNull
    public final CustomTextView tvResult;

    @NonNull
    public final CustomTextView tvSeeOtherNum;

    @NonNull
    public final CustomTextView tvText;

    /**
     * Stores each argument unchanged. The parameter order must match the argument order of the
     * single call in bind, because many parameters share a type and a swap would still compile.
     */
    private FragmentMyim3PhoneBookBinding(@NonNull NestedScrollView rootView,
                                          @NonNull Barrier barrier, @NonNull Barrier barrier2,
                                          @NonNull CustomButton cbAllowContactPermission,
                                          @NonNull ConstraintLayout clManageYouNumber,
                                          @NonNull ConstraintLayout clNumberFromContact,
                                          @NonNull ConstraintLayout clNumberLooking,
                                          @NonNull ConstraintLayout clOtherNumber,
                                          @NonNull ConstraintLayout clProfile,
                                          @NonNull ConstraintLayout clSearchResult,
                                          @NonNull ShimmerFrameLayout contactShimmerView,
                                          @NonNull LayoutContactNoDataFoundBinding contatNumberNoData,
                                          @NonNull CustomTextInputLayout ctSearch,
                                          @NonNull CustomTextView errorView,
                                          @NonNull CustomEditText etSearch,
                                          @NonNull AppCompatImageView ivIcon,
                                          @NonNull AppCompatImageView ivNumberPic,
                                          @NonNull AppCompatImageView ivProfilePic1,
                                          @NonNull AppCompatImageView ivProfilePic2,
                                          @NonNull LinearLayout llMain,
                                          @NonNull LayoutContactNoDataFoundBinding manageNumberNoData,
                                          @NonNull ShimmerFrameLayout manageNumberShimmerView,
                                          @NonNull View manageNumberView,
                                          @NonNull MaterialCardView mcvPermission,
                                          @NonNull CustomRecyclerView rvContactNumberList,
                                          @NonNull CustomRecyclerView rvManageNumberList,
                                          @NonNull ShimmerFrameLayout sflPictureIcon1,
                                          @NonNull ShimmerFrameLayout sflPictureIcon2,
                                          @NonNull CustomTextView tvHide, @NonNull CustomTextView tvNum,
                                          @NonNull CustomTextView tvNumFromContact,
                                          @NonNull CustomTextView tvNumber,
                                          @NonNull CustomTextView tvNumberDesc,
                                          @NonNull CustomTextView tvNumberTitle,
                                          @NonNull CustomTextView tvOtherNumCount,
                                          @NonNull CustomTextView tvPermissionTitle,
                                          @NonNull CustomTextView tvPermissiondesc,
                                          @NonNull CustomTextView tvResult,
                                          @NonNull CustomTextView tvSeeOtherNum,
                                          @NonNull CustomTextView tvText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.cbAllowContactPermission = cbAllowContactPermission;
        this.clManageYouNumber = clManageYouNumber;
        this.clNumberFromContact = clNumberFromContact;
        this.clNumberLooking = clNumberLooking;
        this.clOtherNumber = clOtherNumber;
        this.clProfile = clProfile;
        this.clSearchResult = clSearchResult;
        this.contactShimmerView = contactShimmerView;
        this.contatNumberNoData = contatNumberNoData;
        this.ctSearch = ctSearch;
        this.errorView = errorView;
        this.etSearch = etSearch;
        this.ivIcon = ivIcon;
        this.ivNumberPic = ivNumberPic;
        this.ivProfilePic1 = ivProfilePic1;
        this.ivProfilePic2 = ivProfilePic2;
        this.llMain = llMain;
        this.manageNumberNoData = manageNumberNoData;
        this.manageNumberShimmerView = manageNumberShimmerView;
        this.manageNumberView = manageNumberView;
        this.mcvPermission = mcvPermission;
        this.rvContactNumberList = rvContactNumberList;
        this.rvManageNumberList = rvManageNumberList;
        this.sflPictureIcon1 = sflPictureIcon1;
        this.sflPictureIcon2 = sflPictureIcon2;
        this.tvHide = tvHide;
        this.tvNum = tvNum;
        this.tvNumFromContact = tvNumFromContact;
        this.tvNumber = tvNumber;
        this.tvNumberDesc = tvNumberDesc;
        this.tvNumberTitle = tvNumberTitle;
        this.tvOtherNumCount = tvOtherNumCount;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvPermissiondesc = tvPermissiondesc;
        this.tvResult = tvResult;
        this.tvSeeOtherNum = tvSeeOtherNum;
        this.tvText = tvText;
    }

    /**
     * Returns the same NestedScrollView that bind received, so the tree a caller attaches or
     * returns is the one whose children the fields point into.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout is inflated standalone; with a null root,
     * LayoutInflater does not build layout params for the XML root element.
     */
    @NonNull
    public static FragmentMyim3PhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is nullable only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentMyim3PhoneBookBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is still passed even though attach is false, so LayoutInflater can build layout
        // params for the root from the parent's type while leaving it detached.
        View root = inflater.inflate(R.layout.fragment_myim3_phone_book, parent, false);
        // Attaching is a separate step, so the root is added to parent before bind checks its
        // children; if bind then throws, the partly usable view stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree, not only one from inflate; the children with the listed ids must
     * already exist under rootView, and rootView itself must be a NestedScrollView.
     */
    @NonNull
    public static FragmentMyim3PhoneBookBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Labeled block: every failed lookup breaks to the code after the block, where id still
        // holds the id that failed. Only a full pass reaches the return statement inside the
        // block, so the code after the block runs only on failure.
        missingId: {
            // Assigning id before each lookup is what lets the error name the right view. For
            // example, if barrier is found but barrier2 is not, id equals R.id.barrier2 at the
            // break, and the message reports that name.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.cbAllowContactPermission;
            CustomButton cbAllowContactPermission = ViewBindings.findChildViewById(rootView, id);
            if (cbAllowContactPermission == null) {
                break missingId;
            }

            id = R.id.clManageYouNumber;
            ConstraintLayout clManageYouNumber = ViewBindings.findChildViewById(rootView, id);
            if (clManageYouNumber == null) {
                break missingId;
            }

            id = R.id.clNumberFromContact;
            ConstraintLayout clNumberFromContact = ViewBindings.findChildViewById(rootView, id);
            if (clNumberFromContact == null) {
                break missingId;
            }

            id = R.id.clNumberLooking;
            ConstraintLayout clNumberLooking = ViewBindings.findChildViewById(rootView, id);
            if (clNumberLooking == null) {
                break missingId;
            }

            id = R.id.clOtherNumber;
            ConstraintLayout clOtherNumber = ViewBindings.findChildViewById(rootView, id);
            if (clOtherNumber == null) {
                break missingId;
            }

            id = R.id.clProfile;
            ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
            if (clProfile == null) {
                break missingId;
            }

            id = R.id.clSearchResult;
            ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (clSearchResult == null) {
                break missingId;
            }

            id = R.id.contactShimmerView;
            ShimmerFrameLayout contactShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (contactShimmerView == null) {
                break missingId;
            }

            id = R.id.contatNumberNoData;
            // Requested as a plain View because only its existence is checked here; the typed
            // access to its contents comes from the nested bind call that follows.
            View contatNumberNoData = ViewBindings.findChildViewById(rootView, id);
            if (contatNumberNoData == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a view that
            // exists.
            LayoutContactNoDataFoundBinding binding_contatNumberNoData = LayoutContactNoDataFoundBinding.bind(contatNumberNoData);

            id = R.id.ctSearch;
            CustomTextInputLayout ctSearch = ViewBindings.findChildViewById(rootView, id);
            if (ctSearch == null) {
                break missingId;
            }

            id = R.id.errorView;
            CustomTextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.etSearch;
            CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivNumberPic;
            AppCompatImageView ivNumberPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberPic == null) {
                break missingId;
            }

            id = R.id.ivProfilePic1;
            AppCompatImageView ivProfilePic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic1 == null) {
                break missingId;
            }

            id = R.id.ivProfilePic2;
            AppCompatImageView ivProfilePic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePic2 == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.manageNumberNoData;
            View manageNumberNoData = ViewBindings.findChildViewById(rootView, id);
            if (manageNumberNoData == null) {
                break missingId;
            }
            // Same pattern as contatNumberNoData: found as a View, checked for null, then wrapped
            // by the shared binding class.
            LayoutContactNoDataFoundBinding binding_manageNumberNoData = LayoutContactNoDataFoundBinding.bind(manageNumberNoData);

            id = R.id.manageNumberShimmerView;
            ShimmerFrameLayout manageNumberShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (manageNumberShimmerView == null) {
                break missingId;
            }

            id = R.id.manageNumberView;
            // Any view type passes this check, since only non-null is tested.
            View manageNumberView = ViewBindings.findChildViewById(rootView, id);
            if (manageNumberView == null) {
                break missingId;
            }

            id = R.id.mcvPermission;
            MaterialCardView mcvPermission = ViewBindings.findChildViewById(rootView, id);
            if (mcvPermission == null) {
                break missingId;
            }

            id = R.id.rvContactNumberList;
            CustomRecyclerView rvContactNumberList = ViewBindings.findChildViewById(rootView, id);
            if (rvContactNumberList == null) {
                break missingId;
            }

            id = R.id.rvManageNumberList;
            CustomRecyclerView rvManageNumberList = ViewBindings.findChildViewById(rootView, id);
            if (rvManageNumberList == null) {
                break missingId;
            }

            id = R.id.sflPictureIcon1;
            ShimmerFrameLayout sflPictureIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (sflPictureIcon1 == null) {
                break missingId;
            }

            id = R.id.sflPictureIcon2;
            ShimmerFrameLayout sflPictureIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (sflPictureIcon2 == null) {
                break missingId;
            }

            id = R.id.tvHide;
            CustomTextView tvHide = ViewBindings.findChildViewById(rootView, id);
            if (tvHide == null) {
                break missingId;
            }

            id = R.id.tvNum;
            CustomTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvNumFromContact;
            CustomTextView tvNumFromContact = ViewBindings.findChildViewById(rootView, id);
            if (tvNumFromContact == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            CustomTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvNumberDesc;
            CustomTextView tvNumberDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberDesc == null) {
                break missingId;
            }

            id = R.id.tvNumberTitle;
            CustomTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvOtherNumCount;
            CustomTextView tvOtherNumCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherNumCount == null) {
                break missingId;
            }

            id = R.id.tvPermissionTitle;
            CustomTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvPermissiondesc;
            CustomTextView tvPermissiondesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissiondesc == null) {
                break missingId;
            }

            id = R.id.tvResult;
            CustomTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvSeeOtherNum;
            CustomTextView tvSeeOtherNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeOtherNum == null) {
                break missingId;
            }

            id = R.id.tvText;
            CustomTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The cast throws ClassCastException if the
            // root is not a NestedScrollView, even when every child was found.
            return new FragmentMyim3PhoneBookBinding((NestedScrollView) rootView, barrier,
                    barrier2, cbAllowContactPermission, clManageYouNumber, clNumberFromContact,
                    clNumberLooking, clOtherNumber, clProfile, clSearchResult, contactShimmerView,
                    binding_contatNumberNoData, ctSearch, errorView, etSearch, ivIcon, ivNumberPic,
                    ivProfilePic1, ivProfilePic2, llMain, binding_manageNumberNoData,
                    manageNumberShimmerView, manageNumberView, mcvPermission, rvContactNumberList,
                    rvManageNumberList, sflPictureIcon1, sflPictureIcon2, tvHide, tvNum,
                    tvNumFromContact, tvNumber, tvNumberDesc, tvNumberTitle, tvOtherNumCount,
                    tvPermissionTitle, tvPermissiondesc, tvResult, tvSeeOtherNum, tvText);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, such as the
        // package, type and entry, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate never handle a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
