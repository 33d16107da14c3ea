/*
 * Shows a bottom sheet for choosing one of several phone numbers, topped by a parent-number card
 * when the activity-scoped SharedViewModel holds parent data. The host must call setObject,
 * setRequestId, setUserLoggedInAsChild and the listener setters before the view is created,
 * because onViewCreated reads those fields once. Row taps reach onItemClick, which stores
 * selectedData and sets the done button by comparing the tapped msisdn with the one kept in
 * AppPreference. The buttons report back through mCallbacks.onOK with mRequestId and either a
 * string or the selected item, then close, and each step is sent as an EventObject through
 * logEvent.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.DialogNumberListAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.IDialogEvent
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogChooseNumberBinding

class ChooseNumberDialog : BaseBottomDialog(), OnItemClickListener {

    private var mCallbacks: IDialogCallbacks? = null
    private var mDialogEventListener: IDialogEvent? = null
    private var mRequestId: Int = -1
    /**
     * Source of the list rows, and also sent as the payload of every logged event; null until
     * setObject is called.
     */
    private var mObject: ArrayList<OtherNumberListItemData>? = null
    private var mAdapter: DialogNumberListAdapter? = null
    /**
     * Set on any tap on a number row, even one whose service type is unknown; stays null if the
     * user never taps a row.
     */
    private var selectedData: OtherNumberListItemData? = null
    private var isLoggedInAsChild = false
    /**
     * Becomes true only when parent data exists. It is handed to the adapter, and while it is true
     * the done button closes without sending a selection.
     */
    private var isLoggedInAsChildNumber = false
    private lateinit var mBinding: DialogChooseNumberBinding
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    companion object {

        @JvmStatic
        fun newInstance(): ChooseNumberDialog {
            return ChooseNumberDialog()
        }
    }

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setDialogEventListener(mDialogEventListener: IDialogEvent?) {
        this.mDialogEventListener = mDialogEventListener
    }

    fun setObject(aObject: ArrayList<OtherNumberListItemData>) {
        this.mObject = aObject
    }


    override fun onStart() {
        super.onStart()
        // The parent of the inflated view is the bottom sheet container, so expanding it opens the
        // sheet at full height.
        val dialog = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(dialog)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogChooseNumberBinding.inflate(inflater, container, false)
        // Done starts disabled and is enabled either by parent data in onViewCreated or by tapping
        // a number other than the stored one.
        mBinding.btnDone.isEnabled = false
        logEvent("popupview")
        return mBinding.root
    }

    fun setRequestId(mRequestId: Int) {
        this.mRequestId = mRequestId
    }

    fun setUserLoggedInAsChild(isLoggedInAsChild: Boolean) {
        this.isLoggedInAsChild = isLoggedInAsChild
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseIcon(true)

        // A non-null result makes the parent card visible and marks the session as logged in on a
        // child number.
        val data = mSharedViewModel.getParentData()
        data?.let {
            mBinding.clParent.visibility = View.VISIBLE
            mBinding.tvName.text = data.name
            mBinding.tvMobile.text = AppUtils.getMsisdnZeroAppended(data.msisdn)
            mBinding.tvType.text = data.serviceType

            // Only PREPAID and POSTPAID, in any case, get a label and colours. Any other value
            // keeps the raw serviceType text set above with the untinted background.
            when (data.serviceType.uppercase()) {
                "PREPAID" -> {
                    mBinding.tvType.setText(R.string.prepaid)
                    mBinding.tvType.background.setTint(
                        ContextCompat.getColor(
                            mBinding.tvType.context,
                            com.selvifen.dialogs.R.color.pigment_red
                        )
                    )
                    mBinding.tvType.setTextColor(
                        ContextCompat.getColor(
                            mBinding.tvType.context,
                            R.color.white
                        )
                    )
                }
                "POSTPAID" -> {
                    mBinding.tvType.setText(R.string.postpaid)
                    mBinding.tvType.background.setTint(
                        ContextCompat.getColor(
                            mBinding.tvType.context,
                            R.color.yellow_FFD500
                        )
                    )
                    mBinding.tvType.setTextColor(
                        ContextCompat.getColor(
                            mBinding.tvType.context,
                            R.color.black1_text
                        )
                    )
                }
            }
            // Set for every non-null parent whatever its service type.
            isLoggedInAsChildNumber = true
            mBinding.btnDone.isEnabled = true
        }

        mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner) {
            it?.let {
                val info = it.info
                // A language code of "en", in any case, picks the English hint; every other code
                // picks the Indonesian one. The cast requires the host to be a BaseActivity.
                if ((requireContext() as BaseActivity).getLangCode().equals("en", true)) {
                    mBinding.ctvManageInfo.text = info.dataInEnglish.hintMessage
                } else {
                    mBinding.ctvManageInfo.text = info.dataInIndonasian.hintMessage
                }
            }
        }

        // This runs after the parent block so the adapter is built with the final value of
        // isLoggedInAsChildNumber.
        mObject?.let {
            setList(it)
        }

        // Replaces the listener set in setCloseIcon, so closing also logs an event.
        mBinding.ivClose.setOnClickListener {
            logEvent("popupview", "", "close")
            closeDialog()
        }
        // Adding a number is allowed only when the host marked the user as logged in as a child.
        mBinding.btnAddNumber.isEnabled = isLoggedInAsChild
        mBinding.icSettings.setOnClickListener {
            mCallbacks?.onOK(mRequestId, "setting")
            logEvent("click_btn", "manage number page")
            closeDialog()
        }
        mBinding.btnAddNumber.setOnClickListener {
            mCallbacks?.onOK(mRequestId, "addnumber")
            logEvent("click_btn", "add number popup", "add number")
            closeDialog()
        }
        mBinding.btnDone.setOnClickListener {
            logEvent("click_btn", "switch number page", "done")
            // With parent data present, the dialog closes without calling onOK. Otherwise it sends
            // selectedData, which may be null.
            if (!isLoggedInAsChildNumber)
                mCallbacks?.onOK(mRequestId, selectedData)
            closeDialog()
        }

    }

    private fun setCloseIcon(isClose: Boolean) {
        mBinding.ivClose.visibility = if (isClose) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
            View.VISIBLE
        } else View.GONE
    }

    private fun setList(list: List<OtherNumberListItemData>?) {
        list?.run {
            mBinding.rvList.also { mRV ->
                val adapter = DialogNumberListAdapter(requireContext(), isLoggedInAsChildNumber)
                adapter.setOnItemClickListener(this@ChooseNumberDialog)
                // The cast needs an ArrayList, which setObject always provides.
                adapter.setItems(this as ArrayList<OtherNumberListItemData>)
                // Preselect the entry matching the currently stored number
                forEachIndexed { index, otherNumberListItemData ->
                    if (AppUtils.removeZeroAnd62(otherNumberListItemData.msisdn)
                            .equals(
                                AppUtils.removeZeroAnd62(
                                    AppPreference.getInstance(mRV.context)
                                        .getFromStore("msisdn", "")
                                ), true
                            )
                    ) {
                        // The selection lives on the adapter class rather than the instance, so
                        // the new adapter reads it once it is attached below. Numbers are matched
                        // after removeZeroAnd62 with a case-insensitive comparison, and if several
                        // rows match, the last index wins.
                        DialogNumberListAdapter.setSelectedId(index)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
                mAdapter = adapter
                mRV.adapter = adapter
            }
        }
    }

    override fun onItemClick(view: View, position: Int, obj: Any?, viewType: Int) {
        // The highlight moves before the type check, so any tapped row is shown as selected.
        DialogNumberListAdapter.setSelectedId(position)
        mAdapter?.notifyDataSetChanged()

        if (obj is OtherNumberListItemData) {
            selectedData = obj

            // For an unknown service type the selection is kept but the button is left as it was.
            if (obj.serviceType.equals("unknown", true)) return

            mBinding.btnDone.apply {
                // A number different from the stored one turns the button into "switch number" and
                // enables it. Tapping the stored number shows "done", enabled only when parent
                // data exists.
                if (AppUtils.removeZeroAnd62(obj.msisdn) != AppUtils.removeZeroAnd62(
                        AppPreference.getInstance(requireContext())
                            .getFromStore("msisdn", "")
                    )
                ) {
                    text = requireContext().getText(R.string.switch_number)
                    isEnabled = true
                } else {
                    text = requireContext().getText(R.string.done)
                    isEnabled = isLoggedInAsChildNumber
                }
            }
        }
    }

    /**
     * The area goes to elementName and the element to elementAction, and both default to empty
     * strings. The mobile number is read from the store on every call.
     */
    private fun logEvent(name: String, area: String = "", element: String = "") {
        val properties = EventProperties(
            mobileNo = AppPreference.getInstance(requireContext())
                .getFromStore("msisdn", ""),
            elementName = area,
            elementAction = element,
        )

        val eventData = EventObject(
            screenClass = "Choose number",
            eventName = name,
            eventProperties = properties,
        )
        // Nothing is logged when no event listener was set; the payload is mObject, which is null
        // if no list was given.
        mDialogEventListener?.logDialogEvent(
            eventData,
            2,
            mObject as Any?
        )
    }
}
