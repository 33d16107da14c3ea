/*
 * Shows the user's linked accounts whose cardType is CREDIT or DEBIT, and lets the user add, make
 * default or delete one. onCreateView builds the view and starts getBankAccounts. getBankAccounts
 * fetches the customer profile through SDKImplementation, filters and reverses the accounts, and
 * installs a new BankAdapter. Row actions come back through OnItemClickListener and call the SDK's
 * set-default or delete APIs behind a progress dialog held in `dialog`. Success and failure both
 * reload the list, and any return from BankListActivity reloads it too.
 */
package com.quarilor.umps.paymentlib.views.fragments

import android.app.Dialog
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorFragmentCardBinding
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.BankListActivity
import com.quarilor.umps.paymentlib.views.OnItemClickListener
import com.quarilor.umps.paymentlib.views.adapters.BankAdapter
import com.quarilor.umps.pspsdk.accountSetup.CustomerListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements OnItemClickListener so that each BankAdapter built in getBankAccounts sends its row
 * checks, edits and deletes back to this fragment.
 */
class CardFragment : Fragment(), OnItemClickListener {
    /**
     * Filled from arguments in onCreate. newInstance writes them under the same "param1"/"param2"
     * keys.
     */
    private var param1: String? = null
    private var param2: String? = null
    internal val TAG = "CardFragment"
    /**
     * Holds the filtered, reversed card accounts. This same instance is passed to BankAdapter, so
     * it is cleared and refilled in place on each refresh before a new adapter is set.
     */
    var mappedBankList: ArrayList<MappedAccount> = arrayListOf<MappedAccount>()
    /**
     * Holds every mapped account from the last profile response, card or not. onItemDeleteClick
     * counts this list, not the filtered one, when deciding whether a default account may be
     * deleted.
     */
    var parentBankList: ArrayList<MappedAccount> = arrayListOf<MappedAccount>()

    /**
     * Nullable and set to null in onDestroyView. Every UI update in the async callbacks uses safe
     * calls, so a response that arrives after the view is gone changes nothing.
     */
    var binding: QuarilorFragmentCardBinding? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The coroutine that issues the profile request. It is lateinit, so getBankAccounts checks
     * isInitialized before cancelling it; on the first call it was never assigned.
     */
    lateinit var job: Job
    /**
     * The progress dialog shared by the set-default and delete flows. Each new action overwrites
     * it, and callbacks hide whichever dialog is stored when they run.
     */
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Opens BankListActivity with request code 100 and both flags true. onActivityResult reloads
     * the list whatever code or result comes back.
     */
    fun openBankListActivity(){
        val intent = Intent(context, BankListActivity::class.java)
        intent.putExtra("isFromSOF", true)
        intent.putExtra("forCard", true)
        startActivityForResult(intent, 100)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // fragment manager adds the returned root.
        binding = QuarilorFragmentCardBinding.inflate(layoutInflater)
        val view = binding?.root
        // This sheet is replaced below by one built from the root view's context.
        bottomSheetDialog = BottomSheetDialog(requireContext())

        binding?.cardAddAccount?.setOnClickListener {
            context?.let {
                openBankListActivity()
            }
        }

        binding?.bankRecyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        bottomSheetDialog = view?.context?.let { it ->
            BottomSheetDialog(it)
        }
        // getBankAccounts is not a suspend function; it only starts its own coroutines, so this
        // launch just defers the first load to the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            getBankAccounts()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so that late SDK callbacks see a null binding and skip their view updates.
        binding = null
    }


    /**
     * Reloads the card list. It cancels any still-active request, shows the progress bar and calls
     * getCustomerProfile. The CustomerListener then rebuilds mappedBankList and the adapter, while
     * the SdkListener only hides the progress bar or reacts to failure messages.
     */
    fun getBankAccounts() {

        try{
            // Needed because reading an uninitialized lateinit property throws; only a job that is
            // still active is cancelled.
            if(::job.isInitialized){
                if(job.isActive){
                    job.cancel()
                }
            }
        }
        catch(e: Exception){
            e.printStackTrace()
        }
        try {
            CoroutineScope(Dispatchers.Main).launch {
                // Shown in its own main-thread coroutine, separate from the request job, so
                // cancelling an older job does not affect it.
                binding?.progressBarCard?.visibility = View.VISIBLE
            }
            job = CoroutineScope(Dispatchers.Main).launch {
                // If the fragment is no longer attached to a context, no request is made.
                context?.let { ctx ->
                    SDKImplementation().getCustomerProfile(
                        PaymentLib.phone,
                        ctx,
                        CustomerListener { code, message, dto ->
                            CoroutineScope(Dispatchers.Main).launch {
                                binding?.progressBarCard?.visibility =
                                    View.GONE

                                // The listener's untyped payload is treated as the profile
                                // response.
                                val response = dto as CustomerProfileResponse
                                // Cleared before refilling so repeated refreshes do not stack
                                // duplicates. If mappedBankAccounts is null, the list stays empty
                                // and parentBankList keeps its previous contents.
                                mappedBankList.clear()
                                response?.mappedBankAccounts?.let {
                                    parentBankList = it
                                    // only card accounts are listed here
                                    response?.mappedBankAccounts?.forEach { account ->
                                        if (account.cardType == "CREDIT" || account.cardType == "DEBIT") {
                                            // Any other cardType, including null, is left out of
                                            // the shown list but still counts in parentBankList.
                                            mappedBankList?.add(account)
                                        }
                                    }
                                }
                                // The shown order is the reverse of the response order; for
                                // example, [A, B, C] is displayed as [C, B, A].
                                mappedBankList?.reverse()
                                // Toggles between the list with its label and the empty-state
                                // label; with zero cards only noBankAccountLinkedLabel is visible.
                                if (mappedBankList?.size!! > 0) {
                                    binding?.linkedBankAccountLabel?.visibility = View.VISIBLE
                                    binding?.noBankAccountLinkedLabel?.visibility = View.GONE
                                    binding?.bankRecyclerView?.visibility = View.VISIBLE
                                } else {
                                    binding?.linkedBankAccountLabel?.visibility = View.GONE
                                    binding?.bankRecyclerView?.visibility = View.GONE
                                    binding?.noBankAccountLinkedLabel?.visibility = View.VISIBLE
                                }
                                // A fresh adapter is created on every refresh, with this fragment
                                // as the click listener.
                                binding?.bankRecyclerView?.adapter =
                                    mappedBankList?.let { cards -> BankAdapter(cards, this@CardFragment) }

                            }


                        },
                        object :
                            SdkListener {
                            // Only hides the progress bar; the list itself is built in the
                            // CustomerListener.
                            override fun onResultSuccess(
                                code: String?,
                                message: String?,
                                data: String?,
                                responseData: String?
                            ) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    binding?.progressBarCard?.visibility =
                                        View.GONE
                                }
                            }

                            override fun onResultFailure(
                                code: String?,
                                message: String?,
                                data: String?,
                                responseData: String?
                            ) {
                                // Failure also hides the progress bar before the message is
                                // examined.
                                CoroutineScope(Dispatchers.Main).launch {
                                    binding?.progressBarCard?.visibility =
                                        View.GONE
                                }
                                try {
                                    // The two checks are independent. A message containing both
                                    // "001" and "cancel" (any case) calls setBackButtonCallback
                                    // twice. For example, "Request Cancelled" lowercases to
                                    // contain "cancel".
                                    if (message != null && message.length > 0 && message.contains("001")) {
                                        // requireContext throws when the fragment is detached; the
                                        // catch below only prints that error.
                                        PaymentLib.setBackButtonCallback(requireContext())
                                    }

                                    if (message != null && message.length > 0) {
                                        if (message.toString()
                                                .lowercase(Locale.ROOT).contains("cancel")
                                        )
                                            PaymentLib.setBackButtonCallback(requireContext())
                                    }
                                } catch (e: Exception) {
                                    println("Error in startPaymentUsingRTP $e")
                                }

                            }

                        })
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            // Covers only exceptions thrown while starting the coroutines, not those raised later
            // inside the SDK callbacks.
            QuariLorSentryLog.sendMessageDataToSentry(
                "getBankAccounts",
                Unit,
                null
            )
        }
    }


    /**
     * Tapping a row does nothing here; only check, edit and delete actions are handled.
     */
    override fun onItemItemClick(position: Int, selectedItem: MappedAccount) {

    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CardFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CardFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Callbacks read the dialog through this getter, so they see the value stored when they run,
     * not when they were created.
     */
    fun getDialog(): Dialog? {
        return dialog
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Marks the selected account as default. The progress dialog appears only when a context
     * exists, and `context ?: return` leaves the method without a request when it does not. Null
     * bic becomes "" and null accountTokenId becomes 0. When maskedAccountNumber is null, no
     * request is sent and the dialog is hidden at once. Requires API 26, like the other annotated
     * handlers.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemCheckChange(position: Int, selectedItem: MappedAccount, isChecked: Boolean) {
        val context = context
        context?.let {
            dialog = Utils().showProgressDialog(
                context,
                "Marking as Primary SOF"
            )
        }
        selectedItem?.maskedAccountNumber?.toString()?.let { maskedNumber ->
            SDKImplementation().callSetDefaultAccountApi(
                selectedItem.bic ?: "",
                maskedNumber,
                selectedItem?.accountTokenId ?: 0,
                context ?: return,
                object : SdkListener {
                    override fun onResultSuccess(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // Both outcomes reload the list, so the shown default always reflects the
                        // server's state after the call.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                    }

                    override fun onResultFailure(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // Refreshes before the failure message is inspected, so the list reloads
                        // even when the back-button callback is triggered.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                        try {
                            if (message != null && message.length > 0 && message.contains("001"))
                                PaymentLib.setBackButtonCallback(requireContext())

                            if (message != null && message.length > 0) {
                                if (message.toString()
                                        .lowercase(Locale.ROOT).contains("cancel")
                                ) PaymentLib.setBackButtonCallback(requireContext())
                            }
                        } catch (e: java.lang.Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }

                    }
                }
            )
        } ?: Utils().hideProgressDialog(dialog)
    }

    /**
     * Sends the same set-default request as onItemCheckChange, with the same progress message,
     * fallbacks and null handling, for the account whose edit action was pressed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemEditClick(position: Int, mappedAccount: MappedAccount) {
        val context = context
        context?.let {
            dialog = Utils().showProgressDialog(
                context,
                "Marking as Primary SOF"
            )
        }
        mappedAccount?.maskedAccountNumber?.toString()?.let { maskedNumber ->
            SDKImplementation().callSetDefaultAccountApi(
                mappedAccount.bic ?: "",
                maskedNumber,
                mappedAccount?.accountTokenId ?: 0,
                context ?: return,
                object : SdkListener {
                    override fun onResultSuccess(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // Success reloads the list and then hides the stored progress dialog.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                    }

                    override fun onResultFailure(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // Failure follows the same refresh, hide and message checks as the
                        // set-default failure path above.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                        try {
                            if (message != null && message.length > 0 && message.contains("001"))
                                PaymentLib.setBackButtonCallback(requireContext())

                            if (message != null && message.length > 0) {
                                if (message.toString()
                                        .lowercase(Locale.ROOT).contains("cancel")
                                ) PaymentLib.setBackButtonCallback(requireContext())
                            }
                        } catch (e: java.lang.Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }

                    }
                }
            )
        } ?: Utils().hideProgressDialog(dialog)

    }

    /**
     * A default account cannot be deleted while parentBankList holds more than one account. For
     * example, a default card plus one other account gives size 2, so a toast is shown and the
     * method returns. A default account that is the only one may be deleted.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemDeleteClick(position: Int, mappedAccount: MappedAccount) {
        if(mappedAccount.isDefault){
            if(parentBankList.size > 1){
                Toast.makeText(
                    context, "Cannot delete primary account",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        // Without a context, no confirmation is shown and nothing is deleted.
        context?.let { showDialogBox(position, mappedAccount, it) }
    }

    /**
     * Builds a non-cancelable confirmation, so the user must press Proceed or Cancel. Proceed
     * shows a "Deleting Account" progress dialog and calls callDeleteAccountApi with
     * accountTokenId, or 0 when it is null. Either result reloads the list and hides the dialog.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun showDialogBox(position: Int, mappedAccount: MappedAccount, context: Context?) {
        val alertDialog: AlertDialog.Builder? = context?.let {
            AlertDialog.Builder(
                it
            )
        }

        // If context is null the builder is null, and every chained call below is skipped, so no
        // dialog appears.
        alertDialog?.setMessage("Are you sure you want to delete this account?")
            ?.setCancelable(false)
            ?.setPositiveButton("Proceed") { dialogInterface, id ->
                this@CardFragment.dialog = Utils().showProgressDialog(
                    context,
                    "Deleting Account"
                )
                // The progress dialog is stored in the fragment's field before the request, so the
                // callbacks' getDialog() finds it.
                SDKImplementation().callDeleteAccountApi(mappedAccount.accountTokenId ?: 0, context, object : SdkListener {
                    override fun onResultSuccess(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // A successful delete reloads the list so the removed account disappears.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                    }

                    override fun onResultFailure(
                        code: String?,
                        message: String?,
                        data: String?,
                        responseData: String?
                    ) {
                        // A failed delete also reloads, then checks the message for "001" or
                        // "cancel" like the other flows.
                        getBankAccounts()
                        if (getDialog() != null)
                            Utils().hideProgressDialog(getDialog())
                        try {
                            if (message != null && message.length > 0 && message.contains("001"))
                                PaymentLib.setBackButtonCallback(requireContext())

                            if (message != null && message.length > 0) {
                                if (message.toString()
                                        .lowercase(Locale.ROOT).contains("cancel")
                                ) PaymentLib.setBackButtonCallback(requireContext())
                            }
                        } catch (e: java.lang.Exception) {
                            println("Error in startPaymentUsingRTP $e")
                        }

                    }
                })
            }
            ?.setNegativeButton(
                "Cancel"
            ) { dialog, id -> // If user click no
                // then dialog box is canceled.
                dialog.cancel()
            }

        // Create the AlertDialog
        val alert: AlertDialog? = alertDialog?.create()
        // Set other dialog properties
        alert?.setTitle("Delete Account")
        // Show the Alert Dialog box
        alert?.show()
    }

    /**
     * Reloads for any request code or result, including a cancelled return from BankListActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getBankAccounts()

    }

}
