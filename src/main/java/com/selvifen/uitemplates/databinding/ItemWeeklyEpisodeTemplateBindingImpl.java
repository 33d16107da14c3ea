/*
 * Concrete binding for the weekly episode layout. Its static table gives each view with an id a
 * slot, mapBindings fills an eight-slot array from the root, and the constructor passes slots 1 to
 * 7 to the base class and keeps slot 0 as the root ConstraintLayout. The layout declares no
 * variables or observed fields. The dirty flag is therefore only set by invalidateAll and cleared
 * by executeBindings, which touches no view.
 */
package com.selvifen.uitemplates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

public class ItemWeeklyEpisodeTemplateBindingImpl extends ItemWeeklyEpisodeTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array mapBindings returns; for example R.id.data2 maps
        // to 5, so bindings[5] becomes the data2 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView6, 1);
        sViewsWithIds.put(R.id.ivNewsItemBanner, 2);
        sViewsWithIds.put(R.id.rlBackground, 3);
        sViewsWithIds.put(R.id.ivData1, 4);
        sViewsWithIds.put(R.id.data2, 5);
        sViewsWithIds.put(R.id.data3, 6);
        sViewsWithIds.put(R.id.data4, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemWeeklyEpisodeTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at index 0 plus the seven ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWeeklyEpisodeTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.selvifen.controls.CustomTextView) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            , (com.selvifen.controls.CustomTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag associates this binding
        // with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
