/*
 * Shows a bottom sheet that reads payment details from its arguments and, depending on the method
 * string, opens either a card addition screen or a bank selection screen, then closes itself.
 * newInstance packs twelve strings into a Bundle under the companion keys. onStart unpacks them
 * into the fields and builds the Intent for the chosen flow. The fields stay null until onStart
 * runs. A method other than "MPGS" or "DIRECT-DEBIT" launches nothing, so the sheet stays open
 * showing only its inflated layout.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getUserName

class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance writes these keys and onStart reads them back. If a key is renamed on one
         * side only, getString finds nothing and the matching field becomes null.
         */
        const val ARG_AMOUNT = "arg_amount"
        const val ARG_MERCHANT_ID = "arg_merchant_id"
        const val ARG_APP_ID = "arg_app_id"
        const val ARG_REMARKS = "arg_remarks"
        const val ARG_REF_URL = "arg_ref_url"
        const val ARG_PAYEE_NAME = "arg_payee_name"
        const val ARG_ORDER_ID = "arg_order_id"
        const val ARG_BIC = "arg_bic"
        const val ARG_MERCHANT_NAME = "arg_merchant_name"
        const val ARG_MOBILE_NO = "arg_mobile_no"
        const val ARG_EMAIL = "arg_email"
        const val METHOD = "method"

        /**
         * The values travel in the fragment's arguments Bundle rather than constructor parameters,
         * so the framework can restore them when it recreates the fragment.
         */
        fun newInstance(
            amount: String,
            merchantId: String,
            appId: String,
            remarks: String,
            refUrl: String,
            payeeName: String,
            orderId: String,
            bic: String,
            merchantName: String,
            mobileNo: String,
            email: String,
            method: String
        ): BottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putString(ARG_AMOUNT, amount)
            bundle.putString(ARG_MERCHANT_ID, merchantId)
            bundle.putString(ARG_APP_ID, appId)
            bundle.putString(ARG_REMARKS, remarks)
            bundle.putString(ARG_REF_URL, refUrl)
            bundle.putString(ARG_PAYEE_NAME, payeeName)
            bundle.putString(ARG_ORDER_ID, orderId)
            bundle.putString(ARG_BIC, bic)
            bundle.putString(ARG_MERCHANT_NAME, merchantName)
            bundle.putString(ARG_MOBILE_NO, mobileNo)
            bundle.putString(ARG_EMAIL, email)
            bundle.putString(METHOD, method)
            val fragment = BottomSheetDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both launches use this same request code, so the code alone cannot tell whether a result
     * came from the card flow or the direct-debit flow.
     */
    private var REQ_CODE_ADD_ACCOUNT = 10012

    private var amount: String? = null
    private var merchantId: String? = null
    private var appId: String? = null
    private var remarks: String? = null
    private var refUrl: String? = null
    private var payeeName: String? = null
    private var orderId: String? = null
    private var bic: String? = null
    private var merchantName: String? = null
    private var mobileNo: String? = null
    private var email: String? = null
    private var method: String? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val dialogView =
                inflater.inflate(R.layout.bottom_sheet_layout, container, false)

        return dialogView
    }

    /**
     * The launch happens here rather than in onCreateView, so it fires only once the sheet has
     * started.
     */
    override fun onStart() {
        super.onStart()
        // Access the arguments using arguments.getString() method.
        arguments?.let {
            amount = it.getString(ARG_AMOUNT)
            merchantId = it.getString(ARG_MERCHANT_ID)
            appId = it.getString(ARG_APP_ID)
            remarks = it.getString(ARG_REMARKS)
            refUrl = it.getString(ARG_REF_URL)
            payeeName = it.getString(ARG_PAYEE_NAME)
            orderId = it.getString(ARG_ORDER_ID)
            bic = it.getString(ARG_BIC)
            merchantName = it.getString(ARG_MERCHANT_NAME)
            mobileNo = it.getString(ARG_MOBILE_NO)
            email = it.getString(ARG_EMAIL)
            method = it.getString(METHOD)
        }

        // The comparison is exact and case-sensitive, so "mpgs" falls through both branches.
        if (method == "MPGS") {
            val intent = Intent(requireContext(), CardAdditionActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("merchant_id", merchantId)
            intent.putExtra("APP_ID", appId)
            intent.putExtra("remarks", remarks)
            intent.putExtra("REF_URL", refUrl)
            intent.putExtra("payee_name", payeeName)
            intent.putExtra("order_id", orderId)
            intent.putExtra("bic", bic)
            intent.putExtra("merchant_name", merchantName)
            intent.putExtra("mobile_no", mobileNo)
            // The "name" extra carries the flow label to the target screen. The user name and
            // mobile number come from the utils helpers, not from the arguments.
            intent.putExtra("name", "MPGS")
            intent.putExtra("user_name", getUserName(requireContext()))
            intent.putExtra("user_mobile", getMobileNo(requireActivity()))
            // The flag is sent as the string "true", not a Boolean, so the receiving screen has to
            // read it as a string.
            intent.putExtra("CARD_TOKENIZATION_AND_PAYMENT", "true")

            // The sheet is dismissed right after the launch, so it is no longer shown when the
            // user comes back.
            startActivityForResult(intent, REQ_CODE_ADD_ACCOUNT)
            dismiss()
        } else if (method == "DIRECT-DEBIT") {

            // This flow passes only six extras. Email is sent only here, and merchant id, app id,
            // ref URL, payee name, BIC and mobile number are left out.
            val intent = Intent(requireContext(), EcosystemBanksActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("order_id", orderId)
            intent.putExtra("email", email)
            intent.putExtra("merchant_name", merchantName)
            intent.putExtra("remarks", remarks)
            intent.putExtra("name", "DIRECT-DEBIT")

            startActivityForResult(intent, REQ_CODE_ADD_ACCOUNT)
            dismiss()
        }
    }

    /**
     * This override only calls the superclass and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
