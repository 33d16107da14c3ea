/*
 * Implements the row_interest binding by keeping pending work in a dirty-flag bitmask and copying
 * the interest item's title into txtGames when bindings run. Setting the item or invalidating
 * marks a flag and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock, then applies the text outside the lock. Views are collected once at construction
 * from a five-slot array. No observable fields are watched, so only the setter or invalidateAll
 * triggers updates.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class RowInterestBindingImpl extends RowInterestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their slots in the bindings array. Slots 0 and 1 (llInterest and txtGames)
     * are not listed; the constructor clears their tags once mapping is done.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flIcon, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.sflIcon, 4);
    }

    public RowInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count; indexes 0 to 4 match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.selvifen.controls.CustomTextView) bindings[1]
            );
        this.llInterest.setTag(null);
        this.txtGames.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes txtGames even if no item was ever
        // set, in which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending flags with 0x2. Nothing is lost,
                // because executeBindings reacts to either bit the same way.
                mDirtyFlags = 0x2L;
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
        // Only variable ID 2, the same ID notified in setMInterestItem, is accepted. Any other ID
        // returns false and changes nothing. A non-InterestData value under ID 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setMInterestItem((com.selvifen.modules.interest.model.InterestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInterestItem(@Nullable com.selvifen.modules.interest.model.InterestData MInterestItem) {
        this.mMInterestItem = MInterestItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules rather than runs the binding, so several quick sets lead to one text update
        // with the latest item.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor received zero local fields, so nothing is observed and no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter racing with execution
            // re-marks the binding instead of having its flag wiped after the read.
            mDirtyFlags = 0;
        }
        com.selvifen.modules.interest.model.InterestData mInterestItem = mMInterestItem;
        java.lang.String mInterestItemTitle = null;

        // Mask 0x3 covers both flags. After only setMInterestItem the flags are 0x1, and 0x1 & 0x3
        // = 1, so the title is read. After only invalidateAll, 0x2 & 0x3 = 2, which takes the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and txtGames then gets null text.
                if (mInterestItem != null) {
                    // read mInterestItem.title
                    mInterestItemTitle = mInterestItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGames, mInterestItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInterestItem
        flag 1 (0x2L): null
    flag mapping end*/
}
