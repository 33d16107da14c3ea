/*
 * Implements the row_outlet binding by locating the layout's views, tracking dirty bits in
 * mDirtyFlags and copying an Outlet's name, address and distance into three text views. setMOutlet
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the object lock and rewrites the texts when either bit was set. Only the Outlet variable
 * is settable and no observable fields are tracked, so onFieldChange never causes work.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvifen.modules.outletlocation.model.Outlet;
import com.ixranix.bimatri.R;

public class RowOutletBindingImpl extends RowOutletBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the array that mapBindings fills, and slots 4 to 9 are found this
    // way. Slots 0 to 3 are absent here; per the constructor casts they hold the root and the
    // three text views with bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOthersText, 4);
    sViewsWithIds.put(R.id.llRowItem, 5);
    sViewsWithIds.put(R.id.llIconDis, 6);
    sViewsWithIds.put(R.id.ivIcon, 7);
    sViewsWithIds.put(R.id.llDetails, 8);
    sViewsWithIds.put(R.id.lineDivider, 9);
  }

  /**
   * Overwritten by invalidateAll in the constructor. Afterwards, bit 0x1 marks a new Outlet and
   * bit 0x2 a full invalidation, and executeBindings treats either one as a reason to rewrite the
   * texts.
   */
  public long mDirtyFlags = -1L;

  public RowOutletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 10-slot array, with 9 as the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowOutletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root llRowOutlet and slots 1 to 3 are tvDistance, tvName and tvAddress. The
    // order of these casts must match the superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (com.selvifen.controls.CustomTextView) bindings[3]
        , (com.selvifen.controls.CustomTextView) bindings[1]
        , (com.selvifen.controls.CustomTextView) bindings[2]
        , (com.selvifen.controls.CustomTextView) bindings[4]
        );
    // Resets the tags of the root and the three bound text views once mapBindings has found them.
    this.llRowOutlet.setTag(null);
    this.tvAddress.setTag(null);
    this.tvDistance.setTag(null);
    this.tvName.setTag(null);
    // Stores this binding on the root view so that a later lookup of the binding for that view can
    // return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, leaving only the full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including a lone 0x1 from setMOutlet, means executeBindings has not
        // run since the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled; it is the same id setMOutlet reports through
    // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set, and a
    // value that is not an Outlet throws ClassCastException.
    if (3 == variableId) {
      setMOutlet((Outlet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMOutlet(@Nullable Outlet MOutlet) {
    this.mMOutlet = MOutlet;
    synchronized(this) {
      // Starting from clean flags of 0, this leaves 0x1, which the 0x3 mask in executeBindings
      // picks up.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setMOutlet that runs during this pass keeps
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mMOutletDistance = null;
    java.lang.String mMOutletAddress = null;
    java.lang.String mMOutletName = null;
    com.selvifen.modules.outletlocation.model.Outlet mMOutlet = this.mMOutlet;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null Outlet the three strings stay null, so the texts are set to null and
                // the row is emptied.
                if (mMOutlet != null) {
                    // read MOutlet.distance
                    mMOutletDistance = mMOutlet.getDistance();
                    // read MOutlet.name
                    mMOutletName = mMOutlet.getName();
                    // read MOutlet.address
                    mMOutletAddress = mMOutlet.getAddress();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvAddress, mMOutletAddress);
        TextViewBindingAdapter.setText(this.tvDistance, mMOutletDistance);
        TextViewBindingAdapter.setText(this.tvName, mMOutletName);
    }
  }
}
