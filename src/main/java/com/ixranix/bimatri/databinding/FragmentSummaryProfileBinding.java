/*
 * Binds the views of the fragment_summary_profile layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate method inflates the layout and hands the
 * root to bind. bind looks up every required child by ID and passes them all to the private
 * constructor; it can also be called directly on a view tree inflated elsewhere. The root stays
 * private behind getRoot, while each child is a public field. The object holds only these
 * references and no other state, so a binding belongs to the one view tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;
import com.ixranix.bimatri.customsview.CircleImageView;

/**
 * Implements ViewBinding so generic code can take getRoot() from it. The private constructor
 * assigns every field once and nothing changes them afterwards.
 */
public final class FragmentSummaryProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. It is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is never null once the binding exists, because bind
   * constructs nothing unless each lookup succeeded.
   */
  @NonNull
  public final CardView btnReload;

  @NonNull
  public final CardView cvSummaryProfile;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewData;

  @NonNull
  public final ImageView imageViewShimmer3;

  @NonNull
  public final ImageView imageViewShimmer4;

  @NonNull
  public final ImageView imgArrowLastPurchase;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Typed as the app's own CircleImageView, so the view with this ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageButton imgSearch;

  @NonNull
  public final ImageButton imgTriCare;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final RelativeLayout layoutBonsTri;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutDataInfo;

  @NonNull
  public final RelativeLayout layoutLastTransaction;

  /**
   * A ShimmerFrameLayout from the Shimmer library rather than a plain FrameLayout. Like every
   * other field it is required, so bind fails if the layout lacks this ID.
   */
  @NonNull
  public final ShimmerFrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final LinearLayout layoutQuota;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutShimmer;

  @NonNull
  public final LinearLayout linearLayoutShimmer2;

  @NonNull
  public final LinearLayout linearLayoutShimmer6;

  @NonNull
  public final ProgressBar progressData;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvActivePeriod;

  @NonNull
  public final TextView tvAllocatedInternetShimmer;

  @NonNull
  public final TextView tvCreditBalance;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNotificationCount;

  @NonNull
  public final TextView tvProductPurchased;

  @NonNull
  public final TextView tvProfileMsisdn;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSeeDetailActivePackage;

  @NonNull
  public final TextView tvSumInternet;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final TextView tvValidityDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor performs no checks of its own and only stores references.
   */
  private FragmentSummaryProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView btnReload,
      @NonNull CardView cvSummaryProfile, @NonNull LinearLayoutCompat firstLayout,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageViewData,
      @NonNull ImageView imageViewShimmer3, @NonNull ImageView imageViewShimmer4,
      @NonNull ImageView imgArrowLastPurchase, @NonNull ImageView imgNotification,
      @NonNull CircleImageView imgProfile, @NonNull ImageButton imgSearch,
      @NonNull ImageButton imgTriCare, @NonNull RelativeLayout layoutBalance,
      @NonNull RelativeLayout layoutBonsTri, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutDataInfo, @NonNull RelativeLayout layoutLastTransaction,
      @NonNull ShimmerFrameLayout layoutLoading, @NonNull ConstraintLayout layoutNotification,
      @NonNull ConstraintLayout layoutProfileInfo, @NonNull LinearLayout layoutQuota,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutShimmer,
      @NonNull LinearLayout linearLayoutShimmer2, @NonNull LinearLayout linearLayoutShimmer6,
      @NonNull ProgressBar progressData, @NonNull TextView textView1,
      @NonNull TextView tvActivePeriod, @NonNull TextView tvAllocatedInternetShimmer,
      @NonNull TextView tvCreditBalance, @NonNull TextView tvJoin,
      @NonNull TextView tvNotificationCount, @NonNull TextView tvProductPurchased,
      @NonNull TextView tvProfileMsisdn, @NonNull TextView tvProfileName,
      @NonNull TextView tvSeeDetailActivePackage, @NonNull TextView tvSumInternet,
      @NonNull TextView tvTotalPoint, @NonNull TextView tvValidityDate) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.cvSummaryProfile = cvSummaryProfile;
    this.firstLayout = firstLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageViewData = imageViewData;
    this.imageViewShimmer3 = imageViewShimmer3;
    this.imageViewShimmer4 = imageViewShimmer4;
    this.imgArrowLastPurchase = imgArrowLastPurchase;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.imgSearch = imgSearch;
    this.imgTriCare = imgTriCare;
    this.layoutBalance = layoutBalance;
    this.layoutBonsTri = layoutBonsTri;
    this.layoutContent = layoutContent;
    this.layoutDataInfo = layoutDataInfo;
    this.layoutLastTransaction = layoutLastTransaction;
    this.layoutLoading = layoutLoading;
    this.layoutNotification = layoutNotification;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutQuota = layoutQuota;
    this.linearLayout = linearLayout;
    this.linearLayoutShimmer = linearLayoutShimmer;
    this.linearLayoutShimmer2 = linearLayoutShimmer2;
    this.linearLayoutShimmer6 = linearLayoutShimmer6;
    this.progressData = progressData;
    this.textView1 = textView1;
    this.tvActivePeriod = tvActivePeriod;
    this.tvAllocatedInternetShimmer = tvAllocatedInternetShimmer;
    this.tvCreditBalance = tvCreditBalance;
    this.tvJoin = tvJoin;
    this.tvNotificationCount = tvNotificationCount;
    this.tvProductPurchased = tvProductPurchased;
    this.tvProfileMsisdn = tvProfileMsisdn;
    this.tvProfileName = tvProfileName;
    this.tvSeeDetailActivePackage = tvSeeDetailActivePackage;
    this.tvSumInternet = tvSumInternet;
    this.tvTotalPoint = tvTotalPoint;
    this.tvValidityDate = tvValidityDate;
  }

  /**
   * Returns the same FrameLayout instance on every call, narrowed from View by the covariant
   * return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view
    // rather than the parent. Passing parent still lets the inflater build layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.fragment_summary_profile, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any required ID fails here with a
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block is left by break only when a lookup returns null; the success path returns
    // from inside it. Reaching the code after the block therefore means id still holds the ID that
    // was not found.
    missingId: {
      id = R.id.btnReload;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared local type at this assignment, so a view of the
      // wrong class throws ClassCastException instead of returning null.
      CardView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.cvSummaryProfile;
      CardView cvSummaryProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvSummaryProfile == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageViewData;
      ImageView imageViewData = ViewBindings.findChildViewById(rootView, id);
      if (imageViewData == null) {
        break missingId;
      }

      id = R.id.imageViewShimmer3;
      ImageView imageViewShimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShimmer3 == null) {
        break missingId;
      }

      id = R.id.imageViewShimmer4;
      ImageView imageViewShimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShimmer4 == null) {
        break missingId;
      }

      id = R.id.imgArrowLastPurchase;
      ImageView imgArrowLastPurchase = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLastPurchase == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageButton imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgTriCare;
      ImageButton imgTriCare = ViewBindings.findChildViewById(rootView, id);
      if (imgTriCare == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutBonsTri;
      RelativeLayout layoutBonsTri = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonsTri == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDataInfo;
      ConstraintLayout layoutDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataInfo == null) {
        break missingId;
      }

      id = R.id.layoutLastTransaction;
      RelativeLayout layoutLastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastTransaction == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      ShimmerFrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutProfileInfo;
      ConstraintLayout layoutProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileInfo == null) {
        break missingId;
      }

      id = R.id.layoutQuota;
      LinearLayout layoutQuota = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuota == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutShimmer;
      LinearLayout linearLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.linearLayoutShimmer2;
      LinearLayout linearLayoutShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShimmer2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutShimmer6;
      LinearLayout linearLayoutShimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutShimmer6 == null) {
        break missingId;
      }

      id = R.id.progressData;
      ProgressBar progressData = ViewBindings.findChildViewById(rootView, id);
      if (progressData == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvActivePeriod;
      TextView tvActivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePeriod == null) {
        break missingId;
      }

      id = R.id.tvAllocatedInternetShimmer;
      TextView tvAllocatedInternetShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvAllocatedInternetShimmer == null) {
        break missingId;
      }

      id = R.id.tvCreditBalance;
      TextView tvCreditBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditBalance == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of the field names, and that order decides which ID
      // is reported when several are missing. For example, with both tvJoin and tvTotalPoint
      // absent, the message names only tvJoin.
      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvProductPurchased;
      TextView tvProductPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPurchased == null) {
        break missingId;
      }

      id = R.id.tvProfileMsisdn;
      TextView tvProfileMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMsisdn == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvSeeDetailActivePackage;
      TextView tvSeeDetailActivePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetailActivePackage == null) {
        break missingId;
      }

      id = R.id.tvSumInternet;
      TextView tvSumInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvSumInternet == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentSummaryProfileBinding((FrameLayout) rootView, btnReload, cvSummaryProfile,
          firstLayout, imageView3, imageView4, imageViewData, imageViewShimmer3, imageViewShimmer4,
          imgArrowLastPurchase, imgNotification, imgProfile, imgSearch, imgTriCare, layoutBalance,
          layoutBonsTri, layoutContent, layoutDataInfo, layoutLastTransaction, layoutLoading,
          layoutNotification, layoutProfileInfo, layoutQuota, linearLayout, linearLayoutShimmer,
          linearLayoutShimmer2, linearLayoutShimmer6, progressData, textView1, tvActivePeriod,
          tvAllocatedInternetShimmer, tvCreditBalance, tvJoin, tvNotificationCount,
          tvProductPurchased, tvProfileMsisdn, tvProfileName, tvSeeDetailActivePackage,
          tvSumInternet, tvTotalPoint, tvValidityDate);
    }
    // The local String shares its name with the block label, which Java allows because labels live
    // in a separate namespace. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btnReload were absent, the message would end with the resource name of
    // R.id.btnReload and none of the later IDs would be checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
