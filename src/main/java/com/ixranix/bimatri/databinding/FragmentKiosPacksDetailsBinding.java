/*
 * Holds direct references to the views of the fragment_kios_packs_details layout, so callers can
 * reach them without repeated id lookups. An instance is made either by inflate, which builds the
 * layout and passes its root to bind, or by calling bind on a root that already exists. bind
 * resolves twenty-five ids in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. Only when every lookup succeeds does it call the private constructor,
 * and because the fields are final, a binding keeps pointing at the tree it was built from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomKiosInternetListCardLayout;
import com.selvifen.controls.CustomListCardLayout;
import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.CustomWebView;
import com.selvifen.controls.customtabs.CustomTabLayout;
import com.selvifen.controls.databinding.TemplateKiosPackCardBinding;
import com.ixranix.bimatri.R;

public final class FragmentKiosPacksDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to ConstraintLayout, so that
   * root must really be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomButton btnLoginTri;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final CustomKiosInternetListCardLayout clclInternetPackDetails;

  @NonNull
  public final CustomListCardLayout clclPackDetails;

  @NonNull
  public final LinearLayoutCompat constraint1;

  @NonNull
  public final CustomToastView customToastView;

  @NonNull
  public final ImageView ivDataRollOver;

  /**
   * Unlike the other fields, this is not a view but a nested binding wrapped around the included
   * card view. The card's children are reached through kiosPack, not through fields on this class.
   */
  @NonNull
  public final TemplateKiosPackCardBinding kiosPack;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llGuestUi;

  @NonNull
  public final LinearLayout llLoginUi;

  @NonNull
  public final LinearLayoutCompat llMoreInfo;

  @NonNull
  public final LinearLayout llPackDetailsContainer;

  @NonNull
  public final LinearLayoutCompat llPackageInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final CustomTabLayout tabsHeader;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final CustomTextView tvGift;

  @NonNull
  public final CustomMaterialButton tvGopay;

  @NonNull
  public final CustomMaterialButton tvLearnMore;

  @NonNull
  public final CustomTextView tvOrContinueOptionText;

  @NonNull
  public final CustomWebView wvMore;

  @NonNull
  public final CustomWebView wvPackInfo;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * every lookup has returned a non-null view.
   */
  private FragmentKiosPacksDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull CustomButton btnLoginTri,
      @NonNull ConstraintLayout clBottomActions,
      @NonNull CustomKiosInternetListCardLayout clclInternetPackDetails,
      @NonNull CustomListCardLayout clclPackDetails, @NonNull LinearLayoutCompat constraint1,
      @NonNull CustomToastView customToastView, @NonNull ImageView ivDataRollOver,
      @NonNull TemplateKiosPackCardBinding kiosPack, @NonNull LinearLayout llActions,
      @NonNull LinearLayout llGuestUi, @NonNull LinearLayout llLoginUi,
      @NonNull LinearLayoutCompat llMoreInfo, @NonNull LinearLayout llPackDetailsContainer,
      @NonNull LinearLayoutCompat llPackageInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull Space space, @NonNull CustomTabLayout tabsHeader, @NonNull RelativeLayout topLayout,
      @NonNull CustomTextView tvGift, @NonNull CustomMaterialButton tvGopay,
      @NonNull CustomMaterialButton tvLearnMore, @NonNull CustomTextView tvOrContinueOptionText,
      @NonNull CustomWebView wvMore, @NonNull CustomWebView wvPackInfo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginTri = btnLoginTri;
    this.clBottomActions = clBottomActions;
    this.clclInternetPackDetails = clclInternetPackDetails;
    this.clclPackDetails = clclPackDetails;
    this.constraint1 = constraint1;
    this.customToastView = customToastView;
    this.ivDataRollOver = ivDataRollOver;
    this.kiosPack = kiosPack;
    this.llActions = llActions;
    this.llGuestUi = llGuestUi;
    this.llLoginUi = llLoginUi;
    this.llMoreInfo = llMoreInfo;
    this.llPackDetailsContainer = llPackDetailsContainer;
    this.llPackageInfo = llPackageInfo;
    this.nestedScrollView = nestedScrollView;
    this.space = space;
    this.tabsHeader = tabsHeader;
    this.topLayout = topLayout;
    this.tvGift = tvGift;
    this.tvGopay = tvGopay;
    this.tvLearnMore = tvLearnMore;
    this.tvOrContinueOptionText = tvOrContinueOptionText;
    this.wvMore = wvMore;
    this.wvPackInfo = wvPackInfo;
  }

  /**
   * Returns the same ConstraintLayout that bind received. A caller that inflated without attaching
   * adds this view to its own container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, root layout params
   * from the XML are not resolved against any container.
   */
  @NonNull
  public static FragmentKiosPacksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKiosPacksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is always
    // false here. Whether the view is added is decided just below by attachToParent.
    View root = inflater.inflate(R.layout.fragment_kios_packs_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKiosPacksDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id that failed. The error path
    // after the labelled block reads it to build its message.
    int id;
    // Every missing view jumps out of this block with break, which skips the constructor call and
    // falls through to the throw below. The lookup order decides which id is reported: if both
    // tvGift and wvMore were missing, tvGift is named because it is checked first.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches the views under rootView for the id. The result is assigned to
      // the declared type, so a view of a different class with this id fails with
      // ClassCastException rather than null.
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLoginTri;
      CustomButton btnLoginTri = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTri == null) {
        break missingId;
      }

      id = R.id.clBottomActions;
      ConstraintLayout clBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (clBottomActions == null) {
        break missingId;
      }

      id = R.id.clclInternetPackDetails;
      CustomKiosInternetListCardLayout clclInternetPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (clclInternetPackDetails == null) {
        break missingId;
      }

      id = R.id.clclPackDetails;
      CustomListCardLayout clclPackDetails = ViewBindings.findChildViewById(rootView, id);
      if (clclPackDetails == null) {
        break missingId;
      }

      id = R.id.constraint1;
      LinearLayoutCompat constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.customToastView;
      CustomToastView customToastView = ViewBindings.findChildViewById(rootView, id);
      if (customToastView == null) {
        break missingId;
      }

      id = R.id.ivDataRollOver;
      ImageView ivDataRollOver = ViewBindings.findChildViewById(rootView, id);
      if (ivDataRollOver == null) {
        break missingId;
      }

      id = R.id.kiosPack;
      // Fetched as a plain View because it is the root of an included layout, not one of the
      // custom control types.
      View kiosPack = ViewBindings.findChildViewById(rootView, id);
      if (kiosPack == null) {
        break missingId;
      }
      // The included view is wrapped only after its presence is confirmed, so the nested bind
      // never receives null. Any checks on the card's own children happen inside that bind.
      TemplateKiosPackCardBinding binding_kiosPack = TemplateKiosPackCardBinding.bind(kiosPack);

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llGuestUi;
      LinearLayout llGuestUi = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUi == null) {
        break missingId;
      }

      id = R.id.llLoginUi;
      LinearLayout llLoginUi = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUi == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayoutCompat llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llPackDetailsContainer;
      LinearLayout llPackDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPackDetailsContainer == null) {
        break missingId;
      }

      id = R.id.llPackageInfo;
      LinearLayoutCompat llPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPackageInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabsHeader;
      CustomTabLayout tabsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabsHeader == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvGift;
      CustomTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGopay;
      CustomMaterialButton tvGopay = ViewBindings.findChildViewById(rootView, id);
      if (tvGopay == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      CustomMaterialButton tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvOrContinueOptionText;
      CustomTextView tvOrContinueOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrContinueOptionText == null) {
        break missingId;
      }

      id = R.id.wvMore;
      CustomWebView wvMore = ViewBindings.findChildViewById(rootView, id);
      if (wvMore == null) {
        break missingId;
      }

      id = R.id.wvPackInfo;
      CustomWebView wvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvPackInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException if bind was called on a different root type.
      return new FragmentKiosPacksDetailsBinding((ConstraintLayout) rootView, btnContinue,
          btnLoginTri, clBottomActions, clclInternetPackDetails, clclPackDetails, constraint1,
          customToastView, ivDataRollOver, binding_kiosPack, llActions, llGuestUi, llLoginUi,
          llMoreInfo, llPackDetailsContainer, llPackageInfo, nestedScrollView, space, tabsHeader,
          topLayout, tvGift, tvGopay, tvLearnMore, tvOrContinueOptionText, wvMore, wvPackInfo);
    }
    // Turns the failing numeric id into its resource name, in the package:type/entry form that
    // Resources uses, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate see an unchecked NullPointerException, not a null result,
    // whenever the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
