/*
 * Gives typed access to the views of the fragment_manage_tokenization_channels layout. The inflate
 * overloads build the view tree and pass it to bind, which finds each required child by id and
 * wraps the included noData layout in its own binding. Only then does bind call the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object, so
 * a returned instance has every field set.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.controls.CustomMaterialButton;
import com.selvifen.controls.CustomTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.bimatri.R;

public final class FragmentManageTokenizationChannelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnCancelAdd;

  @NonNull
  public final ConstraintLayout clDefaultLayout;

  @NonNull
  public final LinearLayout llChannelsList;

  @NonNull
  public final LinearLayout llDefaultChannel;

  /**
   * Holds the binding of an included layout, not a raw view, so the include's children are reached
   * through noData's own fields.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noData;

  @NonNull
  public final NestedScrollView nsvChannels;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView tvDefaultHeader;

  private FragmentManageTokenizationChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnCancelAdd, @NonNull ConstraintLayout clDefaultLayout,
      @NonNull LinearLayout llChannelsList, @NonNull LinearLayout llDefaultChannel,
      @NonNull LayoutNoDataFoundBinding noData, @NonNull NestedScrollView nsvChannels,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextView tvDefaultHeader) {
    this.rootView = rootView;
    this.btnCancelAdd = btnCancelAdd;
    this.clDefaultLayout = clDefaultLayout;
    this.llChannelsList = llChannelsList;
    this.llDefaultChannel = llDefaultChannel;
    this.noData = noData;
    this.nsvChannels = nsvChannels;
    this.shimmerView = shimmerView;
    this.tvDefaultHeader = tvDefaultHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageTokenizationChannelsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageTokenizationChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_tokenization_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageTokenizationChannelsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first child that
    // was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.btnCancelAdd;
      CustomMaterialButton btnCancelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAdd == null) {
        break missingId;
      }

      id = R.id.clDefaultLayout;
      ConstraintLayout clDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultLayout == null) {
        break missingId;
      }

      id = R.id.llChannelsList;
      LinearLayout llChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (llChannelsList == null) {
        break missingId;
      }

      id = R.id.llDefaultChannel;
      LinearLayout llDefaultChannel = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultChannel == null) {
        break missingId;
      }

      id = R.id.noData;
      // The include is looked up as a plain View because only its root id is known here; the
      // nested bind then resolves its children.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_noData = LayoutNoDataFoundBinding.bind(noData);

      id = R.id.nsvChannels;
      NestedScrollView nsvChannels = ViewBindings.findChildViewById(rootView, id);
      if (nsvChannels == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvDefaultHeader;
      CustomTextView tvDefaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with a ClassCastException if it is
      // given a root of another type.
      return new FragmentManageTokenizationChannelsBinding((ConstraintLayout) rootView,
          btnCancelAdd, clDefaultLayout, llChannelsList, llDefaultChannel, binding_noData,
          nsvChannels, shimmerView, tvDefaultHeader);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, for example
    // one ending in id/llChannelsList when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
