/*
 * Shows a bottom-sheet confirmation that compares the current package with a newly selected one,
 * then reports the user's choice through IDialogCallbacks along with the stored request id.
 * Callers fill the dialog through its setters before its view is created, because onViewCreated
 * reads the packs and context once to build the two pack cards and the note. Each tap logs an
 * analytics event first; OK and Cancel then dismiss and call onOK or onCancel, and the close icon
 * calls closeDialog. Pack details render only when the context is a MainActivity, and logging
 * casts the host activity to BaseActivity.
 */
package com.selvifen.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.controls.CustomListCardLayout
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogPurchaseConfirmationBinding
import com.ixranix.dynamicstrings.AppStrings
import kotlin.math.roundToInt

class UpgradeDowngradeDialog : BaseBottomDialog() {

    lateinit var mBinding: DialogPurchaseConfirmationBinding

    var mCallbacks: IDialogCallbacks? = null

    var mContext: Context? = null

    var mCurrentPack: CommercialPackage? = null
    var mSelectedPack: CommercialPackage? = null
    /**
     * Passed unchanged to onOK and onCancel, and stays -1 if setRequestId is never called.
     */
    var mRequestId: Int = -1
    var mUserType = ""
    fun setContext(context: Context) {
        this.mContext = context
    }

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }
    fun setCurrentPack(pack: CommercialPackage?) {
        mCurrentPack = pack
    }
    fun setSelectedPack(pack: CommercialPackage?) {
        mSelectedPack = pack
    }
    fun setUserType(aUserType:String){
        this.mUserType = aUserType
    }
    override fun onStart() {
        super.onStart()
        // The dialog's own view sits inside the sheet container, so the behavior comes from its
        // parent. STATE_EXPANDED opens the sheet fully instead of at its peek height.
        val view: View? = requireView().parent as View
        val behaviour = BottomSheetBehavior.from(view!!)

        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogPurchaseConfirmationBinding.inflate(inflater, container, false)
        // Runs on every view creation, so a re-created view logs "popupview" again.
        logEvent("popupview")
        return mBinding.root
    }

    fun setRequestId(value: Int) {
        mRequestId = value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            logEvent("click_close")
            closeDialog()
        }
        mBinding.btnOk.setOnClickListener {
            logEvent("click_btn_primary", "payment process flow", mBinding.btnOk.text.toString())
            // The dialog is dismissed before the callback runs, so the listener acts after it has
            // closed.
            dismiss()
            mCallbacks?.onOK(mRequestId, null)
        }

        mBinding.btnCancel.setOnClickListener {
            logEvent("click_btn", "payment method page", mBinding.btnCancel.text.toString())
            dismiss()
            mCallbacks?.onCancel(mRequestId, null)
        }

        // Display pack summary
        mSelectedPack?.let {
            // A card is filled only when its pack was set; otherwise it keeps what the layout
            // defines.
            showPackageDetails(mBinding.cclNewPack, mSelectedPack!!)
        }

        mCurrentPack?.let {
            showPackageDetails(mBinding.cclExistingPack, mCurrentPack!!)
        }

        setNote()
    }

    private fun setNote() {
        mBinding.ctNotes.setIcon (renvaro.sdk.lib.R.drawable.ic_info)
        // Without a context the icon is still set, but the note title, text and background are
        // left as they are.
        mContext?.let {
            mBinding.ctNotes.setText(
                AppStrings.getInstance().getString(
                    it, "importantnotes", R.string.importantnotes
                )
            )
            mBinding.ctNotes.setDescText(
                AppStrings.getInstance().getString(
                    it, "mqfppwa", R.string.mqfppwa
                )
            )
            mBinding.ctNotes.setBGColorId(R.color.grey16)
        }
    }

    private fun showPackageDetails(view: CustomListCardLayout, cp: CommercialPackage) {
        mContext?.let {
            view.setDescription(cp.packageName)
            // The cast throws if the context is not a MainActivity. The pair's first value is the
            // fallback package background, and its second is the fallback footer background.
            val defaultBackgroundResult: Pair<String, String> = (it as MainActivity).getDefaultPackNFooterBgColor()
            val footerDesc = cp.packageFooterDesc
            var footerBackground = cp.commercialAttribute?.packageFooterBackground
            footerBackground = footerBackground ?: defaultBackgroundResult.second

            view.setBonusText(footerDesc, footerBackground)
                // This inner it is the same context as the outer one.
                mContext?.let {
                    view.setPriceText(
                        AppUtils.getAmountWithConversion(
                            cp.tariff.toString(),
                            it
                        )
                    )
                }

                // A discount appears only when the original price is higher. For example, original
                // 50000 and tariff 40000 give (10000 / 50000 * 100) = 20, shown as "20%".
                if (cp.originalTariff > cp.tariff) {
                    val percent =
                        ((cp.originalTariff - cp.tariff) / cp.originalTariff * 100).roundToInt()
                    // This writes onto the pack object the caller passed in, not onto a copy.
                    cp.discountPercentage = "${percent}%"
                    view.setDiscountText("${percent}%")
                    view.setDiscountPriceText(
                        it.getString(
                            R.string.rp_amount, cp.originalTariff.toString()
                        )
                    )
                }

                val backgroundColor =
                    cp.commercialAttribute?.packageBackground ?: defaultBackgroundResult.first

                view.setPackageBackground(backgroundColor)
            }
        }
    private fun logEvent(eventName: String, category: String = "", value: String = "") {
        // An empty msisdn is logged when none is stored.
        val msisdn = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")
        val eventProps = EventProperties()
        eventProps.page_category = category
        eventProps.msisdn = msisdn
        eventProps.click_data = value
        val eventObject = EventObject()
        eventObject.traffic_source = "bottomDrawer_rebuyConsent"
        eventObject.event_name = eventName
        eventObject.page_name = "Waiting for payment page"
        eventObject.event_properties = eventProps
        (requireActivity() as BaseActivity).logDialogEvent(eventObject, 2, mSelectedPack)
    }

    /**
     * The new dialog has nothing set, so the setters must be called before it is shown.
     */
    companion object {
        /**
         * Creates a new instance of UpgradeDowngradeDialog.
         */
        @JvmStatic
        fun newInstance() =
            UpgradeDowngradeDialog().apply {}
    }
}
