/*
 * Concrete binding for row_support_contact that copies the contact's title into tvContactTitle.
 * Construction maps the views into an array, stores them, tags the root and marks everything
 * dirty. Setting the contact raises a dirty bit and asks for a rebind. executeBindings later
 * consumes the bits and writes the title, or null when no contact is set.
 */
package com.ixranix.bimatri.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixranix.bimatri.R;

public class RowSupportContactBindingImpl extends RowSupportContactBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 2 and 3 are fixed here for the icon and the divider. The constructor reads slot 0
		// as the root and slot 1 as the title view, out of the four slots requested from
		// mapBindings.
		sViewsWithIds.put(R.id.ivIcon, 2);
		sViewsWithIds.put(R.id.vLine, 3);
	}
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

	/**
	 * Bit 0x1 marks the contact as changed and bit 0x2 marks a full invalidate. Starting at -1L
	 * sets every bit until the constructor's invalidateAll replaces the value with 0x2.
	 */
	public long mDirtyFlags = -1L;

	public RowSupportContactBindingImpl(
              @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}
	private RowSupportContactBindingImpl(
              androidx.databinding.DataBindingComponent bindingComponent,
              View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (com.selvifen.controls.CustomTextView) bindings[1]
				, (android.view.View) bindings[3]
		);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.mboundView0.setTag(null);
		this.tvContactTitle.setTag(null);
		// Tagging the root with this binding lets the binding be found again later from its view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// 1 is the generated id of the mContactItem variable
		if (1 == variableId) {
			setMContactItem((com.selvifen.modules.siminformation.model.SupportContact) variable);
		}
		else {
			// Returning false tells the caller that the id is not a variable of this layout, and
			// nothing is stored.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMContactItem(@Nullable com.selvifen.modules.siminformation.model.SupportContact MContactItem) {
		this.mMContactItem = MContactItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and the clear happen together under the lock, so a contact set while
		// binding runs keeps its bit for the next pass. For example, after setMContactItem the
		// flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is rewritten.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String mContactItemTitle = null;
		com.selvifen.modules.siminformation.model.SupportContact mContactItem = mMContactItem;

		if ((dirtyFlags & 0x3L) != 0) {
				if (mContactItem != null) {
					// read mContactItem.title
					mContactItemTitle = mContactItem.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactTitle, mContactItemTitle);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, because the local field count passed to the super
		// constructor is 0. Field changes never trigger a rebind.
		return false;
	}
}
