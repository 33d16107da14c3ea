/*
 * Concrete binding for the colored-rectangle item. It declares no variables and binds no
 * expressions, so its dirty-flag cycle only tracks whether a pass is pending. Construction maps
 * the tagged views into three slots, clears the root card's tag, records the binding on the root,
 * and schedules a first pass. executeBindings later clears the flag under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package com.selvifen.uitemplates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvifen.controls.CustomTextView;
import com.selvifen.uitemplates.R;

public class ItemColoredRectTemplateBindingImpl extends ItemColoredRectTemplateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two child ids to slots 1 and 2. Slot 0 is not listed here; it is cast to the
        // root card type in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCategory, 1);
        sViewsWithIds.put(R.id.tvText, 2);
    }

    public ItemColoredRectTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, so bindings has indexes 0 to 2, matching the three casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemColoredRectTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Clears the tag that was read during mapping, so the card's tag is free for the app after
        // binding.
        this.cardBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables exist. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
        // No variable ids are checked, so this returns true for every id without storing anything.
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
            // Nothing is bound, so a pass only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
