/*
 * Shows a purchase summary in a bottom sheet that opens fully expanded. Before the view is
 * created, the caller passes two key/value lists and a purchase object through setObject, and
 * optionally a CustomQRISPayment through setPaymentQris. onViewCreated then builds one row per
 * main-list entry in llItems and one per emergency-list entry in ecllItems. Some rows change
 * depending on transType, offerType and activePeriod of the purchase object. The dialog registers
 * itself as the QRIS control's callback, so a dismissDialog call through that interface closes the
 * sheet.
 */
package com.selvifen.dialogs

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.selvifen.controls.CustomQRISPayment
import com.selvifen.datamodels.KeyValueData
import com.selvifen.modules.lifestyle.missionandrank.MissionDialogInterface
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.utils.CustomUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.QrisPurchaseSummaryDialogBinding
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import java.util.ArrayList

class QrisPurchaseSummaryDialog : BaseBottomDialog(), MissionDialogInterface {

    private var mCallbacks: MissionDialogInterface? = null

    /**
     * These fields live only in memory and not in the arguments, so a dialog the system rebuilds
     * starts with them null and shows no rows.
     */
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    private var mPurchaseObject: PurchaseObject? = null

    private lateinit var mBinding: QrisPurchaseSummaryDialogBinding
    private lateinit var mBindingQRIS: CustomQRISPayment

    companion object {
        @JvmStatic
        fun newInstance(): QrisPurchaseSummaryDialog {
            return QrisPurchaseSummaryDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root sits inside the sheet container, and BottomSheetBehavior.from throws
        // if that parent carries no bottom-sheet behavior. By onStart the sheet exists, so it can
        // be expanded.
        val bottomsheet = requireView().parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomsheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    fun setObject(
        aList: ArrayList<KeyValueData>?,
        ecList: ArrayList<KeyValueData>?,
        purchaseObject: PurchaseObject?
    ) {
        this.mKeyValueList = aList
        this.mECKeyValueList = ecList
        this.mPurchaseObject = purchaseObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = QrisPurchaseSummaryDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    fun setIDialogListener(aCallbacks: MissionDialogInterface?) {
        this.mCallbacks = aCallbacks
    }

    fun setPaymentQris(aBindingQRIS: CustomQRISPayment) {
        this.mBindingQRIS = aBindingQRIS
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mBindingQRIS is lateinit and is not set again when the system recreates the dialog, so
        // the callback is only attached when setPaymentQris was called before this.
        if (::mBindingQRIS.isInitialized) this.mBindingQRIS.setCallback(this)
        mKeyValueList?.let { aList ->
            mBinding.llItems.removeAllViews()
            for (index in aList.indices) {
                val kv = aList[index]
                val bindingDesc = RowItemPaymentStatusCardBinding.inflate(layoutInflater)
                // The first row hides its divider and later rows show it, so three entries give
                // GONE, VISIBLE, VISIBLE.
                bindingDesc.divider.visibility =
                    if (index == aList.size || index == 0) View.GONE else View.VISIBLE
                bindingDesc.tvKey.text = kv.key
                bindingDesc.tvValue.text = kv.value

                // The key is compared case-sensitively with the localized "total" string. The row
                // turns bold only for selltopup, p2ptopupmobo or KIOSPULSA, and with no purchase
                // object every equals check is false.
                if (kv.key.equals(context?.getString(R.string.total))) {
                    if (this.mPurchaseObject?.transType.equals("selltopup") ||
                        this.mPurchaseObject?.offerType.equals("p2ptopupmobo")
                    ) {
                        bindingDesc.tvKey.setTypeface(null, Typeface.BOLD)
                        bindingDesc.tvValue.setTypeface(null, Typeface.BOLD)
                    } else if (this.mPurchaseObject?.offerType.equals("KIOSPULSA")) {
                        bindingDesc.tvKey.setTypeface(null, Typeface.BOLD)
                        bindingDesc.tvValue.setTypeface(null, Typeface.BOLD)
                    }
                }

                // A non-null extra marks a payment-method row whose value is split on newlines.
                // "Card\nABC" shows "Card" with "ABC" below it, while "Card" alone and "Card\n"
                // hide the second line.
                if (kv.extra != null) {
                    bindingDesc.ivPaymentMethodIcon.visibility = View.VISIBLE
                    val value = kv.value?.split("\n")?.toTypedArray()
                    bindingDesc.tvValue.text = value?.get(0) ?: ""

                    if (value != null && value.isNotEmpty()) {
                        if (value.size > 1) {
                            bindingDesc.tvMsisdn.text = value[1]

                            if (value[1].isNotEmpty()) bindingDesc.tvMsisdn.visibility = View.VISIBLE
                            else bindingDesc.tvMsisdn.visibility = View.GONE
                        } else {
                            bindingDesc.tvMsisdn.visibility = View.GONE
                        }
                    } else bindingDesc.tvMsisdn.visibility = View.GONE

                    // The icon is chosen from extra by CustomUtils, and this step is skipped when
                    // the fragment has no context.
                    context?.let { ctx ->
                        val customUtils = CustomUtils(ctx)
                        customUtils.setPaymentImage(kv.extra, bindingDesc.ivPaymentMethodIcon)
                    }
                }

                // This runs after the payment-method step, so on the row whose key matches the
                // reload-amount string (ignoring case) the active period replaces the second line
                // in gray.
                this.mPurchaseObject?.let { object1 ->
                    object1.activePeriod?.let { activePeriod ->
                        if (aList.isNotEmpty()) {
                            if (kv.key.equals(context?.getString(R.string.reloadamount), true)) {
                                bindingDesc.tvMsisdn.text = activePeriod
                                bindingDesc.tvMsisdn.visibility = View.VISIBLE
                                context?.let { ctx ->
                                    bindingDesc.tvMsisdn.setTextColor(
                                        ContextCompat.getColor(ctx, R.color.gray12)
                                    )
                                }
                            }
                        }
                    }
                }
                mBinding.llItems.addView(bindingDesc.root)
            }
        }

        mECKeyValueList?.let { aList ->
            mBinding.ecLayoutDetails.visibility = if (aList.size > 0) View.VISIBLE else View.GONE
            mBinding.ecllItems.removeAllViews()
            for (vModel in aList) {
                val bindingDesc = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
                bindingDesc.tvKey.text = vModel.key
                bindingDesc.tvValue.text = vModel.value
                mBinding.ecllItems.addView(bindingDesc.root)
            }
        }

        mBinding.ivClose.setOnClickListener { closeDialog() }

        mBinding.ivOk.setOnClickListener { closeDialog() }
    }

    override fun closeMissionDialog() {
    }

    /**
     * Where this dialog is the registered QRIS callback, a dismissDialog call closes the sheet.
     */
    override fun dismissDialog() {
        closeDialog()
    }
}
