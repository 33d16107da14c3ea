/*
 * Wraps the product detail fragment layout and gives callers typed, non-null references to its
 * views. inflate builds the view tree from the layout resource and passes it to bind. bind finds
 * each required view by id below the root, wraps two included sub-layouts in their own binding
 * types, and passes everything to the private constructor. If an id has no view, bind throws a
 * NullPointerException instead of building an instance, so an instance exists only with every
 * field set. The references are assigned once and never reassigned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot, and bind casts the
   * given root view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consParent2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutCvmNotification;

  @NonNull
  public final LinearLayout llAddons;

  @NonNull
  public final LinearLayout llProductDescription;

  @NonNull
  public final LinearLayout llProductHowto;

  @NonNull
  public final LinearLayout llRecommended;

  @NonNull
  public final LinearLayout llSubpackage;

  @NonNull
  public final RecyclerView rvSubpackageList;

  @NonNull
  public final TextView tvAutoSubscribeDescription;

  @NonNull
  public final TextView tvAutoSubscribeTitle;

  @NonNull
  public final TextView tvCvmAlertDescription;

  @NonNull
  public final TextView tvCvmAlertTitle;

  @NonNull
  public final TextView tvFollowTheMission;

  @NonNull
  public final TextView tvProductContentDescription;

  @NonNull
  public final TextView tvProductContentDescriptionTitle;

  @NonNull
  public final TextView tvProductContentHowto;

  @NonNull
  public final TextView tvProductContentHowtoTitle;

  @NonNull
  public final TextView tvSubpackageTitle;

  /**
   * Holds the binding of the included addon sub-layout rather than a plain View; bind builds it
   * from the view found under R.id.viewAddons.
   */
  @NonNull
  public final ContentAdditionalPackageRadioButtonGroupBinding viewAddons;

  /**
   * Holds the binding of the included recommended-product sub-layout; bind builds it from the view
   * found under R.id.view_recommended.
   */
  @NonNull
  public final ContentRecommendedProductBinding viewRecommended;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references it is given.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consParent2, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutCvmNotification, @NonNull LinearLayout llAddons,
      @NonNull LinearLayout llProductDescription, @NonNull LinearLayout llProductHowto,
      @NonNull LinearLayout llRecommended, @NonNull LinearLayout llSubpackage,
      @NonNull RecyclerView rvSubpackageList, @NonNull TextView tvAutoSubscribeDescription,
      @NonNull TextView tvAutoSubscribeTitle, @NonNull TextView tvCvmAlertDescription,
      @NonNull TextView tvCvmAlertTitle, @NonNull TextView tvFollowTheMission,
      @NonNull TextView tvProductContentDescription,
      @NonNull TextView tvProductContentDescriptionTitle,
      @NonNull TextView tvProductContentHowto, @NonNull TextView tvProductContentHowtoTitle,
      @NonNull TextView tvSubpackageTitle,
      @NonNull ContentAdditionalPackageRadioButtonGroupBinding viewAddons,
      @NonNull ContentRecommendedProductBinding viewRecommended) {
    this.rootView = rootView;
    this.consParent2 = consParent2;
    this.imgIcon = imgIcon;
    this.layoutCvmNotification = layoutCvmNotification;
    this.llAddons = llAddons;
    this.llProductDescription = llProductDescription;
    this.llProductHowto = llProductHowto;
    this.llRecommended = llRecommended;
    this.llSubpackage = llSubpackage;
    this.rvSubpackageList = rvSubpackageList;
    this.tvAutoSubscribeDescription = tvAutoSubscribeDescription;
    this.tvAutoSubscribeTitle = tvAutoSubscribeTitle;
    this.tvCvmAlertDescription = tvCvmAlertDescription;
    this.tvCvmAlertTitle = tvCvmAlertTitle;
    this.tvFollowTheMission = tvFollowTheMission;
    this.tvProductContentDescription = tvProductContentDescription;
    this.tvProductContentDescriptionTitle = tvProductContentDescriptionTitle;
    this.tvProductContentHowto = tvProductContentHowto;
    this.tvProductContentHowtoTitle = tvProductContentHowtoTitle;
    this.tvSubpackageTitle = tvSubpackageTitle;
    this.viewAddons = viewAddons;
    this.viewRecommended = viewRecommended;
  }

  /**
   * Returns the root view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and, when attachToParent is true, is
   * added with addView afterwards, so the parent still supplies layout params for the root. A true
   * flag with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside the labelled block, and each success moves on to the next.
   * The first null ends the block, so only that one id is reported even when several views are
   * absent. When every lookup succeeds the block returns, and the lines after it are never
   * reached.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.consParent2;
      ConstraintLayout consParent2 = ViewBindings.findChildViewById(rootView, id);
      if (consParent2 == null) {
        break missingId;
      }

      // For example, if consParent2 is found but imgIcon is not, the block exits here with id
      // equal to R.id.imgIcon and the message names that resource; views listed after it are never
      // looked up.
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_cvm_notification;
      LinearLayout layoutCvmNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvmNotification == null) {
        break missingId;
      }

      id = R.id.ll_addons;
      LinearLayout llAddons = ViewBindings.findChildViewById(rootView, id);
      if (llAddons == null) {
        break missingId;
      }

      id = R.id.ll_product_description;
      LinearLayout llProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (llProductDescription == null) {
        break missingId;
      }

      id = R.id.ll_product_howto;
      LinearLayout llProductHowto = ViewBindings.findChildViewById(rootView, id);
      if (llProductHowto == null) {
        break missingId;
      }

      id = R.id.ll_recommended;
      LinearLayout llRecommended = ViewBindings.findChildViewById(rootView, id);
      if (llRecommended == null) {
        break missingId;
      }

      id = R.id.ll_subpackage;
      LinearLayout llSubpackage = ViewBindings.findChildViewById(rootView, id);
      if (llSubpackage == null) {
        break missingId;
      }

      id = R.id.rv_subpackage_list;
      RecyclerView rvSubpackageList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubpackageList == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscribe_description;
      TextView tvAutoSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.tv_auto_subscribe_title;
      TextView tvAutoSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cvm_alert_description;
      TextView tvCvmAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCvmAlertDescription == null) {
        break missingId;
      }

      id = R.id.tv_cvm_alert_title;
      TextView tvCvmAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvmAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow_the_mission;
      TextView tvFollowTheMission = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTheMission == null) {
        break missingId;
      }

      id = R.id.tv_product_content_description;
      TextView tvProductContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_content_description_title;
      TextView tvProductContentDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContentDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_content_howto;
      TextView tvProductContentHowto = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContentHowto == null) {
        break missingId;
      }

      id = R.id.tv_product_content_howto_title;
      TextView tvProductContentHowtoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductContentHowtoTitle == null) {
        break missingId;
      }

      id = R.id.tv_subpackage_title;
      TextView tvSubpackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubpackageTitle == null) {
        break missingId;
      }

      id = R.id.viewAddons;
      View viewAddons = ViewBindings.findChildViewById(rootView, id);
      if (viewAddons == null) {
        break missingId;
      }
      // The included layout's root view is passed to its own binding class, so the field exposes
      // that sub-layout through a typed object; this runs only after the view itself has been
      // found.
      ContentAdditionalPackageRadioButtonGroupBinding binding_viewAddons = ContentAdditionalPackageRadioButtonGroupBinding.bind(viewAddons);

      id = R.id.view_recommended;
      View viewRecommended = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommended == null) {
        break missingId;
      }
      // Same wrapping as for the addons view, applied to the recommended-product sub-layout, and
      // it happens only after the lookup succeeds.
      ContentRecommendedProductBinding binding_viewRecommended = ContentRecommendedProductBinding.bind(viewRecommended);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view error.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, consParent2, imgIcon,
          layoutCvmNotification, llAddons, llProductDescription, llProductHowto, llRecommended,
          llSubpackage, rvSubpackageList, tvAutoSubscribeDescription, tvAutoSubscribeTitle,
          tvCvmAlertDescription, tvCvmAlertTitle, tvFollowTheMission,
          tvProductContentDescription, tvProductContentDescriptionTitle, tvProductContentHowto,
          tvProductContentHowtoTitle, tvSubpackageTitle, binding_viewAddons, binding_viewRecommended);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns that number into its resource name so the message is readable, for
    // example one ending in layout_cvm_notification.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise of the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
