/*
 * Shows a bottom sheet list whose title, close icon, request id and items come from a
 * GuestListDialogObject in the "dialogObject" argument, with "language" and "isBima" handed on to
 * an AccountListAdapter. The host must call setSharedViewModel before the view is created, because
 * without it no adapter is built and the list stays empty. A tapped row closes the dialog and is
 * forwarded to the registered OnItemClickListener, while onClick reports the row's item through
 * IDialogCallbacks.onOK with the stored request id. Opening and closing are logged as EventObjects
 * through IDialogEvent, tagged with the msisdn kept in AppPreference.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.Item
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.GuestListDialogObject
import com.selvifen.storage.AppPreference
import com.selvifen.templates.accountoptions.AccountListAdapter
import com.selvifen.uitemplates.callbacks.IDialogEvent
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.DialogListBinding

class ConditionalListDialog : BaseBottomDialog(), View.OnClickListener, OnItemClickListener {

    private lateinit var mBinding: DialogListBinding
    private var mDialogObject: GuestListDialogObject? = null

    private var mAdapter: AccountListAdapter? = null

    /**
     * Request id taken from the dialog object; it stays -1 if no dialog object was passed.
     */
    private var mRequestId: Int = -1
    private var mCallbacks: IDialogCallbacks? = null

    private var mLanguage = ""

    private var isBima = false

    private var mOnItemClickListener: OnItemClickListener? = null

    private var mDialogEventListener: IDialogEvent? = null


    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setDialogEventListener(listener: IDialogEvent?) {
        mDialogEventListener = listener
    }

    fun setOnItemClickListener(aOnItemClickListener: OnItemClickListener) {
        mOnItemClickListener = aOnItemClickListener
    }

    private var mSharedViewModel: SharedViewModel? = null

    fun setSharedViewModel(aSharedViewModel: SharedViewModel) {
        mSharedViewModel = aSharedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        dialogSettings()
        mBinding = DialogListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on each view creation, so a recreated view logs it again.
        logEvent("popupview")

        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the untyped one. A missing argument leaves mDialogObject null, and all the setup in the
        // let block below is skipped.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("dialogObject", GuestListDialogObject::class.java)
        } else {
            arguments?.getParcelable("dialogObject")
        }

        mLanguage = arguments?.getString("language", "") ?: ""

        isBima = arguments?.getBoolean("isBima", false) ?: false

        mDialogObject?.let {
            mRequestId = it.aRequestId
            setCloseIcon(it.isCloseRequired)
            setTitle(it.aTitle)
            setList(it.aItems)

            // Replaces any listener setCloseIcon installed; both close the dialog and log a
            // click_close event.
            mBinding.ivClose.setOnClickListener {
                closeDialog()
                logEvent("click_close", "", "close")
            }
        }
    }

    private fun setCloseIcon(isRequired: Boolean) {
        mBinding.ivClose.run {
            when (isRequired) {
                true -> {
                    setOnClickListener {
                        closeDialog()
                        logEvent("click_close", "", "close")
                    }
                }
                else -> {}
            }
            visibility = if (isRequired) View.VISIBLE else View.GONE
        }
    }


    private fun setTitle(title: String) {

        // A blank title hides the title view instead of leaving an empty line.
        if (title.isBlank()){
            mBinding.tvTitle.visibility = View.GONE
            return
        }

        val tvTitle = mBinding.tvTitle
        tvTitle.run {
            visibility = View.VISIBLE
            text = title
            SpannableUtils().setBoldTextSpanStyle(
                context, this, title, "", R.color.pigment_red, com.selvifen.common.R.dimen._14sp
            )
        }
    }

    private fun setList(list: List<Item>?) {
        list ?: return
        // The shared view model is passed to the adapter; without it the method returns and no
        // adapter is set.
        val context = mSharedViewModel ?: return
        mBinding.rvList.adapter =
            AccountListAdapter(requireContext(), context).also {
                mAdapter = it
                mAdapter!!.setIsBima(isBima)
                mAdapter!!.setLanguage(mLanguage)
                it.setOnItemClickListener(this@ConditionalListDialog)
                // aItems must be an ArrayList at runtime for this cast to succeed.
                it.setItems(list as ArrayList<Item>)
            }
    }

    override fun onClick(v: View) {
        mAdapter?.let {
            // The view must be a direct child of rvList so that its adapter position maps to an
            // entry in getItems.
            val position: Int = mBinding.rvList.getChildAdapterPosition(v)
            mCallbacks?.onOK(mRequestId, it.getItems().get(position))
            closeDialog()
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, action: Int) {
        // The dialog is dismissed before forwarding, and the action value is not passed on.
        closeDialog()
        mOnItemClickListener?.onItemClick(view, position, item)
    }


    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ConditionalListDialog {
            val dialog = ConditionalListDialog()
            dialog.arguments = args

            return dialog
        }
    }



    private fun logEvent(eventId:String, buttonId:String="", screenName:String=""){
        // The msisdn is read on every call, so logEvent needs the fragment attached for
        // requireContext to succeed.
        val msisdn = AppPreference.getInstance(requireContext())
                            .getFromStore("msisdn","")

        val eventObject = EventObject()
        eventObject.eventId = eventId
        eventObject.properties = EventProperties().apply {
            this.buttonId = buttonId
            this.screenName = screenName
            this.maskedMsisdn = msisdn
        }

        // Events are dropped when no IDialogEvent listener was set.
        mDialogEventListener?.logDialogEvent(eventObject)
    }


}
