/*
 * Shows the customer's linked bank accounts and lets them add one, mark one as primary, or delete
 * one. getBankAccounts asks the SDK for the profile of PaymentLib.phone and keeps the full mapped
 * list in parentBankList. It copies only entries whose cardType is "ACCOUNT" into mappedBankList,
 * reverses them and binds them to a BankAdapter, which reports taps back through the
 * OnItemClickListener overrides. The set-default and delete actions show a progress dialog held in
 * the shared dialog field, and their SDK callbacks reload the list and hide that dialog. The list
 * is loaded when the view is created and loaded again whenever any activity result comes back.
 */
package com.quarilor.umps.paymentlib.views.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorFragmentBankBinding
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.BankListActivity
import com.quarilor.umps.paymentlib.views.OnItemClickListener
import com.quarilor.umps.paymentlib.views.adapters.BankAdapter
import com.quarilor.umps.pspsdk.accountSetup.CustomerListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Argument keys that newInstance writes and onCreate reads, so both sides must use the same
 * strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [BankFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BankFragment : Fragment(), OnItemClickListener {
    private var param1: String? = null
    private var param2: String? = null
    val TAG: String = "BankFragment"
    var binding: QuarilorFragmentBankBinding? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds only the "ACCOUNT" entries that are displayed; the same list instance is handed to
     * every BankAdapter and is cleared and refilled on each load.
     */
    var mappedBankList: ArrayList<MappedAccount> = ArrayList()
    /**
     * Replaced by the SDK's full mapped list on each successful load, with every card type
     * included; onItemDeleteClick uses its size. If a profile comes back without a list, the
     * previous value stays.
     */
    var parentBankList: ArrayList<MappedAccount> = ArrayList()
    /**
     * The single progress dialog currently shown; a newer action overwrites this reference, so
     * later hide calls act on the most recent dialog.
     */
    var dialog: Dialog? = null
    /**
     * Set true when a load starts and false on the profile and status success paths; the failure
     * path only hides the bar.
     */
    var isLoadingProgressBar: Boolean = false
    lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * The binding is kept in a field so the SDK callbacks can reach the views; because
     * onDestroyView nulls it, every view access uses ?. and callbacks that arrive after the view
     * is gone change nothing.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = QuarilorFragmentBankBinding.inflate(layoutInflater)
        // Retrieve the root view of the fragment
        val view = binding?.root
        // Initialize the bottomSheetDialog using the context of the root view
        bottomSheetDialog = view?.context?.let { BottomSheetDialog(it) }
        // context is null once the fragment is detached, so the add-account tap does nothing then.
        binding?.cardAddAccount?.setOnClickListener {
            context?.let {
                openBankListActivity()
            }
        }
        binding?.bankRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
            // The first load runs from a main-dispatcher coroutine, and getBankAccounts posts its
            // own view updates to the main thread as well.
            CoroutineScope(Dispatchers.Main).launch {
                getBankAccounts()
            }


        return view
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * After this, pending SDK callbacks find a null binding and skip their view updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment BankFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BankFragment().apply {
                // Values go into arguments rather than fields so they survive re-creation of the
                // fragment and onCreate can read them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    /**
     * Shows the progress bar, then calls getCustomerProfile with two listeners: the
     * CustomerListener receives the profile data and fills the list, and the SdkListener receives
     * plain status results. When the fragment has no context, no request is sent, but the bar
     * still shows. Exceptions thrown while the request is being issued are printed and sent to
     * Sentry; exceptions inside the launched coroutines and callbacks occur later and are outside
     * this try.
     */
    fun getBankAccounts() {
        try {

            // The bar update is posted to the main thread because this method is also called from
            // SDK callbacks in the set-default and delete flows.
            CoroutineScope(Dispatchers.Main).launch {
                isLoadingProgressBar = true
                binding?.progressBarBank?.visibility = View.VISIBLE

            }
context?.let {
    SDKImplementation().getCustomerProfile(
        PaymentLib.phone,
        it,
        object : CustomerListener {

            override fun onCustomerProfileResultSuccess(
                msg: String?,
                resultCode: String?,
                data: Any?
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    isLoadingProgressBar = false
                    binding?.progressBarBank?.visibility = View.GONE

                    // The profile listener's data must be a CustomerProfileResponse; any other
                    // type makes this cast throw.
                    var customer: CustomerProfileResponse = data as CustomerProfileResponse

                    // Cleared first so repeated loads into the shared list do not duplicate
                    // entries.
                    mappedBankList.clear()
                    val bankList: ArrayList<MappedAccount>? = customer.mappedBankAccounts
                    if (bankList != null) {
                        parentBankList = bankList
                        // Example: a profile with [A ACCOUNT, C CARD, B ACCOUNT] leaves
                        // mappedBankList as [A, B], which the reverse below turns into [B, A],
                        // while parentBankList keeps all three.
                        for (item in bankList) {
                            if (item.cardType == "ACCOUNT") {
                                mappedBankList.add(item)
                            }

                        }
                    }
                    mappedBankList.reverse()
                    // With no "ACCOUNT" entries, the header and list are hidden and the no-account
                    // label is shown instead.
                    if (mappedBankList.size > 0) {
                        binding?.linkedBankAccountLabel?.visibility = View.VISIBLE
                        binding?.bankRecyclerView?.visibility = View.VISIBLE
                        binding?.noBankAccountLinkedLabel?.visibility = View.GONE
                    } else {
                        binding?.linkedBankAccountLabel?.visibility = View.GONE
                        binding?.bankRecyclerView?.visibility = View.GONE
                        binding?.noBankAccountLinkedLabel?.visibility = View.VISIBLE

                    }

                    // A new adapter is built on every load instead of notifying the old one, so
                    // the view always reflects the current list.
                    binding?.bankRecyclerView?.adapter =
                        BankAdapter(
                            mappedBankList,
                            this@BankFragment
                        )


                }
            }

        },
        object : SdkListener {
            // Status-only success just ends the loading state; the list contents come from the
            // CustomerListener.
            override fun onResultSuccess(
                msg: String?,
                resultCode: String?,
                data: String?,
                responseCode: String?
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    isLoadingProgressBar = false
                    binding?.progressBarBank?.visibility = View.GONE
                }


            }

            // Failure hides the bar but leaves isLoadingProgressBar true, then may run the
            // back-button callback.
            override fun onResultFailure(
                msg: String?,
                resultCode: String?,
                data: String?,
                responseCode: String?
            ) {
                CoroutineScope(Dispatchers.Main).launch {
                    binding?.progressBarBank?.visibility = View.GONE
                }

                try {
                    // A result code containing "001", or containing "cancel" in any case, triggers
                    // PaymentLib.setBackButtonCallback; a code such as "CANCEL_001" matches both
                    // checks and calls it twice. requireContext throws when the fragment is
                    // detached, and the catch prints that exception.
                    if (resultCode?.contains("001") == true) {
                        PaymentLib.setBackButtonCallback(requireContext())
                    }
                    if (!resultCode.isNullOrEmpty()) {

                        if(resultCode.toString().lowercase().contains("cancel")){
                            PaymentLib.setBackButtonCallback(requireContext())

                        }
                    }
                } catch (e: Exception) {
                    println("Error in startPaymentUsingRTP $e")
                }

            }
        }
    )
}

        } catch (e: Exception) {
            // printStackTrace writes the trace to standard error, and the trace text is the value
            // passed here.
            e.printStackTrace()
            QuariLorSentryLog.sendMessageDataToSentry(
                "getBankAccounts BANK FRAGMENT",

                e.stackTraceToString(),
                null


            )
        }
    }


    /**
     * Sets the tapped account as default no matter what isChecked is. It passes bic (empty when
     * null), the masked number and accountTokenId (0 when null). Success and failure both reload
     * the list and hide the progress dialog. If the account has no masked number, no request is
     * made and the dialog shown just above is hidden at once.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemCheckChange(position: Int, selectedItem: MappedAccount,isChecked:Boolean) {
        context?.let {
            dialog = Utils().showProgressDialog(it, "Marking as Primary SOF")

        }
        if (selectedItem?.maskedAccountNumber != null) {
            var maskedNumber = selectedItem?.maskedAccountNumber.toString()
            if (context != null) {
                context?.let {
                    SDKImplementation().callSetDefaultAccountApi(
                        selectedItem.bic ?: "",
                        maskedNumber,
                        selectedItem.accountTokenId ?: 0,
                        it,
                        object : SdkListener {
                            override fun onResultSuccess(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                // The reload is started before the dialog is hidden, but it runs
                                // asynchronously, so the dialog closes as soon as the reload
                                // request is issued rather than when the new list arrives.
                                getBankAccounts()
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }
                            }

                            override fun onResultFailure(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                getBankAccounts()
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }

                                try {
                                    if (resultCode?.contains("001") == true) {
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                    if (!resultCode.isNullOrEmpty()) {

                                        if(resultCode.toString().lowercase().contains("cancel")){
                                            PaymentLib.setBackButtonCallback(requireContext())

                                        }
                                    }
                                } catch (e: Exception) {
                                    println("Error in startPaymentUsingRTP $e")
                                }


                            }
                        }
                    )
                }
            }
        } else if (dialog != null) {
            Utils().hideProgressDialog(dialog)
        }
    }

    /**
     * Plain item taps are accepted and ignored.
     */
    override fun onItemItemClick(position: Int, selectedItem: MappedAccount) {

    }

    /**
     * Runs the same set-default request as onItemCheckChange, with the same reload, dialog
     * handling and result-code checks.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemEditClick(position: Int, mappedAccount: MappedAccount) {
        context?.let {
            dialog = Utils().showProgressDialog(it, "Marking as Primary SOF")

        }
        if (mappedAccount?.maskedAccountNumber != null) {
            var maskedNumber = mappedAccount?.maskedAccountNumber.toString()
            if (context != null) {
                context?.let {
                    SDKImplementation().callSetDefaultAccountApi(
                        mappedAccount.bic ?: "",
                        maskedNumber,
                        mappedAccount.accountTokenId ?: 0,
                        it,
                        object : SdkListener {
                            override fun onResultSuccess(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                getBankAccounts()
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }
                            }

                            override fun onResultFailure(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                getBankAccounts()
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }

                                try {
                                    if (resultCode?.contains("001") == true) {
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                    if (!resultCode.isNullOrEmpty()) {

                                        if(resultCode.toString().lowercase().contains("cancel")){
                                            PaymentLib.setBackButtonCallback(requireContext())

                                        }
                                    }
                                } catch (e: Exception) {
                                    println("Error in startPaymentUsingRTP $e")
                                }


                            }
                        }
                    )
                }
            }
        } else if (dialog != null) {
            Utils().hideProgressDialog(dialog)
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemDeleteClick(position: Int, mappedAccount: MappedAccount) {

        // A default account is blocked from deletion only while parentBankList, which counts every
        // card type, has more than one entry. For example, a default with size 1 goes to the
        // confirmation, while a default with size 2 shows the toast and returns.
        if (mappedAccount.isDefault) {
            if (parentBankList.size > 1) {
                Toast.makeText(context, "Cannot delete primary account", Toast.LENGTH_SHORT).show()
                return
            }
        }
        context?.let { showDialogBox(position, mappedAccount, it) }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun showDialogBox(position: Int, mappedAccount: MappedAccount, context: Context?) {
        var builder: AlertDialog.Builder? = null
        var alertDialog: AlertDialog? = null

        if (context != null) {
            builder = AlertDialog.Builder(context)
            builder?.setMessage("Are you sure you want to delete this account?")
                ?.setCancelable(false)
                ?.setPositiveButton("Proceed", DialogInterface.OnClickListener { dialogInterface, id ->
                    dialog = Utils().showProgressDialog(context, "Deleting Account")

                    SDKImplementation().callDeleteAccountApi(
                        mappedAccount.accountTokenId ?: 0,
                        context,
                        object : SdkListener {


                            override fun onResultSuccess(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                getBankAccounts()
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }
                            }

                            override fun onResultFailure(
                                msg: String?,
                                resultCode: String?,
                                data: String?,
                                responseCode: String?
                            ) {
                                // The reload is wrapped so that an exception from it cannot skip
                                // hiding the progress dialog below.
                                try {
                                    getBankAccounts()
                                }catch (e:Exception){
                                    System.out.print(e)
                                }
                                if (dialog != null) {
                                    Utils().hideProgressDialog(dialog)
                                }

                                try {
                                    if (resultCode?.contains("001") == true) {
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                    if (!resultCode.isNullOrEmpty()) {

                                        if(resultCode.toString().lowercase().contains("cancel")){
                                            PaymentLib.setBackButtonCallback(requireContext())

                                        }
                                    }
                                } catch (e: Exception) {
                                    println("Error in startPaymentUsingRTP $e")
                                }


                            }
                        }
                    )

                })
                ?.setNegativeButton("Cancel") { dialog, id ->
                    dialog.cancel()
                }
        }
        // Creation, title and show come after the builder is fully set up, and the null-safe chain
        // turns all three into no-ops when there was no context.
        alertDialog = builder?.create()
        alertDialog?.setTitle("Delete Account")
        alertDialog?.show()
    }

    fun openBankListActivity() {
        val intent = Intent(context, BankListActivity::class.java)
        // The extras tell BankListActivity "isFromSOF" true and "forCard" false; request code 1 is
        // not checked when the result returns.
        intent.putExtra("isFromSOF", true)
        intent.putExtra("forCard", false)
        startActivityForResult(intent, 1)
    }


    /**
     * Every returning result reloads the accounts, whatever its request code or result code,
     * including a cancelled one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getBankAccounts()
    }

}
