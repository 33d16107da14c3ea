/*
 * Shows a bottom sheet where the user picks a date filter, either today or a custom start and end
 * date, and hands it back as key/value pairs. The caller sets a listener, the previous filter
 * pairs and a request id before the view is created. onViewCreated wires the radio group, date
 * fields and buttons, then restores the earlier choice. Calendar picks return through this class's
 * own onOK under two internal ids. Apply sends "start", "end" and "type" to the caller's listener
 * under aRequestId and closes.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseActivity
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.KiosFilterDialogBinding

class KiosFilterDialog : BaseBottomDialog(), View.OnClickListener, IDialogCallbacks {

    private var mCallbacks: IDialogCallbacks? = null
    /**
     * Read only by setDefaultDate, so it must be set before onViewCreated runs. Only the keys
     * "start", "end" and "type" are used.
     */
    var mObject = ArrayList<KeyValueData>()
    /**
     * Passed back unchanged to the caller's onOK, so the caller can tell this dialog's result
     * apart.
     */
    private var aRequestId = -1

    /**
     * These two ids tell onOK which date field a calendar result belongs to.
     */
    private val mCalenderStartDialogRequestId = 1
    private val mCalenderEndDialogRequestId = 2

    /**
     * Sent back as "type". A restored value other than "today" or "custom" leaves both radio
     * buttons unchecked.
     */
    var selected = "custom"

    private val TODAY = "today"
    private val CUSTOM = "custom"

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setObject(aObject: ArrayList<KeyValueData>) {
        mObject = aObject
    }

    fun setRequestId(aRequestId: Int) {
        this.aRequestId = aRequestId
    }

    override fun onStart() {
        super.onStart()
        // The sheet's behaviour belongs to the container around this view. Setting STATE_EXPANDED
        // opens the sheet fully rather than part-way.
        val parent =
            requireView().parent.let { it as View }
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    companion object {

        @JvmStatic
        fun newInstance(): KiosFilterDialog {

            return KiosFilterDialog()
        }

    }

    lateinit var mBinding: KiosFilterDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = KiosFilterDialogBinding.inflate(inflater, container, false)
        // Stays disabled until "choose date" is selected, which enables both date fields.
        mBinding.tvEndDate.isEnabled = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener also fires when setDefaultDate or resetFilter check a button in code, so
        // restored and reset states get the same field and reset-button settings. It fires only
        // when the checked button changes.
        mBinding.rgDateOptions.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rbToday -> {

                    mBinding.tvStartDate.isEnabled = false
                    mBinding.tvEndDate.isEnabled = false
                    selected = TODAY
                    mBinding.rbToday.isChecked = true
                    mBinding.tvStartDate.text =
                        DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true)
                    mBinding.tvEndDate.text =
                        DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true)
                    enableReset(false)
                }
                R.id.rbChooseDate -> {
                    mBinding.tvStartDate.isEnabled = true
                    mBinding.tvEndDate.isEnabled = true
                    selected = CUSTOM
                    enableReset(true)
                }
            }
        }

        mBinding.tvStartDate.setOnClickListener {

            // Passing this as the callback sends the picked date to onOK below with id 1.
            DialogUtils.showCalendarDialog(
                context as BaseActivity,
                resources.getString(R.string.choose_date),
                mCalenderStartDialogRequestId,
                -3,
                this,
                null
            )
        }

        mBinding.tvEndDate.setOnClickListener {
            DialogUtils.showCalendarDialog(
                context as BaseActivity,
                resources.getString(R.string.choose_date),
                mCalenderEndDialogRequestId,
                -3,
                this,
                null
            )
        }

        mBinding.btnReset.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.btnApply.setOnClickListener(this)

        // Runs after the listener is set, so the checks it makes trigger the listener.
        setDefaultDate()

    }

    private fun setDefaultDate() {

        for (item in mObject) {
            when (item.key) {
                "start" -> {
                    mBinding.tvStartDate.text = item.value
                }
                "end" -> {
                    mBinding.tvEndDate.text = item.value
                }
                "type" -> {
                    selected = item.value.toString()
                }
                else -> {

                }
            }
        }

        // For "custom", the restored start and end text is kept as it is.
        if (selected == TODAY) {
            mBinding.rbToday.isChecked = true
            mBinding.tvStartDate.text = DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true)
            mBinding.tvEndDate.text = DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true)
        } else if (selected == CUSTOM)
            mBinding.rbChooseDate.isChecked = true
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.ivClose -> closeDialog()
            R.id.btnReset -> resetFilter()
            R.id.btnApply -> applyFilters()
        }
    }

    private fun applyFilters() {

        val filters = ArrayList<KeyValueData>()

        filters.add(KeyValueData("start", mBinding.tvStartDate.text.toString()))
        filters.add(KeyValueData("end", mBinding.tvEndDate.text.toString()))
        filters.add(KeyValueData("type", selected))


        mCallbacks?.onOK(aRequestId, filters)
        closeDialog()
    }


    private fun resetFilter() {
        // If "today" was checked, the listener fires and enables reset. The call below then
        // disables it again, so this order matters. The date text is not cleared.
        mBinding.rbChooseDate.isChecked = true
        enableReset(false)
    }

    private fun enableReset(enabled: Boolean) {
        if (enabled) {
            mBinding.btnReset.isEnabled = true
            mBinding.btnReset.setTextColor(resources.getColor(R.color.pigment_red))
        } else {
            mBinding.btnReset.isEnabled = false
            mBinding.btnReset.setTextColor(resources.getColor(R.color.black50))
        }
    }

    /**
     * The response is cast to String, so a calendar result of any other type throws. Other request
     * ids are ignored.
     */
    override fun onOK(requestId: Int, response: Any?) {

        if (requestId == mCalenderStartDialogRequestId) {
            mBinding.tvStartDate.text = response as String
        } else if (requestId == mCalenderEndDialogRequestId) {
            mBinding.tvEndDate.text = response as String
        }
    }

    /**
     * A cancelled calendar leaves both date fields unchanged.
     */
    override fun onCancel(requestId: Int, response: Any?) {

    }
}
