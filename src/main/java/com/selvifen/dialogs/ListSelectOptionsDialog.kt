/*
 * Bottom-sheet dialog that lets the user pick one item from a list and returns the pick through
 * IDialogCallbacks.onOK together with the request id. onCreateView inflates the binding and wires
 * the positive button first, so the binding exists before onViewCreated reads the "dialogObject"
 * Parcelable from the arguments and fills the close icon, title and RecyclerView. The item whose
 * aURL matches the "currentDefaultPage" argument is preselected. Tapping a row updates
 * mSelectedPosition, the adapter highlight and the shared companion message, and enables the
 * positive button. Each step is logged under the bottomDrawer_defaultHomepage event.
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
import com.selvifen.dialogs.adapter.DialogListSelectOptionAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.databinding.DialogListSelectOptionBinding
import kotlin.jvm.JvmStatic

class ListSelectOptionsDialog : BaseBottomDialog(), View.OnClickListener {
    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): ListSelectOptionsDialog {
            return ListSelectOptionsDialog().apply { arguments = bundle }
        }

        /**
         * Shared by every instance through the companion; each row tap overwrites it with the
         * default_des string followed by the label for the tapped position, so it holds the latest
         * tap from any dialog.
         */
        var message = ""
    }

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var mBinding: DialogListSelectOptionBinding
    private var mDialogObject: ListDialogObject? = null
    private var mCallbacks: IDialogCallbacks? = null
    /**
     * Sent back unchanged in onOK; stays -1 until onViewCreated copies aRequestId.
     */
    private var mRequestId: Int = -1
    private var mAdapter: DialogListSelectOptionAdapter? = null
    /**
     * Index into adapter.items, or -1 for no choice; set by the preselection in setList and by row
     * taps.
     */
    private var mSelectedPosition = -1
    /**
     * Compared case-insensitively with each item's aURL to choose the initial selection; a missing
     * argument gives "".
     */
    private var mDefaultPage: String = ""

    fun setIDialogListener(listener: IDialogCallbacks?) {
        mCallbacks = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialogSettings()
        logEvent("popupview")
        mBinding = DialogListSelectOptionBinding.inflate(inflater, container, false)
        // Stays disabled until a row tap enables it, even when setList has preselected an item.
        mBinding.btnPositive.isEnabled = false
        mBinding.btnPositive.setOnClickListener {
            // No-op while mAdapter is null, which happens when there was no dialogObject or its
            // item list was null.
            mAdapter?.let { adapter ->
                val buttonTextPopUp = mBinding.btnPositive.text.toString()
                // The button label is sent both as the event text and as the "Default_pick" pair.
                logEvent("click_btn_primary", buttonTextPopUp, Pair("Default_pick", mBinding.btnPositive.text.toString()))
                mCallbacks?.onOK(mRequestId, adapter.items[mSelectedPosition])
                closeDialog()
            }
        }
        return mBinding.root
    }

    /**
     * Set values from the Parcelable object
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getParcelable overload exists from Android 13 (TIRAMISU); older versions use
        // the untyped call.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "dialogObject",
                    ListDialogObject::class.java
                )
            } else {
                arguments?.getParcelable("dialogObject")
            }

        mDefaultPage = arguments?.getString("currentDefaultPage", "") ?: ""
        mDialogObject?.let {
            mRequestId = it.aRequestId
            setCloseIcon(it.isCloseRequired)
            setTitle(it.aTitle)
            setList(it.aItems)
            // Attaches the close listener whether or not setCloseIcon made the icon visible.
            mBinding.ivClose.setOnClickListener { closeDialog() }
        }
    }

    override fun onClick(view: View) {
        // RecyclerView returns NO_POSITION (-1) for a view that is not one of its attached
        // children.
        val index = mBinding.rvList.getChildAdapterPosition(view)
        mSelectedPosition = index
        mAdapter?.let {
            it.setSelectedPosition(index)
            it.notifyDataSetChanged()
        }
        mBinding.btnPositive.isEnabled = true
    }

    private fun setCloseIcon(isRequired: Boolean) {
        // The click listener is attached only in the visible branch; GONE just hides the icon.
        mBinding.ivClose.visibility = if (isRequired) {
            mBinding.ivClose.setOnClickListener { closeDialog() }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setTitle(title: String) {
        if (title.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else if (title.isNotBlank()) {
            mBinding.tvTitle.apply {
                visibility = View.VISIBLE
                text = title
                // Styles the title text in pigment_red, passing "" as the fourth argument.
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    context,
                    this,
                    title,
                    "",
                    R.color.pigment_red
                )
            }
        }
    }

    private fun setList(list: List<DialogListItem>?) {
        list?.let {
            // The first match wins; for aURL values "a", "B", "b" and a default page of "b", the
            // index is 1.
            for (index in it.indices) {
                if (it[index].aURL.equals(mDefaultPage, true)) {
                    mSelectedPosition = index
                    break
                }
            }

            mBinding.rvList.apply {
                mAdapter = DialogListSelectOptionAdapter(requireContext())
                mAdapter?.setOnClickListener { view ->
                    val index = view.tag
                    if (index != null) {
                        mSelectedPosition = index as Int
                        // For example, tapping position 1 gives "Lifestyle", so message becomes
                        // the default_des text plus " Lifestyle"; positions from 2 up give an
                        // empty label.
                        val defaultSubscription = when (mSelectedPosition) {
                            0 -> "Bima"
                            1 -> "Lifestyle"
                            else -> ""
                        }

                        message = "${getString(com.ixranix.bimatri.R.string.default_des)} $defaultSubscription"
                        if (mAdapter != null) {
                            mAdapter!!.setSelectedPosition(mSelectedPosition)
                            mAdapter!!.notifyDataSetChanged()
                        }

                        logEvent("click_radio_active", it[mSelectedPosition].aText?: "")
                        mBinding.btnPositive.isEnabled = true
                    }
                }

                // The preselection is passed before the items, so the first bind already shows it.
                mAdapter!!.setSelectedPosition(mSelectedPosition)
                // The cast needs the list to be an ArrayList at runtime; any other List type
                // throws ClassCastException.
                mAdapter!!.setItems(it as ArrayList<DialogListItem>)
                adapter = mAdapter
            }
        }
    }

    /**
     * Wraps the action id and text in an EventObject with fixed event and page names; textTitle is
     * forwarded unchanged.
     */
    private fun logEvent(clickEventId: String, textMessage: String = "", textTitle: Any? = null) {
        (requireActivity() as BaseActivity).logDialogEvent(
            EventObject(
                eventName = "bottomDrawer_defaultHomepage",
                eventAction = clickEventId,
                eventProperties = EventProperties(pageName = "account page", text = textMessage)
            ),
            -1,
            textTitle
        )
    }
}
