/*
 * Concrete binding for item_vertical_page_short that maps the root and the eight views with IDs
 * into the base class fields. The layout declares no variables or expressions, so the dirty flags
 * only track whether a rebind is pending. invalidateAll marks one, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class ItemVerticalPageShortBindingImpl extends ItemVerticalPageShortBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.ivVideoFooterImage, 2);
        sViewsWithIds.put(R.id.tvVideoTitle, 3);
        sViewsWithIds.put(R.id.btBaka, 4);
        sViewsWithIds.put(R.id.llRightShare, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.idExoPlayerVIew, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVerticalPageShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the type of the matching base-class parameter; for example,
     * slot 4, keyed by R.id.btBaka, becomes the CustomButton. Changing sViewsWithIds without
     * changing these indices would send views to the wrong fields.
     */
    private ItemVerticalPageShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvifen.controls.CustomButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            , (com.selvifen.controls.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to make hasPendingBindings return true until
                // executeBindings runs.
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
            // With no variables to store, the arguments are ignored.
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
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
