/*
 * Loads the transfer info when the view is created, calling TransferBalancePresenter on the IO
 * dispatcher, and keeps the info in info when the presenter calls onSuccess; the min/max text is
 * filled from it. A tap on the transfer button checks the number and the amount against that info.
 * When both pass, it opens the OTP dialog with the amount, the number and the charge of the
 * matching band. The loading and error callbacks touch the view only while root is set, which is
 * between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.transferbalance.TransferBalanceResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.presentation.activity.ContactListActivity
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.presenter.TransferBalancePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Transfers part of the user's balance to another number: the limits and the transfer charges
 * come from the transfer info, the number is typed or picked from the contacts, and the transfer
 * is confirmed with an OTP (OneTimePasswordConfirmationDialog, TRANSFER_BALANCE).
 */
@AndroidEntryPoint(Fragment::class)
class TransferBalanceFragment : Hilt_TransferBalanceFragment(), TransferBalanceInterface {

    @Inject
    lateinit var repository: DataRepository
    @Inject
    lateinit var appUtils: AppUtils

    private lateinit var presenter: TransferBalancePresenter
    /**
     * Null until the info call succeeds. Until then transfer() does nothing, and after a failed
     * call it stays null.
     */
    private var info: TransferBalanceResponse? = null
    /**
     * Cleared in onDestroyView, so callbacks that arrive after that find no view and return.
     */
    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TransferBalancePresenter(this, repository)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bima_transfer_balance, container, false).also { root = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<View>(R.id.toolbarTransferBalance)
        toolbar.findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.balancetransfer)
        toolbar.findViewById<ImageView>(R.id.imgBack).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<ImageButton>(R.id.btnTransferContact).setOnClickListener {
            startActivityForResult(Intent(requireContext(), ContactListActivity::class.java), REQUEST_CONTACT)
        }
        view.findViewById<Button>(R.id.btnTransferBalance).setOnClickListener { transfer() }
        // An empty anonymous subclass of BaseRequest, filled by init from the context before it is
        // passed to the presenter.
        val request = object : BaseRequest() {}
        request.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) { presenter.getInfoTransferBalance(request) }
    }

    private fun transfer() {
        val view = root ?: return
        // The button does nothing until the info has arrived, because the limits come from it.
        val limits = info ?: return
        val number = appUtils.trimPhoneNumberValidation(view.findViewById<EditText>(R.id.etTransferPhone).text.toString())
        // Empty or non-numeric text, or a value outside Long's range, gives null and falls into
        // the range error below.
        val amount = view.findViewById<EditText>(R.id.etTransferAmount).text.toString().toLongOrNull()
        val error = view.findViewById<TextView>(R.id.tvTransferError)
        when {
            number.isEmpty() || !appUtils.triNumberValidation(number) -> {
                error.text = getString(R.string.transfer_package_invalid_number)
                error.visibility = View.VISIBLE
            }
            // Both limits are inclusive. With a minimum of 5000 and a maximum of 1000000, an
            // amount of 5000 passes and 4999 is rejected.
            amount == null || amount < limits.defaultMinAmount || amount > limits.defaultMaxAmount -> {
                error.text = getString(
                    R.string.transfer_balance_out_of_range,
                    appUtils.doubleToCurrency(limits.defaultMinAmount),
                    appUtils.doubleToCurrency(limits.defaultMaxAmount)
                )
                error.visibility = View.VISIBLE
            }
            else -> {
                // Bands are tried in list order, so when bands overlap the first one wins. For
                // example, 15000 against bands 1000–10000 and 10001–50000 takes the second band's
                // charge.
                error.visibility = View.GONE
                // The charge is the one of the band the amount falls in; none when no band matches.
                val charge = limits.transactionCharges
                    ?.firstOrNull { amount >= it.minAmount && amount <= it.maxAmount }?.transactionCharge ?: 0L
                OneTimePasswordConfirmationDialog.newInstance(
                    pulsa = amount.toString(),
                    targetMsisdn = number,
                    transactionType = TransactionType.TRANSFER_BALANCE,
                    transactionCharge = charge
                ).show(childFragmentManager, OneTimePasswordConfirmationDialog::class.simpleName)
            }
        }
    }

    override fun startLoading() {
        root?.findViewById<ProgressBar>(R.id.pgTransferBalance)?.visibility = View.VISIBLE
    }

    override fun stopLoading() {
        root?.findViewById<ProgressBar>(R.id.pgTransferBalance)?.visibility = View.GONE
    }

    override fun onSuccess(data: TransferBalanceResponse) {
        // Stored before the view check, so the limits are kept even when the view is already gone.
        info = data
        val view = root ?: return
        view.findViewById<TextView>(R.id.tvTransferTitle).text = data.title
        view.findViewById<TextView>(R.id.tvTransferInfo).text = data.info
        view.findViewById<TextView>(R.id.tvTransferMinMax).text = getString(
            R.string.transfer_balance_min_max,
            appUtils.doubleToCurrency(data.defaultMinAmount),
            appUtils.doubleToCurrency(data.defaultMaxAmount)
        )
    }

    override fun onError() {
        val error = root?.findViewById<TextView>(R.id.tvTransferError) ?: return
        error.text = getString(R.string.transfer_balance_info_failed)
        error.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTACT) {
            // resultCode is not checked, so any result that carries an msisdn extra fills the
            // number field.
            data?.getStringExtra("msisdn")?.let { root?.findViewById<EditText>(R.id.etTransferPhone)?.setText(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    private companion object {
        const val REQUEST_CONTACT = 100
    }
}
