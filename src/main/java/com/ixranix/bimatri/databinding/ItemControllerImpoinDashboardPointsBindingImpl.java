/*
 * Wraps one inflated dashboard-points layout in a generated data binding that has no variables of
 * its own and only coordinates two embedded item_points bindings, exposed as viewBasic and
 * viewBonus. At construction, mapBindings fills a 30-slot view array using the include table and
 * the id table from the static block, and the constructor hands those slots to the superclass
 * fields. A change reported by either embedded binding sets a bit in mDirtyFlags. executeBindings
 * then clears the bits and re-runs both embedded bindings. Invalidation, pending-binding checks
 * and the lifecycle owner are each passed through to both embedded bindings, so the three always
 * move together.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class ItemControllerImpoinDashboardPointsBindingImpl extends ItemControllerImpoinDashboardPointsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 slots match the count passed to mapBindings. Slot 1, the LinearLayout that holds
        // the includes, receives two item_points layouts, placed in slots 2 and 3 and later cast
        // to ItemPointsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_points", "item_points"},
            new int[] {2, 3},
            new int[] {R.layout.item_points, R.layout.item_points});
        // Maps each view id to its slot, from 4 through 29. Slots 0 and 1 have no entry here, and
        // slots 2 and 3 are filled by the include table, so every slot from 0 to 29 has exactly
        // one source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ivBglogo, 5);
        sViewsWithIds.put(R.id.rlLeftView, 6);
        sViewsWithIds.put(R.id.ivlogo, 7);
        sViewsWithIds.put(R.id.ivScan, 8);
        sViewsWithIds.put(R.id.rlQRDetails, 9);
        sViewsWithIds.put(R.id.qRDetails, 10);
        sViewsWithIds.put(R.id.cvQR, 11);
        sViewsWithIds.put(R.id.ivQR, 12);
        sViewsWithIds.put(R.id.tvQRCode, 13);
        sViewsWithIds.put(R.id.rlRightView, 14);
        sViewsWithIds.put(R.id.tvHeader, 15);
        sViewsWithIds.put(R.id.rlPointHistory, 16);
        sViewsWithIds.put(R.id.rlMainPointArrow, 17);
        sViewsWithIds.put(R.id.tvMainPoints, 18);
        sViewsWithIds.put(R.id.ivArrowUpDown, 19);
        sViewsWithIds.put(R.id.tvHistory, 20);
        sViewsWithIds.put(R.id.rlPointLocked, 21);
        sViewsWithIds.put(R.id.ivLocked, 22);
        sViewsWithIds.put(R.id.tvLockedHeader, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.tvNextTierDesc, 25);
        sViewsWithIds.put(R.id.divider12, 26);
        sViewsWithIds.put(R.id.rlFooterArrowEnd, 27);
        sViewsWithIds.put(R.id.tvFooter, 28);
        sViewsWithIds.put(R.id.ivArrowEnd, 29);
    }

    /**
     * Bit 0x1 marks a viewBonus change, bit 0x2 a viewBasic change, and bit 0x4 a full
     * invalidation. Starting at -1 sets every bit, but the constructor's invalidateAll replaces
     * that value with 0x4 at once.
     */
    public long mDirtyFlags = -1L;

    public ItemControllerImpoinDashboardPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built once here; its indexes are fixed by sIncludes and sViewsWithIds,
        // so the casts in the private constructor depend on those two tables staying in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemControllerImpoinDashboardPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 (viewBonus) and
        // 1 (viewBasic) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.selvifen.controls.CustomTextView) bindings[28]
            , (com.selvifen.controls.CustomTextView) bindings[15]
            , (com.selvifen.controls.CustomTextView) bindings[20]
            , (com.selvifen.controls.CustomTextView) bindings[23]
            , (com.selvifen.controls.CustomTextView) bindings[18]
            , (com.selvifen.controls.CustomTextView) bindings[25]
            , (com.selvifen.controls.CustomTextView) bindings[13]
            , (ItemPointsBinding) bindings[2]
            , (ItemPointsBinding) bindings[3]
            );
        // Clears the tags on these two views, which mapBindings relies on to locate views that
        // have no id entry.
        this.llRoot.setTag(null);
        this.rlPoints.setTag(null);
        // Registering the embedded bindings as contained lets their changes reach onFieldChange
        // here.
        setContainedBinding(this.viewBasic);
        setContainedBinding(this.viewBonus);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the embedded layouts are
        // populated without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, since a full
                // rebind covers them. The lock serializes this write with the OR-writes in the
                // onChange methods.
                mDirtyFlags = 0x4L;
        }
        // The embedded bindings keep their own dirty state, so invalidating only this binding
        // would leave their views stale.
        viewBasic.invalidateAll();
        viewBonus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, for example 0x2 after a viewBasic change. Otherwise the
            // answer falls through to the two embedded bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBasic.hasPendingBindings()) {
            return true;
        }
        if (viewBonus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both embedded bindings must share the owner so their lifecycle-aware observers start and
        // stop along with this binding.
        viewBasic.setLifecycleOwner(lifecycleOwner);
        viewBonus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 and 1 return false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBonus((ItemPointsBinding) object, fieldId);
            case 1 :
                return onChangeViewBasic((ItemPointsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Any other field id is
     * ignored.
     */
    private boolean onChangeViewBonus(ItemPointsBinding ViewBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeViewBonus but sets bit 0x2. For example, flags of 0x1 become 0x3.
     */
    private boolean onChangeViewBasic(ItemPointsBinding ViewBasic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because each change, whatever its bit,
            // leads to the same step: re-running both embedded bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewBasic);
        executeBindingsOn(viewBonus);
    }
}
