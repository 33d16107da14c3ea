/*
 * Concrete binding for the treat rect layout that finds its views once with mapBindings and then
 * tracks pending work in a single dirty-flag word. The constructor maps ids to array slots, hands
 * the slots to the base constructor, tags the root and marks the binding dirty. executeBindings
 * only clears that flag, and setVariable stores nothing, so no view ever receives a bound value
 * here.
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
public class TreatRectTemplateBindingImpl extends TreatRectTemplateBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array; slot 0 is the root, so tvHeaderTitle
    // in slot 1 becomes the last base constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeaderTitle, 1);
    sViewsWithIds.put(R.id.divider2, 2);
    sViewsWithIds.put(R.id.rvTreat, 3);
    sViewsWithIds.put(R.id.customTextView, 4);
    sViewsWithIds.put(R.id.appCompatImageView, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public TreatRectTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TreatRectTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (com.selvifen.controls.CustomTextView) bindings[4]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.selvifen.controls.CustomTextView) bindings[1]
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
        // 0x1 is the only bit used; while it is set, hasPendingBindings reports true until
        // executeBindings clears it.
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
