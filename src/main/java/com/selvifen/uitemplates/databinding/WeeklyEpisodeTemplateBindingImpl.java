/*
 * Concrete binding for the weekly episode layout that finds its views once with mapBindings and
 * tracks pending work in one dirty-flag word. The constructor fills array slots, passes them to
 * the base constructor, tags the root and marks the binding dirty. executeBindings only clears the
 * flag, so views receive no bound values.
 */
package com.selvifen.uitemplates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

@SuppressWarnings("ALL")
public class WeeklyEpisodeTemplateBindingImpl extends WeeklyEpisodeTemplateBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps child ids to array slots, with slot 0 reserved for the root; rvList in slot 4 becomes
    // the base constructor's second view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider3, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvSeeAll, 3);
    sViewsWithIds.put(R.id.rvList, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public WeeklyEpisodeTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WeeklyEpisodeTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (com.selvifen.controls.DCRecyclerView) bindings[4]
      , (com.selvifen.controls.CustomTextView) bindings[3]
      , (com.selvifen.controls.CustomTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag after mapBindings has read it, then setRootTag attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 keeps hasPendingBindings true until executeBindings resets the flags to
        // zero.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
