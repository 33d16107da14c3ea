/*
 * Concrete binding for filter_inbox_dialog with no variables or expressions. It maps layout ids to
 * slots in a bindings array and passes the views in those slots to the abstract parent. It also
 * keeps a dirty-flag word whose only job is to record whether a rebind is pending. Construction
 * maps the views, clears the root tag, registers the binding on the root and then calls
 * invalidateAll, which sets a flag and asks the library to rebind. executeBindings then only
 * clears the flags, because nothing is written to the views.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class FilterInboxDialogBindingImpl extends FilterInboxDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 holds the root FrameLayout, so
        // numbering starts at 1 and the array below has 16 entries.
        sViewsWithIds.put(R.id.rlFilter, 1);
        sViewsWithIds.put(R.id.tvFilter, 2);
        sViewsWithIds.put(R.id.ivInboxClose, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.rvFilterList, 5);
        sViewsWithIds.put(R.id.divider20, 6);
        sViewsWithIds.put(R.id.customTextView22, 7);
        sViewsWithIds.put(R.id.customTextView23, 8);
        sViewsWithIds.put(R.id.tvStartDate, 9);
        sViewsWithIds.put(R.id.customTextView24, 10);
        sViewsWithIds.put(R.id.tvEndDate, 11);
        sViewsWithIds.put(R.id.divider21, 12);
        sViewsWithIds.put(R.id.cvBtn, 13);
        sViewsWithIds.put(R.id.btnInboxReset, 14);
        sViewsWithIds.put(R.id.btnInboxApply, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FilterInboxDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-entry array, placing each view
        // whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FilterInboxDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for its parameter. For example, btnInboxApply maps to 15 above,
        // so bindings[15] becomes the CustomButton field btnInboxApply; a mismatched slot would
        // throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.selvifen.controls.CustomButton) bindings[15]
            , (com.selvifen.controls.CustomButton) bindings[14]
            , (com.selvifen.controls.CustomTextView) bindings[7]
            , (com.selvifen.controls.CustomTextView) bindings[8]
            , (com.selvifen.controls.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[11]
            , (com.selvifen.controls.CustomTextView) bindings[2]
            , (com.selvifen.controls.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 as the single pending flag, replacing the all-ones start value.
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
            // No variables are declared for this layout, so the value is ignored and every id
            // reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
