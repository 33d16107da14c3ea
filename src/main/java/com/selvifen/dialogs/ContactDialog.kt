/*
 * Shows a bottom-sheet list dialog built from a ContactListDialogObject parcel stored under the
 * "dialogObject" argument key, with an optional title, close icon and negative row. The caller
 * creates it through newInstance and sets the callbacks and the optional object before the view is
 * created, because onViewCreated reads both. Tapping a list row sends that row's item to onOK with
 * the parcel's request id, and tapping the negative row sends onCancel; either way the dialog then
 * closes.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.adapter.DialogContactListAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogContactListBinding

class ContactDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: DialogContactListBinding
    private var mDialogObject: ContactListDialogObject? = null
    /**
     * Stays -1 until the parcel is read, and is passed back unchanged in onOK.
     */
    private var mRequestId = -1
    private var mCallbacks: IDialogCallbacks? = null
    /**
     * A Boolean here switches the negative row on or off, and the same value is handed back in
     * onCancel.
     */
    private var mObject: Any? = null
    private var mAdapter: DialogContactListAdapter? = null

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's root view, and setting
        // STATE_EXPANDED opens the sheet at full height on each start.
        val bottomSheet = requireView().parent as View
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogContactListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable is used, and older versions fall back to the untyped
        // call; both give null when there are no arguments or no key.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject",
                ContactListDialogObject::class.java
            ) else @Suppress("DEPRECATION") arguments?.getParcelable("dialogObject")

        // Any non-Boolean or null object leaves the negative row with its layout default
        // visibility.
        if (mObject is Boolean) {
            val needNegative = mObject as Boolean
            if (needNegative) {
                mBinding.llNegative.visibility = View.VISIBLE
            } else {
                mBinding.llNegative.visibility = View.GONE
            }
        }
        // With no parcel, the title, list, request id and close listener all stay unset.
        mDialogObject?.let { object1 ->
            mRequestId = object1.aRequestId
            setCloseIcon(object1.isCloseRequired)
            setTitle(object1.aTitle)
            setList(object1.aItems)

            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
        }
    }

    private fun setCloseIcon(isRequired: Boolean) {
        mBinding.ivClose.visibility = (if (isRequired) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
            View.VISIBLE
        } else View.GONE)
    }

    private fun setTitle(aTitle: String) {
        when {
            // A title that is empty or only whitespace, such as "  ", hides the title view.
            aTitle.isBlank() -> mBinding.tvTitle.visibility = View.GONE
            aTitle.isNotBlank() -> {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.text = aTitle
            }
        }
    }

    /**
     * A null list creates no adapter and no negative-row listener, so row taps in onClick do
     * nothing.
     */
    private fun setList(aItems: List<DialogContactListItem>?) {
        aItems?.let { aList ->
            mAdapter = DialogContactListAdapter(requireContext()).apply {
                // The dialog itself receives each row click, which routes taps into onClick below.
                setOnClickListener(this@ContactDialog)
                setItems(aList as ArrayList<DialogContactListItem>)
            }

            mBinding.rvList.adapter = mAdapter
            mBinding.llNegative.setOnClickListener {
                // The cancel callback always uses code 1 rather than mRequestId.
                mCallbacks?.onCancel(1, mObject)
                closeDialog()
            }
        }
    }


    override fun onClick(v: View) {
        mAdapter?.let {
            // The adapter position of the tapped row view picks the item; for example, the third
            // row gives 2, so items[2] goes to onOK.
            val position = mBinding.rvList.getChildAdapterPosition(v)
            mCallbacks?.onOK(mRequestId, it.items[position])
            closeDialog()
        }
    }

    companion object {
        /**
         * Provides a new instance of [ContactDialog]
         *
         * @param aArgs[Bundle] to provide parameter for this class
         *
         * @return [ContactDialog] instance
         */
        @JvmStatic
        fun newInstance(aArgs: Bundle?): ContactDialog {
            return ContactDialog().apply {
                arguments = aArgs
            }
        }
    }
}
