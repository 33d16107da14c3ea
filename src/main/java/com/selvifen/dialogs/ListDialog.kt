/*
 * Shows a bottom dialog listing choices from a parcelled ListDialogObject read from the
 * "dialogObject" argument, with an optional close icon and a styled title. The dialog registers
 * itself as the list adapter's click listener, so a tapped row flows into onClick. onClick logs a
 * click event, hands the row to the listener's onOK with the object's request id, and closes the
 * dialog. Every event goes through logEvent, which tags it with the object's state and sub
 * category and forwards it to the host BaseActivity. Opening the dialog logs a popupview event
 * with the title text.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.DialogListAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.databinding.DialogListBinding

class ListDialog : BaseBottomDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogListBinding
    private var mCallbacks: IDialogCallbacks? = null
    private var mDialogObject: ListDialogObject? = null
    private var mAdapter: DialogListAdapter? = null
    private var mObject: Any? = null
    /**
     * Stays -1 until onViewCreated copies the request id from the dialog object.
     */
    private var mRequestId = -1

    fun setIDialogListener(callback: IDialogCallbacks?) {
        mCallbacks = callback
    }
    fun setObject(aObject: Any) {
        mObject = aObject
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed getParcelable overload, and older versions use the
        // deprecated one. A missing argument gives null, and then nothing is filled in or logged.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "dialogObject",
                    ListDialogObject::class.java
                )
            } else @Suppress("DEPRECATION") {
                arguments?.getParcelable("dialogObject")
            }

        mDialogObject?.let { list ->
            mRequestId = list.aRequestId
            setCloseIcon(list.isCloseRequired)
            setTitle(list.aTitle)
            setList(list.aItems)

            // This listener replaces the plain close listener set in setCloseIcon, so a close tap
            // logs click_close with the next state before closing. It is attached even when the
            // icon is hidden.
            mBinding.ivClose.setOnClickListener {
                val deBoucingElement = mDialogObject?.aNextState ?: ""
                logEvent("click_close",deBoucingElement,"close")
                closeDialog()
            }
            logEvent("popupview",element = mBinding.tvTitle.text.toString())
        }
    }

    private fun setCloseIcon(aVisible: Boolean) {
        mBinding.ivClose.apply {
            if (aVisible) {
                setOnClickListener { closeDialog() }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setTitle(aTitle: String) {
        aTitle.let {
            // A blank title such as "  " hides the title view. Otherwise the text is shown and
            // then restyled by SpannableUtils with the pigment_red colour.
            if (it.isBlank()) {
                mBinding.tvTitle.visibility = View.GONE
            } else {
                mBinding.tvTitle.apply {
                    visibility = View.VISIBLE
                    text = it
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        context,
                        this,
                        aTitle,
                        "",
                        colorRes = R.color.pigment_red
                    )
                }
            }
        }
    }

    /**
     * With a null list no adapter is created, so mAdapter stays null and onClick does nothing.
     */
    private fun setList(aList: List<DialogListItem>?) = aList?.let {
        mAdapter = DialogListAdapter(requireContext()).apply {
            setOnClickListener(this@ListDialog)
            setItems(it as ArrayList<DialogListItem>)
        }
        mBinding.rvList.adapter = mAdapter
    }

    override fun onClick(p0: View) {
        mAdapter?.let { adapter ->
            val position = mBinding.rvList.getChildAdapterPosition(p0)
            var deBoucingElement = (adapter.items[position] as DialogListItem).aURL ?: ""
            // Fall back to the dialog's next state when the item has no URL
            if (deBoucingElement.trim().isEmpty()) {
                deBoucingElement = mDialogObject?.aNextState ?: ""
            }
            logEvent("click_btn", deBoucingElement, (adapter.items[position] as DialogListItem).aText ?: "")
            // The listener receives the whole DialogListItem, not only its position.
            mCallbacks?.onOK(mRequestId, adapter.items[position])
            closeDialog()
        }
    }
    private fun logEvent(
        eventName: String,
        deBoucingElement : String = "",
        element : String = "",
    ) {
        // Dialog object fields that are missing are logged as empty strings. The host activity
        // must be a BaseActivity or the cast below throws.
        val aState = mDialogObject?.aState ?: ""
        val aSubCategory = mDialogObject?.aSubCategory ?: ""
        val eventObject = EventObject(
            cmsState = aState,
            eventCategory = "bottomDrawer",
            subCategory = aSubCategory,
            eventName = eventName,
            eventProperties = EventProperties(
                deBoucingElement = deBoucingElement,
                element = element
            )
        )
        (requireActivity() as BaseActivity)
            .logDialogEvent(eventObject, 2, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ListDialog {
            return ListDialog().apply {
                arguments = bundle
            }
        }
    }
}
