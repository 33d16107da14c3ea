/*
 * Maps the filter dialog's views into slots and reports no bindable data. The constructor has
 * ViewDataBinding fill a fourteen-slot array from the id table. It passes the slots to the parent
 * fields and then marks the binding dirty. The dirty-flag methods only set, test and clear
 * mDirtyFlags, because no variables or observed fields exist.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvifen.controls.CustomButton;
import com.selvifen.controls.CustomEditText;
import com.selvifen.controls.CustomTextView;
import com.ixranix.bimatri.R;

public class FilterImpoinRedeemPointsDialogBindingImpl extends FilterImpoinRedeemPointsDialogBinding {

    /**
     * Null because the layout includes no other layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so ids
        // run from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFilter, 1);
        sViewsWithIds.put(R.id.tvFilter, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.llSelected, 4);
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
    @NonNull
    public final FrameLayout rootFrameLayout;

    public FilterImpoinRedeemPointsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: one for the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilterImpoinRedeemPointsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, btnApply is slot 11 but comes
        // first, so the casts must match the table, not the field list.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[11]
            , (CustomButton) bindings[10]
            , (CustomButton) bindings[13]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (CustomEditText) bindings[5]
            , (CustomTextView) bindings[2]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag left on the root after mapping.
        this.rootFrameLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has already run at this point, so this sets mDirtyFlags to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, which fits the zero local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all it does, because no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll call narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
