/*
 * Concrete binding for the full-screen player layout that has nothing to evaluate: it maps views
 * into the parent's fields and keeps the dirty-flag bookkeeping the runtime expects. The public
 * constructor runs mapBindings over the root to fill a ten-slot array, and the private one casts
 * each slot to its field. invalidateAll then requests a rebind whose executeBindings only clears
 * the flags.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixranix.bimatri.R;

public class ActivityExoPlayerFullScreenBindingImpl extends ActivityExoPlayerFullScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the nine
        // ids fill slots 1 to 9 and mapBindings is given 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivVideoFooterImage, 2);
        sViewsWithIds.put(R.id.tvVideoTitle, 3);
        sViewsWithIds.put(R.id.btBaka, 4);
        sViewsWithIds.put(R.id.llRightShare, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.idExoPlayerVIew, 8);
        sViewsWithIds.put(R.id.ivStart, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExoPlayerFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExoPlayerFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds: R.id.btBaka was put at 4, so
        // bindings[4] becomes the CustomButton argument.
        super(bindingComponent, root, 0
            , (com.selvifen.controls.CustomButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            , (com.selvifen.controls.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding and then marks everything dirty. The mDirtyFlags
        // initializer has already run by this point, so its all-ones value is overwritten with
        // 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Nothing is stored: any id and value give true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the flags, which makes hasPendingBindings
     * false again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
