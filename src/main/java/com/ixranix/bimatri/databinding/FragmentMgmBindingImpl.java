/*
 * Concrete binding for fragment_mgm. It walks the inflated tree once, puts each view that has an
 * id in a slot of an array, and passes those slots to the parent constructor as the typed fields.
 * The layout has no variables or observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag. hasPendingBindings reads that same flag under the
 * same lock.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomTextView;
import com.selvifen.controls.CustomToastView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixranix.bimatri.R;

public class FragmentMgmBindingImpl extends FragmentMgmBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvMgmTitle, 1);
    sViewsWithIds.put(R.id.cvMgm, 2);
    sViewsWithIds.put(R.id.ivMgmBanner, 3);
    sViewsWithIds.put(R.id.shimmerView, 4);
    sViewsWithIds.put(R.id.cardView7, 5);
    sViewsWithIds.put(R.id.constraintLayout9, 6);
    sViewsWithIds.put(R.id.tvinvited, 7);
    sViewsWithIds.put(R.id.appCompatImageView4, 8);
    sViewsWithIds.put(R.id.tvInvitedCount, 9);
    sViewsWithIds.put(R.id.divider9, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.clTotalBonus, 12);
    sViewsWithIds.put(R.id.tvTotalBonus, 13);
    sViewsWithIds.put(R.id.appCompatImageView5, 14);
    sViewsWithIds.put(R.id.tvQuotaEarned, 15);
    sViewsWithIds.put(R.id.tvQuotaUnits, 16);
    sViewsWithIds.put(R.id.btnInviteNow, 17);
    sViewsWithIds.put(R.id.divider10, 18);
    sViewsWithIds.put(R.id.tvDetailsBonus, 19);
    sViewsWithIds.put(R.id.rvInvite, 20);
    sViewsWithIds.put(R.id.frameLayout, 21);
    sViewsWithIds.put(R.id.customToastView, 22);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentMgmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots are needed: the root at 0 plus the 22 ids registered above at slots 1 through 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentMgmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is read from the slot its id was given above; for example, bindings[8] is
    // appCompatImageView4 and bindings[22] is customToastView. The order of arguments must match
    // the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[14]
        , (CustomButton) bindings[17]
        , (MaterialCardView) bindings[5]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[6]
        , (CustomToastView) bindings[22]
        , (MaterialCardView) bindings[2]
        , (View) bindings[18]
        , (View) bindings[10]
        , (FrameLayout) bindings[21]
        , (Guideline) bindings[11]
        , (AppCompatImageView) bindings[3]
        , (RecyclerView) bindings[20]
        , (ShimmerFrameLayout) bindings[4]
        , (CustomTextView) bindings[19]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[15]
        , (CustomTextView) bindings[16]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the all-ones starting value of mDirtyFlags
    // with 0x1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are changed only while holding this object's lock, the same lock that
    // hasPendingBindings and executeBindings take.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the parent was given 0 local fields, so no observed field exists whose
    // change could call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because there are no binding expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
