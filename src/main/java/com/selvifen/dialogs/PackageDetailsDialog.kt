/*
 * Shows a bottom sheet that summarizes a package: contract period and renewal text, data, call and
 * SMS benefits, end date, name and price. A caller creates it through newInstance with a Bundle
 * that may hold "dialogObject", "dashboardDetailData" and "packsEndDate". onCreateView inflates
 * the binding, onViewCreated reads those arguments and fills the views, and onStart then forces
 * the sheet fully open. The title and close icon come from the dialog object, and every other text
 * comes from the dashboard data and the end-date string.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.modules.advancepayment.model.DashboardDetailData
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogPackageDetailsBinding

class PackageDetailsDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: DialogPackageDetailsBinding
    private var mDialogObject: CommonDialogObject? = null
    private var mDashboardDetailData: DashboardDetailData? = null
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null
    private var packsEndDate: String? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): PackageDetailsDialog {
            val dialog = PackageDetailsDialog()
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun onStart() {
        super.onStart()
        // requireView is safe to call here because onStart runs after onCreateView has returned
        // the inflated root.
        val view = requireView()
        val parent = view.parent as View
        // The inflated root's parent is the sheet container that carries the behavior, so
        // expanding it opens the dialog fully instead of at its peek height.
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        this.mBinding = DialogPackageDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getParcelable overload is used. A missing key or null arguments
        // leaves the field null.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject", CommonDialogObject::class.java
            )
            else arguments?.getParcelable("dialogObject")
        mDashboardDetailData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dashboardDetailData", DashboardDetailData::class.java
            )
            else arguments?.getParcelable("dashboardDetailData")

        packsEndDate = arguments?.getString("packsEndDate")

        // Title and close icon are configured only when a dialog object was passed. Otherwise
        // those views keep their layout defaults.
        if (mDialogObject != null) {
            setCloseIcon(mDialogObject!!.isCloseRequired)
            setTitle(mDialogObject!!.aTitle, mDialogObject!!.aTitleGravity)
        }
        mDashboardDetailData?.let {
            it.contract?.let { contract ->
                mBinding.tvMonths.text = "${contract.period?:""} ${contract.unit?:""}"
                mBinding.tvAutoRenewal.text = contract.desc
            }

            it.benfits?.let { benefits ->
                mBinding.tvQuotaData.text = benefits.mainquota
                mBinding.tvCallLimit.text = benefits.callmyim3
                mBinding.tvCall.text = benefits.callother
                mBinding.tvSms.text = benefits.sms
            }

            // This lies inside the dashboard-data block, so the end date is shown only when that
            // data exists. A null end date clears the text.
            mBinding.tvExpiredDate.text = packsEndDate
            mBinding.tvPackageName.text = it.packageName
            // The price gets " / unit" only when a unit is present. For example, price 50 with
            // unit "month" shows "50 / month", and a null unit shows just "50".
            if (context != null) {
                mBinding.tvPrice.text = "${it.price?:""}${
                    if (it.unit != null) (" / " + it.unit) else ""
                }"
            }

        }
    }


    fun setIDialogListener(iDialogCallbacks: IDialogCallbacks?) {
        this.mCallbacks = iDialogCallbacks
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    private fun setCloseIcon(isCloseRequired: Boolean) {
        // The click listener is attached only when the icon is made visible.
        mBinding.ivClose.visibility = if (isCloseRequired) {
            mBinding.ivClose.setOnClickListener { closeDialog() }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setTitle(aTitle: String, aTitleGravity: Int) {
        // An empty or whitespace-only title hides the title view entirely.
        if (aTitle.isBlank()) {
            mBinding.tvTitle.visibility = View.GONE
        } else {
            mBinding.tvTitle.let {
                it.visibility = View.VISIBLE
                it.text = aTitle
                // After the plain text is set, the bold span styling is applied using a black
                // color and a 16sp dimension resource.
                SpannableUtils().setBoldTextSpanStyle(
                    it.context,
                    mBinding.tvTitle,
                    aTitle,
                    "",
                    renvaro.sdk.lib.R.color.black,
                    com.quarilor.umps.pspsdk.R.dimen._16sp
                )
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {

            }
        }
    }
}
