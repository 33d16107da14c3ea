/*
 * Ties the add-member layout's views to typed fields so callers reach them without repeated id
 * lookups. A caller either inflates the layout through inflate, which hands the new root to bind,
 * or passes an already inflated root to bind directly. bind looks up each required child by id in
 * a fixed order and wraps the included toolbar in its own nested binding. It throws on the first
 * id it cannot find. Once built, the object holds only final references, and getRoot returns the
 * ConstraintLayout the lookups were made from.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.bimatri.R;

public final class FragmentShareQuotaAddMemberBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root it is given to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMember;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSelectQuota;

  @NonNull
  public final ImageButton imgArrow;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarWithNavigationBinding toolbarShareQuotaAddMember;

  @NonNull
  public final TextView tvMemberLabel;

  private FragmentShareQuotaAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMember, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etSelectQuota, @NonNull ImageButton imgArrow,
      @NonNull ImageView imgContact, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarWithNavigationBinding toolbarShareQuotaAddMember,
      @NonNull TextView tvMemberLabel) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSelectQuota = etSelectQuota;
    this.imgArrow = imgArrow;
    this.imgContact = imgContact;
    this.scrollView = scrollView;
    this.toolbarShareQuotaAddMember = toolbarShareQuotaAddMember;
    this.tvMemberLabel = tvMemberLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareQuotaAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params a parent would supply are not applied to the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareQuotaAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and the root is added by hand below, so bind receives the
    // inflated root itself rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_share_quota_add_member, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareQuotaAddMemberBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so only the code
    // after the block runs when a view is missing.
    missingId: {
      id = R.id.btnAddMember;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another type under this id throws
      // ClassCastException.
      AppCompatButton btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSelectQuota;
      EditText etSelectQuota = ViewBindings.findChildViewById(rootView, id);
      if (etSelectQuota == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarShareQuotaAddMember;
      // Kept as a plain View until the null check passes, then wrapped in the toolbar's binding.
      View toolbarShareQuotaAddMember = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareQuotaAddMember == null) {
        break missingId;
      }
      ToolbarWithNavigationBinding binding_toolbarShareQuotaAddMember = ToolbarWithNavigationBinding.bind(toolbarShareQuotaAddMember);

      id = R.id.tvMemberLabel;
      TextView tvMemberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentShareQuotaAddMemberBinding((ConstraintLayout) rootView, btnAddMember,
          etName, etPhone, etSelectQuota, imgArrow, imgContact, scrollView,
          binding_toolbarShareQuotaAddMember, tvMemberLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if etPhone is absent, id still equals R.id.etPhone when the block is left, so the
    // message names that id and later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
