/*
 * Concrete binding for the genflix video item. One mapBindings pass fills a seven-slot array with
 * the root CardView and its six named views. The constructor hands them to the parent in the
 * parent's parameter order. A dirty-flag word records whether a rebind is pending. The layout has
 * no variables, so executeBindings only clears that flag.
 */
package com.selvifen.uitemplates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ItemGenflixVideoTemplateBindingImpl extends ItemGenflixVideoTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map, not the field order. tvDuration sits in slot 1 and ivIcon in slot
        // 2, and slot 0 is held for the root, which gives the seven slots requested below.
        sViewsWithIds.put(R.id.tvDuration, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.shimmerViewIcon, 3);
        sViewsWithIds.put(R.id.tvPartner, 4);
        sViewsWithIds.put(R.id.shimmerViewPartner, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public ItemGenflixVideoTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGenflixVideoTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the map assigned, so ivIcon comes from slot 2 and tvDuration
        // from slot 1, even though the parent lists ivIcon first.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[1]
            , (com.selvifen.controls.CustomTextView) bindings[4]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            );
        this.cvRow.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings returns true until
        // executeBindings clears it.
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
