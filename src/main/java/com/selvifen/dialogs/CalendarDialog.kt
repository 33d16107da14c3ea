/*
 * Shows a calendar in a bottom dialog whose arguments set the title, a request id and an optional
 * lower bound. It reports the first picked day to the registered callbacks as a day/month/year
 * string, then closes. onViewCreated reads the arguments and wires the listener. The callbacks
 * must be set before a day is picked, or the pick is dropped while the dialog still closes.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.databinding.DialogCalendarBinding
import java.util.Calendar

class CalendarDialog : BaseBottomDialog() {

    private lateinit var mBinding: DialogCalendarBinding
    /**
     * Passed back unchanged in onOK so one callback can tell several date requests apart; it stays
     * -1 when the arguments omit it.
     */
    var mRequestId = -1
    var minimumDate = -1
    private fun setTitle(title: String) {
        if (title.isBlank())
            mBinding.tvTitle.visibility = View.GONE
        else {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = CalendarDialog().apply {
            arguments = args
        }
    }

    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null

    fun setIDialogListener(aObject: IDialogCallbacks?) {
        mCallbacks = aObject
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogCalendarBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            setTitle(it.getString("title", ""))
            mRequestId = it.getInt("requestId", -1)
            minimumDate = it.getInt("minimumDate", -1)

        }

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        // Days after today cannot be picked.
        mBinding.cvCalender.maxDate = System.currentTimeMillis()
        // minimumDate is a month offset from today
        if (minimumDate != -1) {
            val calender: Calendar = Calendar.getInstance()
            // A negative offset reaches back, so -3 sets the minimum to three months before today.
            calender.add(Calendar.MONTH, minimumDate)
            mBinding.cvCalender.minDate = calender.timeInMillis
        }

        mBinding.cvCalender.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val date: String = dayOfMonth.toString() + "/" + (month + 1) + "/" + year

            mCallbacks?.onOK(mRequestId, date)
            closeDialog()

        }

    }
}
