/*
 * Concrete binding for row_artist_episode: the public constructor collects the layout's views into
 * an indexed array and passes each slot to the parent's typed fields. The layout has no variables
 * or expressions, so its only state is a dirty flag. invalidateAll sets that flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class RowArtistEpisodeBindingImpl extends RowArtistEpisodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each child id its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the ten ids use slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEpisodeDate, 1);
    sViewsWithIds.put(R.id.cardView8, 2);
    sViewsWithIds.put(R.id.ivArtist, 3);
    sViewsWithIds.put(R.id.shimmerViewIcon, 4);
    sViewsWithIds.put(R.id.tvArtistName, 5);
    sViewsWithIds.put(R.id.tvArtistEpisodeNo, 6);
    sViewsWithIds.put(R.id.tvEpisodeDetails, 7);
    sViewsWithIds.put(R.id.ivEpisodePlay, 8);
    sViewsWithIds.put(R.id.tvEpisodeTime, 9);
    sViewsWithIds.put(R.id.divider4, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowArtistEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 11 covers the root at slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RowArtistEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero observable fields, then casts each slot to its typed field in argument order
    // rather than slot order; for example, slot 1, mapped from tvEpisodeDate, becomes the eighth
    // view argument, tvEpisodeDate.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (com.selvifen.controls.CustomTextView) bindings[6]
        , (com.selvifen.controls.CustomTextView) bindings[5]
        , (com.selvifen.controls.CustomTextView) bindings[1]
        , (com.selvifen.controls.CustomTextView) bindings[7]
        , (com.selvifen.controls.CustomTextView) bindings[9]
        );
    // Slot 0 is the root ConstraintLayout; its tag is cleared once it is found, and the binding is
    // then stored on the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so any invalidation sets the flag to exactly 1.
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
      // With no expressions to evaluate, running the bindings only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
