/*
 * Data binding for row_favourite_list, with no variables or expressions to apply. The public
 * constructor has mapBindings fill a four-slot array with the root ConstraintLayout and three
 * id-tagged children, and the private constructor casts them into the parent fields. A single
 * dirty bit set by invalidateAll and cleared by executeBindings tells hasPendingBindings whether a
 * pass is still due.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class RowFavouriteListBindingImpl extends RowFavouriteListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 1 to 3, and slot 0 holds the root, so the array size passed below
        // is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cclPacks, 1);
        sViewsWithIds.put(R.id.imCurveTick, 2);
        sViewsWithIds.put(R.id.imTick, 3);
    }

    public RowFavouriteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFavouriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in slot order: the root in slot 0 goes last, into
        // mainConstraint, to match the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (com.selvifen.controls.CustomListCardLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root view before setRootTag ties this binding to root.
        this.mainConstraint.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x1, and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this is shared with hasPendingBindings and executeBindings, so the flag is
        // never read halfway through an update.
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
        // No variable exists to store, so true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flag, because this layout binds no expressions to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
