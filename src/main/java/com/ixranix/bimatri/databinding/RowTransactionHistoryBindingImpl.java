/*
 * Concrete binding for row_transaction_history: a static table maps view ids to slot indices, and
 * mapBindings walks the root to fill an eight-slot array whose slot 0 is the root itself. The
 * private constructor casts each slot to its view type and hands it to the abstract parent.
 * mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing any view.
 * setTransaction only stores the item.
 */
package com.ixranix.bimatri.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixranix.bimatri.R;

public class RowTransactionHistoryBindingImpl extends RowTransactionHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 7; slot 0 gets no entry because mapBindings places the root there.
        // Example: R.id.tvName maps to 4, so bindings[4] becomes tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.constraint, 2);
        sViewsWithIds.put(R.id.tvOperationType, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }

    public RowTransactionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowTransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example bindings[2] is constraint and
        // bindings[0], the root, becomes mainConstraint; a count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selvifen.controls.CustomTextView) bindings[5]
            , (com.selvifen.controls.CustomTextView) bindings[4]
            , (com.selvifen.controls.CustomTextView) bindings[3]
            , (com.selvifen.controls.CustomTextView) bindings[6]
            , (com.selvifen.controls.CustomTextView) bindings[7]
            );
        this.mainConstraint.setTag(null);
        // Records this binding on the root view so later binding lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 bit.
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
        // Returns false for any id this layout doesn't declare, so callers can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 4 is the generated variable id for "transaction"
        if (4 == variableId) {
            // A value that isn't a TransactionItem throws ClassCastException here.
            setTransaction((com.selvifen.modules.transactionhistory.model.TransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.selvifen.modules.transactionhistory.model.TransactionItem Transaction) {
        // No dirty bit is set and no rebind is requested.
        this.mTransaction = Transaction;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
