/*
 * Shows the confirmation screen for a balance transfer: it reads a TransferObject from the
 * fragment arguments, copies its fields into local state and fills the amount views. Tapping the
 * transfer button asks TransferBalanceViewModel to start the transfer. A response carrying a
 * transid opens the OTP verification page with the recipient, the transaction id and a summary
 * list rebuilt from the displayed texts. Errors that match the init request id are mapped by code
 * to an inline toast, a dialog with the server description, or the view model's generic error
 * popup.
 */
package com.selvifen.modules.transferbalance

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.BalanceTransferCommonObject
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.transferbalance.model.TransferObject
import com.selvifen.modules.transferbalance.viewmodel.TransferBalanceViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBalanceConfirmationBinding
import java.util.ArrayList

class BalanceConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    private lateinit var binding: FragmentBalanceConfirmationBinding
    /**
     * Copied from the bundle; its value matters only when it is 1 outside Bima, where it clears
     * productId.
     */
    var selectedTab = 0
    private var mAdapter: PaymentConfirmationAdapter? = null
    private var mAction: String? = null
    private val mViewModel: TransferBalanceViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    var mobileNumber = ""
    var productId: String = ""
    var normalPrice: String = ""
    var name = ""
    var transferFee: String = ""
    /**
     * The user's own number, filled by the profile observer; until a profile arrives it stays
     * empty and is sent that way to the OTP page.
     */
    private var userMobileNumber = ""
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    private var mBundleObject: TransferObject? = null
    private var mState: String = "balance_transfer_confirmation_bima"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "balance transfer confirmation"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBalanceConfirmationBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.confirmation),-1,
            "",
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable overload, older versions the untyped one;
        // missing arguments or key give null and leave every field at its empty default.
        mBundleObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "balanceTransfer",
                TransferObject::class.java
            )
        } else {
            arguments?.getParcelable("balanceTransfer")
        }

        logScreenViewEvent(2,mBundleObject)
        mBundleObject?.let {
            mobileNumber = it.mobileNo
            name = it.name
            productId = it.productId
            normalPrice = it.normalPrice
            selectedTab = it.selectedTab
            transferFee = it.transferFee

            if (it.selectedTab == 1 && !AppUtils.isBima()) {
                // Outside Bima, tab 1 is sent without a product id.
                productId = ""
            }
            // Only an empty name or a single space hides the name row; a name of several spaces is
            // still shown.
            if (it.name.isNotEmpty() && it.name != " ") {
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = it.name.toString()
            } else {
                binding.tvName.visibility = View.GONE
            }
            binding.tvRecipientValue.text =
                Utils.getMsisdnWithZeroPrefix(mobileNumber.trim()).toString()
            binding.tvTransferValue.text =
                AppUtils.getAmountWithConversion(it.transferAmount, mContext)
            binding.tvServiceValue.text = AppUtils.getAmountWithConversion(it.transferFee, mContext)
            binding.tvTotalAmount.text =
                AppUtils.getAmountWithConversion(it.totalAmount.toString(), mContext)
            binding.tvBprice.text =
                AppUtils.getAmountWithConversion(it.remainingAmount.toString(), mContext)
        }

        // A null profile is ignored, so the last known number is kept.
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner){
            if (it != null) {
                userMobileNumber = it.msisdn.toString()
            }
        }

        binding.cbTransferNow.setOnClickListener(this)
        // Both handlers observe with viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        handleSuccessResponse()
        handleErrorResponse()
    }

    private fun handleErrorResponse() {

        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Errors from other requests of this view model carry a different request id and are
            // ignored here.
            if (it.aRequestId == mViewModel.mTransferInitRID) {
                // A null payload ends handling with no change to the screen.
                val response = it.data as BalanceTransferCommonObject? ?: return@observe
                // Codes 90404 and 90401 show a fixed inline message, and 90801 shows the server's
                // statusDesc in a dialog; a null code or any other code falls through below.
                response.code?.let { code ->
                    when (code) {
                        "90404" -> {
                            binding.customToastView.visibility = View.VISIBLE
                            binding.customToastView.text = binding.customToastView.resources.getString(R.string.rnshupkdrtcf)
                            return@observe
                        }
                        "90401" -> {
                            binding.customToastView.visibility = View.VISIBLE
                            binding.customToastView.text = binding.customToastView.resources.getString(R.string.rncaatptat)
                            return@observe
                        }
                        "90801" -> {
                            binding.customToastView.visibility = View.INVISIBLE
                            showErrorDialog(it.statusDesc)
                            return@observe
                        }

                    }
                }
                // Fallback path: the inline toast is hidden and the view model is asked for its
                // generic error popup, which arrives through transferErrorPopUpObject.
                binding.customToastView.visibility = View.INVISIBLE
                mViewModel.showBalanceTransferErrorPopup()
            }


        }
    }

    /**
     * Builds a one-button failure dialog; a null statusDesc becomes an empty message, and this
     * fragment's empty onOK and onCancel make dismissal a no-op.
     */
    private fun showErrorDialog(statusDesc: String?) {
        val errorPopup = CommonDialogObject()
        errorPopup.aImage = R.drawable.ic_failed
        errorPopup.aTitle = mContext.getString(R.string.btf)
        errorPopup.aMessage = statusDesc ?: ""
        val button = PositiveButtonObject()
        button.aText = mContext.getString(R.string.got_it)
        errorPopup.aPositiveButton = button
        DialogUtils.showBottomMessageDialog(
            mActivity,
            errorPopup,
            this,
            null
        )
    }

    private fun handleSuccessResponse() {
        // Navigation happens only when the init result carries a non-null transid.
        mViewModel.transferInitObject.observe(viewLifecycleOwner) { transferInitObject ->
            transferInitObject?.transid?.let {
                DeeplinkHandler.redirectToPage(
                    mActivity, "VERIFY OTP", Bundle().apply {
                        // The sender's number is sent country-appended, while the recipient number
                        // is sent as stored.
                        putString("msisdn", Utils.getMSISDNCountryAppended(userMobileNumber))
                        putString("TOMSISDN", mobileNumber)
                        putString("name", name)
                        putString("transId", it)
                        // The OTP page expects 6 digits on Bima and 4 elsewhere.
                        putInt("otpCount", if (AppUtils.isBima()) 6 else 4)
                        putString("action", "BALANCE_TRANSFER")
                        putParcelableArrayList("keyValueList", getDisplayList())
                    }
                )
            }
        }

        // Shows whatever icon, title, text and button label the view model put in the popup
        // object.
        mViewModel.transferErrorPopUpObject.observe(viewLifecycleOwner) {
            val errorPopup = CommonDialogObject()
            errorPopup.aImage = it.icon
            errorPopup.aTitle = it.title
            errorPopup.aMessage = it.desc
            val button = PositiveButtonObject()
            button.aText = it.positiveButtonTitle
            errorPopup.aPositiveButton = button
            DialogUtils.showBottomMessageDialog(
                mActivity,
                errorPopup,
                this,
                null
            )
        }
    }

    /**
     * Only cbTransferNow registers this listener, so each click logs the primary-button event and
     * then sends a new transfer init request.
     */
    override fun onClick(view: View) {

        logEvent(
            "click_bnt_primary",
            "otp",
            binding.cbTransferNow.text.toString(),
            "",
            -1,mBundleObject
        )

        // productId may be empty here when tab 1 was chosen outside Bima.
        mViewModel.getTransferInit(
            mContext,
            mobileNumber, productId, normalPrice, transferFee, name
        )
    }

    /**
     * Builds five rows: recipient, payment method, transfer amount, service fee and total.
     */
    fun getDisplayList(): ArrayList<KeyValueData> {
        val aList: ArrayList<KeyValueData> = ArrayList()
        var recipientValue = ""
        // With a name, the value becomes the name, a space, a newline, then a space and the
        // formatted number; without one it is just a space and the number.
        if (name.trim().isNotEmpty())
            recipientValue = name + " \n"
        recipientValue += " " + Utils.getMsisdnWithZeroPrefix(mobileNumber.trim())
        aList.add(KeyValueData(mContext.getString(R.string.recipient), recipientValue, ""))
        aList.add(
            KeyValueData(mContext.getString(R.string.paymentmethod), mContext.getString(
                R.string.balance), R.drawable.ic_wallet))
        // The amount rows reuse the converted view texts instead of the raw bundle values, trimmed
        // of surrounding whitespace.
        aList.add(KeyValueData(mContext.getString(R.string.transferamount), binding.tvTransferValue.text.toString().trim()))
        aList.add(KeyValueData(mContext.getString(R.string.servicefee1), binding.tvServiceValue.text.toString().trim()))
        aList.add(KeyValueData(mContext.getString(R.string.total), binding.tvTotalAmount.text.toString().trim()))
        return aList
    }

    /**
     * Both dialog callbacks do nothing, so closing an error dialog leaves the screen as it was.
     */
    override fun onOK(requestCode: Int, data: Any?) {
    }

    override fun onCancel(requestCode: Int, data: Any?) {
    }
}
