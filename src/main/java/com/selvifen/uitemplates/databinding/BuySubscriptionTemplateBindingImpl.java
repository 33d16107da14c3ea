/*
 * Concrete binding for buy_subscription_template that holds its views but binds no data to them.
 * The static table assigns slots 1 and 2 to the title and the list, and mapBindings fills a
 * three-slot array whose slot 0 is the root. The constructor passes those slots to the abstract
 * parent, then marks the binding dirty through invalidateAll. mDirtyFlags is guarded by
 * synchronized blocks; invalidateAll sets it and executeBindings clears it without touching any
 * view.
 */
package com.selvifen.uitemplates.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvifen.uitemplates.R;

public class BuySubscriptionTemplateBindingImpl extends BuySubscriptionTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvList, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BuySubscriptionTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root in slot 0 plus the two mapped children, so the array has
        // exactly the slots read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BuySubscriptionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list and slot 1 the title, the reverse of the parent constructor's
        // parameter order, following the table above.
        super(bindingComponent, root, 0
            , (com.selvifen.controls.customrecycler.CustomRecyclerView) bindings[2]
            , (com.selvifen.controls.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag replaces whatever tag the inflated layout
        // carried with this binding's own marker on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true until executeBindings runs
                // after the rebind requested below.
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
            // Returns true for any variable id without storing the value, so setting a variable
            // changes nothing in the views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag to 0, which makes hasPendingBindings false; no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
