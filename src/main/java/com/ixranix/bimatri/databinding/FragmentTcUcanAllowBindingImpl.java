/*
 * Holds view references for a layout that the data binding runtime resolves. The public
 * constructor has mapBindings walk the root and fill a 24-slot array using the id-to-slot table.
 * The private constructor casts each slot to its widget type and passes them to the superclass. No
 * variables or observable fields are bound, so the only state is mDirtyFlags, which is read and
 * written under the instance lock. Construction ends with invalidateAll, which marks the binding
 * dirty and schedules a rebind; executeBindings then only clears that flag.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class FragmentTcUcanAllowBindingImpl extends FragmentTcUcanAllowBinding {

    /**
     * Null because no included sub-layouts are declared, so mapBindings resolves every view from
     * sViewsWithIds alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds the
     * root, so the numbers run from 1 to 23.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingtoolbar, 2);
        sViewsWithIds.put(R.id.clBanner, 3);
        sViewsWithIds.put(R.id.ivAllowBank, 4);
        sViewsWithIds.put(R.id.shimmerView, 5);
        sViewsWithIds.put(R.id.tvTopTitle, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.layoutInfo, 8);
        sViewsWithIds.put(R.id.tvFirstTitleDesc, 9);
        sViewsWithIds.put(R.id.tvFirstDesc, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tvTermsConditionTitle, 12);
        sViewsWithIds.put(R.id.tvTermsCondition, 13);
        sViewsWithIds.put(R.id.tvPoints, 14);
        sViewsWithIds.put(R.id.tvPoint1, 15);
        sViewsWithIds.put(R.id.tvTcPoint1, 16);
        sViewsWithIds.put(R.id.tvPoint2, 17);
        sViewsWithIds.put(R.id.tvTcPoint2, 18);
        sViewsWithIds.put(R.id.tvTransactionsDesc, 19);
        sViewsWithIds.put(R.id.cvAction, 20);
        sViewsWithIds.put(R.id.cbTermsConditions, 21);
        sViewsWithIds.put(R.id.tvTermsConditions, 22);
        sViewsWithIds.put(R.id.tvJoinAllowBank, 23);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTcUcanAllowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the array length and must be larger than the largest slot in sViewsWithIds:
        // 23, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTcUcanAllowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the runtime that no observable fields are tracked. The casts must follow the
        // superclass constructor's parameter order, and casting a slot to the wrong widget type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.selvifen.controls.CustomCheckbox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[10]
            , (com.selvifen.controls.CustomTextView) bindings[9]
            , (com.selvifen.controls.CustomTextView) bindings[23]
            , (com.selvifen.controls.CustomTextView) bindings[15]
            , (com.selvifen.controls.CustomTextView) bindings[17]
            , (com.selvifen.controls.CustomTextView) bindings[14]
            , (com.selvifen.controls.CustomTextView) bindings[16]
            , (com.selvifen.controls.CustomTextView) bindings[18]
            , (com.selvifen.controls.CustomTextView) bindings[13]
            , (com.selvifen.controls.CustomTextView) bindings[12]
            , (com.selvifen.controls.CustomTextView) bindings[22]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            , (com.selvifen.controls.CustomTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it, so scheduling
     * never holds the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from invalidateAll, until executeBindings resets the flag
     * to 0.
     */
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
     * No variables are declared, so every variableId is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields were registered, matching the 0 passed to the
     * superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views. Clearing the flag under the lock is what makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
