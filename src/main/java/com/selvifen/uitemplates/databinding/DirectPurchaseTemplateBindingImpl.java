/*
 * Tracks rebind state for a purchase-section layout that has five ids but no bound variables. The
 * public constructor walks the view tree once through mapBindings into a six-slot array, and the
 * private one casts each slot to its view. After that only a dirty-flag cycle runs: invalidateAll
 * sets one bit and requests a rebind, hasPendingBindings reports any set bit, and executeBindings
 * just clears the flags because nothing is written into views.
 */
package com.selvifen.uitemplates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvifen.uitemplates.R;

public class DirectPurchaseTemplateBindingImpl extends DirectPurchaseTemplateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 belongs to the root, so these
        // ids take slots 1 to 5, e.g. rvDirectPurchase is read from slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider4, 1);
        sViewsWithIds.put(R.id.tvPurchaseHeaderTitle, 2);
        sViewsWithIds.put(R.id.tvDirectPurchaseTitle, 3);
        sViewsWithIds.put(R.id.tvSeeAll, 4);
        sViewsWithIds.put(R.id.rvDirectPurchase, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DirectPurchaseTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for the root in slot 0 plus the five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DirectPurchaseTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[3]
            , (com.selvifen.controls.CustomTextView) bindings[2]
            , (com.selvifen.controls.CustomTextView) bindings[4]
            );
        // Slot 0 holds the layout's root view. Its tag is cleared once mapping is done, and
        // setRootTag then stores this binding on root so the binding can be looked up from the
        // view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
