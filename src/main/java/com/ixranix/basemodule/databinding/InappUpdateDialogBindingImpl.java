/*
 * Concrete binding for inapp_update_dialog with no variables and no observed fields. The
 * constructor maps the inflated tree into ten slots and hands slots 1 to 9 to the parent's view
 * fields. It keeps slot 0 as the root and then marks itself dirty. executeBindings only clears
 * that mark, so a rebind changes no views.
 */
package com.ixranix.basemodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.basemodule.R;

public class InappUpdateDialogBindingImpl extends InappUpdateDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. For example, R.id.barrier
        // goes to slot 5, which the constructor casts to Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcvInApp, 1);
        sViewsWithIds.put(R.id.clInApp, 2);
        sViewsWithIds.put(R.id.ivPopup, 3);
        sViewsWithIds.put(R.id.shimmerInApp, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.btnUpdateNow, 8);
        sViewsWithIds.put(R.id.tvNotNow, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InappUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InappUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.selvifen.controls.CustomTextView) bindings[7]
            , (com.selvifen.controls.CustomTextView) bindings[9]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read, so a later getDataBinder call on this same
        // root finds no tag and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind schedules
                // executeBindings, which clears it.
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
        // Accepts any variableId and ignores the value.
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
    /**
     * Field initializers run right after the super call, so this all-ones value is replaced by 0x1
     * when the constructor reaches invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
