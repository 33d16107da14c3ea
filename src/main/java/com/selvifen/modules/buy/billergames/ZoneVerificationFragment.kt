/*
 * Checks a customer ID, plus a zone ID when the selected package needs one, before a game package
 * purchase goes on to confirmation. The package and title come from the fragment arguments, text
 * watchers enable the verify button, and a click sends verifyZoneId through the view model while a
 * progress dialog shows. A verification result, or a matching API error, is handed to
 * getPopupData, and the request id of the popup that follows (101 or 102) decides in
 * processVerification whether the form switches to the verified view or resets. Once mIsRegistered
 * is true, the same button builds a PurchaseObject and opens the confirmation page.
 */
package com.selvifen.modules.buy.billergames

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.extensions.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.buy.viewmodel.EntertainmentViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentZoneVerificationBinding

class ZoneVerificationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    lateinit var mBinding: FragmentZoneVerificationBinding
    /**
     * True only after a 101 popup closes, and it turns btnVerify into the buy action; a 102 popup
     * and onResume set it back to false.
     */
    var mIsRegistered: Boolean = false
    var mSelectedPack: CommercialPackage? = null
    /**
     * A new dialog is built on each verify click and dismissed when a result, an error or a popup
     * close arrives.
     */
    var processingDialog: ProgressDialog? = null
    private val mViewModel by viewModels<EntertainmentViewModel>()
    /**
     * Only the exact value "1" makes the zone ID field show and count towards enabling the button.
     */
    var mZoneIdRequired = ""
    var mTitle = ""

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ZoneVerificationFragment().apply {
                arguments = Bundle().apply {}
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable; older versions fall back to the
            // deprecated untyped overload, and both give null when "packData" is absent.
            mSelectedPack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("packData", CommercialPackage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("packData")
            }
            mTitle = it.getString("title", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentZoneVerificationBinding.inflate(layoutInflater)
        // Stays disabled until a text watcher sees the required fields filled.
        mBinding.btnVerify.isEnabled = false
        // onCreate runs before this, so mTitle already holds the "title" argument when the header
        // is set.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mTitle,
            R.drawable.ic_help,
            "",
            true
        )
        mBinding.btnVerify.setOnClickListener(this)
        // The observers are tied to viewLifecycleOwner, so they detach when this view is
        // destroyed.
        handleOnSuccess()
        handleOnError()
        setTextWatcher()
        return mBinding.root
    }

    private fun handleOnError() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // The view model is shared with other requests, so only errors tagged with the zone
            // verification request id close the dialog and ask for the error popup.
            if (it.aRequestId == mViewModel.mZoneVerificationAPIRId) {
                processingDialog?.dismiss()
                mViewModel.getPopupData("1")//error
            }
        }
    }

    private fun handleOnSuccess() {
        mViewModel.mZoneIdRegistered.observe(viewLifecycleOwner) {
            // Null values are ignored; any other value goes unchanged to getPopupData as its key.
            if (it != null) {
                processingDialog?.dismiss()
                mViewModel.getPopupData(it)
            }
        }

        // 101: registered popup, 102: not registered popup
        mViewModel.mZoneRegisteredPopupContent.observe(viewLifecycleOwner) {
            if (it != null) {
                showPopup(it, 101)
            }
        }

        mViewModel.mZoneNotRegisteredPopupContent.observe(viewLifecycleOwner) {
            if (it != null) {
                showPopup(it, 102)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSelectedPack?.let {
            // A missing addonAttribute or zoneIdRequired gives "0", which hides the zone fields.
            mZoneIdRequired = it.addonAttribute?.zoneIdRequired ?: "0"
            mBinding.tvPackName.text = it.packageName
            mBinding.tvPackPrice.text = it.tariffDisplay?.toIDR()
            // Must come after mZoneIdRequired is set, since visibility is read from it.
            hideShowZoneId()
        }
    }

    private fun setTextWatcher() {
        mBinding.etCustomerId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // With zone required, typing "123" as customer ID while the zone field is empty
                // still gives false; without zone required, any non-empty customer ID enables the
                // button.
                mBinding.btnVerify.isEnabled = editable.isNotEmpty() && if (mZoneIdRequired == "1") {
                    mBinding.etZoneId.text != null && mBinding.etZoneId.text!!.isNotEmpty()
                } else true
            }
        })

        mBinding.etZoneId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Both fields must be non-empty here; this watcher only fires for the zone field,
                // which is shown only when a zone ID is required.
                mBinding.btnVerify.isEnabled = editable.isNotEmpty() &&
                    mBinding.etCustomerId.text != null && mBinding.etCustomerId.text!!.isNotEmpty()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnVerify -> {
                // After a 101 popup the button reads "buy", so a click goes on to purchase instead
                // of verifying again.
                if (mIsRegistered) {//after registering check
                    continuePurchase()
                } else {
                    // The request is sent only when the package has a pvrCode; its value is passed
                    // as the last argument.
                    showProgressDialog()
                    mSelectedPack?.pvrCode?.let {
                        mViewModel.verifyZoneId(
                            mContext,
                            mBinding.etZoneId.text.toString(),
                            mBinding.etCustomerId.text.toString(),
                            it
                        )
                    }
                }
            }
        }
    }

    private fun showPopup(data: CommonDialogDisplayData, requestId: Int) {
        // The request id stored here comes back in onOK and onCancel and picks the branch in
        // processVerification.
        val displayData = CommonDialogObject().apply {
            this.aRequestId = requestId
            this.aImage = data.icon
            this.aTitle = data.title
            this.aMessage = data.desc
            this.aPositiveButton = PositiveButtonObject().apply {
                this.aText = data.positiveButtonTitle
            }
        }
        // This fragment is the callback, so closing the dialog routes back to processVerification.
        DialogUtils.showBottomMessageDialog(mActivity, displayData, this, null)
    }

    override fun onOK(requestId: Int, bundle: Any?) {
        processVerification(requestId)
    }

    /**
     * Cancel is handled like OK, so the form updates however the popup is closed.
     */
    override fun onCancel(requestId: Int, bundle: Any?) {
        processVerification(requestId)
    }

    private fun showProgressDialog() {
        mContext?.let {
            processingDialog = ProgressDialog(it)
            processingDialog?.setMessage(it.getString(R.string.pwwwpyt))
            processingDialog?.show()
        }
    }

    /**
     * Arguments are positional; the discount field is originalTariff minus tariff as text, so
     * 50000 and 45000 give a difference of 5000. A missing stored msisdn or name becomes "".
     */
    private fun continuePurchase() {
        mSelectedPack?.let { packData ->
            val object1 = PurchaseObject(
                packData.offerType ?: "",
                "buy",
                packData.pvrCode,
                mViewModel.mTransId ?: "",
                packData.keyword,
                packData.shortcode,
                packData.packageName ?: "",
                packData.originalTariff,
                packData.tariff,
                (packData.originalTariff - packData.tariff).toString(),
                packData.discountPercentage ?: "",
                null,
                Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                "",
                "",
                "",
                packData.paymentChannels ?: "",
                "",
                "",
                "",
                "",
                null,
                packData,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                packData.packageType,
                null,
                "0"
            )
            // The confirmation page receives the purchase details under the "purchaseDetails" key.
            val args = Bundle()
            args.putParcelable("purchaseDetails", object1)
            DeeplinkHandler.redirectToPage(mActivity, "CONFIRMATION", args)
        }
    }

    private fun hideShowZoneId() {
        val isRequired = mZoneIdRequired == "1"
        if (isRequired) {
            mBinding.tvZoneId.visible()
            mBinding.tilZoneId.visible()
        } else {
            mBinding.tvZoneId.gone()
            mBinding.tilZoneId.gone()
        }
    }

    /**
     * Called when the header's end icon, set to the help drawable, is tapped.
     */
    override fun onEndIconClick() {
        mActivity.openHelpBrowser()
    }

    override fun onResume() {
        super.onResume()
        // After coming back, for example from the confirmation page, the next click verifies again
        // instead of purchasing.
        mIsRegistered = false
    }

    /**
     * 101 switches to the verified summary and marks the customer as registered; 102 clears the
     * inputs and returns to the entry form; other ids do nothing.
     */
    fun processVerification(requestId: Int) {
        if (requestId == 101) {
            processingDialog?.dismiss()
            mBinding.formRegister.gone()
            mBinding.formAfterRegistered.visible()
            // Copies the entered values into the read-only summary shown after verification.
            mBinding.tvVerifiedCustomerId.text = mBinding.etCustomerId.text
            // The zone line and its title only appear when a zone ID was asked for.
            if (mZoneIdRequired == "1") {
                mBinding.tvVerifiedZoneId.visible()
                mBinding.tvTitle2.visible()
                mBinding.tvVerifiedZoneId.text = mBinding.etZoneId.text
            } else {
                mBinding.tvVerifiedZoneId.gone()
                mBinding.tvTitle2.gone()
            }
            mBinding.btnVerify.text = getString(R.string.buy)
            // Set after the view swap, so the next btnVerify click calls continuePurchase.
            mIsRegistered = true
        } else if (requestId == 102) {
            processingDialog?.dismiss()
            mBinding.formRegister.visible()
            mBinding.formAfterRegistered.gone()
            // Clearing the fields fires both text watchers, which disables btnVerify again.
            mBinding.etZoneId?.text?.clear()
            mBinding.etCustomerId?.text?.clear()
            mIsRegistered = false
            // Shows the zone fields again only when mZoneIdRequired is "1".
            hideShowZoneId()
        }
    }
}
