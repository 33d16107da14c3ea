/*
 * Keeps the target number, the chosen package, its add-on and the custom-data flag in fields.
 * These come from the arguments, or from the saved state after recreation, and onSaveInstanceState
 * writes them back under the same keys. Picks made on other screens arrive through three fragment
 * result listeners registered in onCreate; each updates the fields and redraws through
 * showPackage. showPackage does nothing while no view exists, so onViewCreated draws the fields
 * again. Every action first checks the typed number with validNumber: the choose actions push
 * TransferChooseFragment with that number, and the send action opens the OTP dialog for
 * TRANSFER_PACKAGE.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentTransferPackageBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.TransferPackageInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.presentation.activity.ContactListActivity
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog
import com.ixranix.bimatri.presentation.presenter.TransferPackagePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sends (gifts) a package to another number: the user types or picks the target number, picks a
 * package (TransferChooseFragment answers through the "requestKey", "targetMsisdnKey" and "addons"
 * results) and confirms with an OTP. A package built on the custom-data screen comes in fixed.
 */
@AndroidEntryPoint(Fragment::class)
class TransferPackageFragment : Hilt_TransferPackageFragment(), TransferPackageInterface, View.OnClickListener {

    @Inject
    lateinit var repository: DataRepository
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var appUtils: AppUtils

    private var _binding: FragmentTransferPackageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code that can run outside that window
     * reads _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: TransferPackagePresenter

    private var targetMsisdn: String? = null
    private var product: ProductDetail? = null
    private var addOn: ProductDetail? = null
    /**
     * Set only from the arguments or the saved state. In showPackage it hides the change link.
     */
    private var isCustomData = false

    companion object {
        private const val ARG_TARGET_MSISDN = "TARGET_MSISDN"
        private const val ARG_PRODUCT = "PRODUCT"
        private const val ARG_ADDON = "ADDONS"
        private const val ARG_CUSTOM_DATA = "IS_CUSTOM_DATA"
        private const val REQUEST_CONTACT = 100

        @JvmStatic
        fun newInstance(targetMsisdn: String?, product: ProductDetail?, addOn: ProductDetail?, isCustomData: Boolean = false) =
            TransferPackageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TARGET_MSISDN, targetMsisdn)
                    putParcelable(ARG_PRODUCT, product)
                    putParcelable(ARG_ADDON, addOn)
                    putBoolean(ARG_CUSTOM_DATA, isCustomData)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            // Saved state is read in preference to the arguments, so picks made after the fragment
            // opened survive recreation instead of going back to what newInstance passed.
            targetMsisdn = it.getString(ARG_TARGET_MSISDN)
            product = it.getParcelable(ARG_PRODUCT)
            addOn = it.getParcelable(ARG_ADDON)
            isCustomData = it.getBoolean(ARG_CUSTOM_DATA)
        }
        presenter = TransferPackagePresenter(this, repository)
        // The package chooser and the product detail it opens hand back their pick here.
        setFragmentResultListener("requestKey") { _, bundle ->
            product = bundle.getParcelable("PRODUCT")
            // A newly picked package clears any earlier add-on; a new add-on comes only through
            // the "addons" result.
            addOn = null
            showPackage()
        }
        // A missing or empty number in the result leaves the current one in place.
        setFragmentResultListener("targetMsisdnKey") { _, bundle ->
            bundle.getString("TARGET_MSISDN")?.takeIf { it.isNotEmpty() }?.let {
                targetMsisdn = it
                // The view may not exist when the result arrives; in that case onViewCreated puts
                // targetMsisdn into the field later.
                _binding?.etPhone?.setText(it)
            }
        }
        setFragmentResultListener("addons") { _, bundle ->
            addOn = bundle.getParcelable("ADDONS")
            // A result without an "ADDONS" entry leaves addOn null, which hides the add-on card.
            showPackage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTransferPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarTransferPackage.tvToolbarTitle.text = getString(R.string.sendpackage)
            toolbarTransferPackage.imgBack.setOnClickListener { activity?.onBackPressed() }
            tvPackageChoose.text = getString(R.string.transfer_package_choose)
            tvPackageChange.text = getString(R.string.transfer_package_change)
            btnTransfer.text = getString(R.string.send)
            // Restores the number kept from arguments, saved state or a result that arrived while
            // there was no view.
            targetMsisdn?.let { etPhone.setText(it) }
            btnContact.setOnClickListener(this@TransferPackageFragment)
            btnSearch.setOnClickListener(this@TransferPackageFragment)
            llChoose.setOnClickListener(this@TransferPackageFragment)
            tvPackageChange.setOnClickListener(this@TransferPackageFragment)
            btnTransfer.setOnClickListener(this@TransferPackageFragment)
        }
        showPackage()
    }

    private fun showPackage() {
        // Results can arrive while no view exists. The fields are drawn once onViewCreated calls
        // this again.
        val binding = _binding ?: return
        with(binding) {
            val chosen = product
            llChoose.visibility = if (chosen == null) View.VISIBLE else View.GONE
            llPackageChoose.visibility = if (chosen == null) View.GONE else View.VISIBLE
            cvInfo.visibility = if (chosen == null) View.GONE else View.VISIBLE
            // A custom-data package was built on its own screen and can't be swapped here.
            tvPackageChange.visibility = if (chosen == null || isCustomData) View.GONE else View.VISIBLE
            tvPackageName.text = chosen?.productName
            tvPackageDesc.text = chosen?.productDescription
            tvPackagePrice.text = chosen?.productPrice?.toIDR()
            cvInfoAddOn.visibility = if (addOn == null) View.GONE else View.VISIBLE
            tvPackageNameAddOn.text = addOn?.productName
            tvPackageDescAddOn.text = addOn?.productDescription
            tvPackagePriceAddOn.text = addOn?.productPrice?.toIDR()
            // Sending needs a package. onClick also checks product before opening the OTP dialog.
            btnTransfer.isEnabled = chosen != null
        }
    }

    /**
     * The typed number, or null after showing why it can't be used.
     */
    private fun validNumber(): String? {
        // The trimmed number must be non-empty and pass triNumberValidation. A valid number hides
        // any earlier error line again.
        val number = appUtils.trimPhoneNumberValidation(binding.etPhone.text.toString())
        return if (number.isNotEmpty() && appUtils.triNumberValidation(number)) {
            binding.tvErrMsg.visibility = View.GONE
            number
        } else {
            binding.tvErrMsg.text = getString(R.string.transfer_package_invalid_number)
            binding.tvErrMsg.visibility = View.VISIBLE
            null
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContact -> startActivityForResult(Intent(requireContext(), ContactListActivity::class.java), REQUEST_CONTACT)
            // All three choose actions validate first, so the chooser opens only with a usable
            // number, which it receives as NUMBER_SEND.
            R.id.btnSearch, R.id.llChoose, R.id.tvPackageChange -> {
                val number = validNumber() ?: return
                // Stored so the checked number is kept in saved state while the chooser is on top.
                targetMsisdn = number
                navigation.push(requireActivity(), TransferChooseFragment().apply {
                    arguments = Bundle().apply { putString("NUMBER_SEND", number) }
                })
            }
            R.id.btnTransfer -> {
                val number = validNumber() ?: return
                // Stops without a message when no package is chosen; the button is disabled in
                // that state anyway.
                val chosen = product ?: return
                targetMsisdn = number
                OneTimePasswordConfirmationDialog.newInstance(
                    targetMsisdn = number,
                    transactionType = TransactionType.TRANSFER_PACKAGE,
                    product = chosen,
                    addons = addOn
                ).show(childFragmentManager, OneTimePasswordConfirmationDialog::class.simpleName)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTACT) {
            // resultCode is not checked. The picked number only fills the field; targetMsisdn
            // changes on the next validated action.
            data?.getStringExtra("msisdn")?.let { binding.etPhone.setText(it) }
        }
    }

    /**
     * Uses the same keys as the arguments, which onCreate reads back in preference to them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARG_TARGET_MSISDN, targetMsisdn)
        outState.putParcelable(ARG_PRODUCT, product)
        outState.putParcelable(ARG_ADDON, addOn)
        outState.putBoolean(ARG_CUSTOM_DATA, isCustomData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
