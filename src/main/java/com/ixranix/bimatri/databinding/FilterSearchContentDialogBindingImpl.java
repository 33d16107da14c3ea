/*
 * Concrete binding for filter_search_content_dialog with no variables or expressions. It maps ids
 * to slots in a 14-entry bindings array and passes those views, including the root in slot 0, to
 * the abstract parent. A dirty-flag word records whether a rebind is pending. The constructor
 * marks it through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class FilterSearchContentDialogBindingImpl extends FilterSearchContentDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFilter, 1);
        // Slots start at 1 because slot 0 is the root FrameLayout that becomes flRoot.
        sViewsWithIds.put(R.id.tvFilter, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llEditText, 4);
        sViewsWithIds.put(R.id.searchFilter, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rvFilterList, 7);
        sViewsWithIds.put(R.id.cvBtn, 8);
        sViewsWithIds.put(R.id.clFilter, 9);
        sViewsWithIds.put(R.id.btnReset, 10);
        sViewsWithIds.put(R.id.btnApply, 11);
        sViewsWithIds.put(R.id.cvFilterBtn, 12);
        sViewsWithIds.put(R.id.btnShowProducts, 13);
    }

    public FilterSearchContentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array from the view tree, putting each view whose id is
        // listed above at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilterSearchContentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot listed above. For example, searchFilter maps to 5, so
        // bindings[5] is cast to CustomEditText, and flRoot takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.selvifen.controls.CustomButton) bindings[11]
            , (com.selvifen.controls.CustomButton) bindings[10]
            , (com.selvifen.controls.CustomButton) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.selvifen.controls.CustomEditText) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[2]
            );
        // flRoot is the root, so this clears its tag before setRootTag records the binding on it.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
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
            // No variables are declared, so the value is dropped and every id reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
