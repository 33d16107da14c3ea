/*
 * Ties the share-quota screen's views to typed fields, including the member list, the parent quota
 * texts, a progress bar and the included toolbar. A caller either inflates the layout through
 * inflate, which hands the new root to bind, or passes an already inflated root to bind. bind
 * looks up all seventeen child views by id in a fixed order and keeps a local id holding the
 * current lookup. When a lookup returns null, it jumps past the constructor call and throws with
 * that id's resource name. The result holds final references only, so re-binding a different root
 * needs a new call to bind.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentShareQuotaBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the passed root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMember;

  @NonNull
  public final ConstraintLayout clActive;

  @NonNull
  public final ConstraintLayout clQuota;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llMemberLabel;

  @NonNull
  public final ProgressBar pbParentPackageValue;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * A nested binding rather than a view: bind wraps the toolbar's root view with
   * ToolbarWithNavigationBinding.bind.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarShareQuota;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvParentAllocatedQuota;

  @NonNull
  public final TextView tvParentRemainingQuota;

  @NonNull
  public final TextView tvParentValidity;

  @NonNull
  public final CardView viewContentQuota;

  private FragmentShareQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMember, @NonNull ConstraintLayout clActive,
      @NonNull ConstraintLayout clQuota, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout llMemberLabel, @NonNull ProgressBar pbParentPackageValue,
      @NonNull RecyclerView rvMember, @NonNull NestedScrollView svMain,
      @NonNull ToolbarWithNavigationBinding toolbarShareQuota, @NonNull TextView tvActive,
      @NonNull TextView tvMember, @NonNull TextView tvMemberLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvParentAllocatedQuota, @NonNull TextView tvParentRemainingQuota,
      @NonNull TextView tvParentValidity, @NonNull CardView viewContentQuota) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.clActive = clActive;
    this.clQuota = clQuota;
    this.linearLayout6 = linearLayout6;
    this.llMemberLabel = llMemberLabel;
    this.pbParentPackageValue = pbParentPackageValue;
    this.rvMember = rvMember;
    this.svMain = svMain;
    this.toolbarShareQuota = toolbarShareQuota;
    this.tvActive = tvActive;
    this.tvMember = tvMember;
    this.tvMemberLabel = tvMemberLabel;
    this.tvMessage = tvMessage;
    this.tvParentAllocatedQuota = tvParentAllocatedQuota;
    this.tvParentRemainingQuota = tvParentRemainingQuota;
    this.tvParentValidity = tvParentValidity;
    this.viewContentQuota = viewContentQuota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call so it returns the new root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_share_quota, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareQuotaBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below breaks out of this block on null, so the constructor call at its end runs
    // only when all seventeen views were found.
    missingId: {
      id = R.id.btnAddMember;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another type under this id throws
      // ClassCastException.
      AppCompatButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.clActive;
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = R.id.clQuota;
      ConstraintLayout clQuota = ViewBindings.findChildViewById(rootView, id);
      if (clQuota == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.llMemberLabel;
      LinearLayout llMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (llMemberLabel == null) {
        break missingId;
      }

      id = R.id.pbParentPackageValue;
      ProgressBar pbParentPackageValue = ViewBindings.findChildViewById(rootView, id);
      if (pbParentPackageValue == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // The lookup uses the id sv_main while the field is named svMain, so the layout's id must
      // read sv_main for this to resolve.
      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbarShareQuota;
      // Held as a plain View so the null check can run before it is wrapped in the toolbar's
      // binding.
      View toolbarShareQuota = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareQuota == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarShareQuota = ToolbarWithNavigationBinding.bind(toolbarShareQuota);

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberLabel;
      TextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvParentAllocatedQuota;
      TextView tvParentAllocatedQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvParentAllocatedQuota == null) {
        break missingId;
      }

      id = R.id.tvParentRemainingQuota;
      TextView tvParentRemainingQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvParentRemainingQuota == null) {
        break missingId;
      }

      id = R.id.tvParentValidity;
      TextView tvParentValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvParentValidity == null) {
        break missingId;
      }

      id = R.id.viewContentQuota;
      CardView viewContentQuota = ViewBindings.findChildViewById(rootView, id);
      if (viewContentQuota == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a non-ConstraintLayout root passes every check and
      // still fails here with ClassCastException.
      return new FragmentShareQuotaBinding((ConstraintLayout) rootView, btnAddMember, clActive,
          clQuota, linearLayout6, llMemberLabel, pbParentPackageValue, rvMember, svMain,
          binding_toolbarShareQuota, tvActive, tvMember, tvMemberLabel, tvMessage,
          tvParentAllocatedQuota, tvParentRemainingQuota, tvParentValidity, viewContentQuota);
    }
    // getResourceName returns the qualified form, for example "com.ixranix.bimatri:id/sv_main", so
    // the message identifies both package and id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Example: if rvMember and tvMessage are both absent,
    // the loop stops at rvMember, id equals R.id.rvMember, and tvMessage is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
