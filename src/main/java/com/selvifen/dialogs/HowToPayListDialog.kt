/*
 * Shows a bottom-sheet dialog that lists payment steps in a RecyclerView through
 * HowToPayModeAdapter. The caller creates it with newInstance, passes the steps with setDialogList
 * and can set a callback and an object; all of these are stored in fields. When the view is
 * created, the stored steps are turned into the list and the close icon is wired to closeDialog.
 * The steps must be set before the view is created.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.adapter.HowToPayModeAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogHowToPayListBinding

class HowToPayListDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: DialogHowToPayListBinding
    private var mAdapter: HowToPayModeAdapter? = null
    private var mCallbacks: IDialogCallbacks? = null
    /**
     * Read once in onViewCreated, so setting a new list after the view exists does not refresh
     * what is shown.
     */
    private var mDialogObject: ArrayList<STEPS>? = null
    private var mRequestId: Int = -1
    private var mObject: Any? = null

    fun setIDialogListener(callback: IDialogCallbacks?) {
        mCallbacks = callback
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    companion object {

        @JvmStatic
        fun newInstance(): HowToPayListDialog {
            return HowToPayListDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogHowToPayListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val aDialogObject = mDialogObject
        // With no steps supplied, the list stays empty and the close icon gets no click handler.
        if (aDialogObject != null) {
            setList(aDialogObject)
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
        }
    }

    private fun setCloseIcon(visible: Boolean) {
        // The listener is attached only in the visible case; hiding the icon keeps any listener it
        // already had.
        mBinding.ivClose.visibility = if (visible) {
            mBinding.ivClose.setOnClickListener { closeDialog() }
            View.VISIBLE
        } else View.GONE
    }

    private fun setTitle(title: String) {
        // Whitespace-only titles such as "  " also count as blank and hide the title view.
        if (title.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.apply {
                visibility = View.VISIBLE
                text = title
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    context, this, title, "", R.color.pigment_red
                )
            }
        }
    }

    private fun setList(model: ArrayList<STEPS>?) {
        model?.let {
            mBinding.rvList.apply {
                // Each call builds a new adapter and replaces the one held in mAdapter; a null
                // model leaves the list as it was.
                mAdapter = HowToPayModeAdapter(requireContext()).apply { setItems(it) }
                adapter = mAdapter
            }
        }
    }

    fun setDialogList(mDialogObject: ArrayList<STEPS>) {
        this.mDialogObject = mDialogObject
    }

    override fun onClick(v: View) {
    }

}
