/*
 * Screen where a user types or scans a voucher serial number and sees that voucher's status. A
 * text watcher enables the check button once the input has a valid length. Pressing the button
 * builds a request from the stored user and device data, then passes it with the serial to the
 * presenter inside an IO coroutine. The fragment implements the onVoucherChecked and onFailure
 * callbacks, which fill or hide the detail panel. The presenter must receive setView in onCreate
 * before any request, and scan results come back through the "SCANTYPE" fragment-result key.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.CheckVoucherExpiryResponseData
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentCheckVoucherBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CheckVoucherInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.BarcodeScannerFragment
import com.ixranix.bimatri.presentation.presenter.account.CheckVoucherPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CheckVoucherFragment : Hilt_CheckVoucherFragment(), CheckVoucherInterface {

    /**
     * Set in onCreateView; every !! use below requires the view to exist when it runs.
     */
    private var binding: FragmentCheckVoucherBinding? = null

    @Inject
    lateinit var presenter: CheckVoucherPresenter

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Created in onCreate from the host activity; the dialog methods below check it for null
     * before use.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Re-read from preferences on every access, so raiseApiRequest calls getUser once per field it
     * copies.
     */
    private val user: LoginEmailResponse
        get() = preferences.getUser()

    /**
     * Rebuilt on each check so it carries the current user and device values.
     */
    private lateinit var request: BaseRequestModel

    /**
     * value is the text compared, ignoring case, with the response's voucherStatus; IN_USE needs
     * "IN USE" with a space, which differs from the constant's name.
     */
    enum class VoucherStatus(val value: String) {
        UNLOCK("UNLOCK"),
        IN_USE("IN USE"),
        LOCK("LOCK")
    }

    /**
     * Compared through toString(), which is the constant name, so "expired" in any case matches
     * EXPIRED.
     */
    enum class ExpiryStatus {
        EXPIRED, ACTIVE
    }

    companion object {
        @JvmStatic
        fun newInstance() = CheckVoucherFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view so results reach the callbacks below;
        // must precede any checkVoucher call.
        presenter.setView(this)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCheckVoucherBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The button stays disabled until the watcher first sees a serial of valid length.
        disableVoucherButton()
        addTextWatcher()
    }

    private fun raiseApiRequest() {
        hideKeyboard()
        val cec = user.msisdn
        val secretKey = user.secretKey
        val subscriberType = user.subscriberType
        val callPlan = user.callPlan
        val language = user.language

        val imei = appUtils.getImei()
        val os = appUtils.getOS()
        val manufacturer = appUtils.productManufacture()
        val model = appUtils.productModel()

        request = BaseRequestModel(cec, secretKey, subscriberType, callPlan, language, imei, model, os, manufacturer)
        // The serial is read inside the coroutine and the presenter runs off the main thread;
        // showLoadingDialog and hideLoadingDialog switch back to Main themselves.
        lifecycleScope.launch(Dispatchers.IO) {
            val serialNo = binding!!.etVoucher.text.toString()
            presenter.checkVoucher(request, serialNo)
        }
    }


    private fun initViews() {
        binding?.toolbarWishList?.imgBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.toolbarWishList?.tvToolbarTitle?.text = getString(R.string.check_voucher)

        // Adds the system-bar top inset as toolbar top padding while keeping the other paddings;
        // the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.toolbarWishList.root) { view, windowInsets ->
            val inset = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding!!.toolbarWishList.root.setPaddingRelative(
                binding!!.toolbarWishList.root.paddingStart, inset.top,
                binding!!.toolbarWishList.root.paddingEnd, binding!!.toolbarWishList.root.paddingBottom
            )
            windowInsets
        }


        // Receives the scanner's result under the "SCANTYPE" key; setText fires the text watcher,
        // so the button state follows the scanned length.
        parentFragmentManager.setFragmentResultListener(
            "SCANTYPE",
            this
        ) { _, bundle ->

            val barcodeResult = bundle.getString("BARCODE_RESULT")
            // A missing result becomes the four-character text "null", which is outside the valid
            // length and shows the hint.
            binding!!.etVoucher.setText(barcodeResult.toString())
        }

        binding!!.btnScanBarcode.setOnClickListener {
            val bundle = Bundle()
            // Tells the scanner what kind of code to read and which screen opened it.
            bundle.putString("SCANTYPE", "VOUCHER")
            bundle.putString("PAGE_FROM", "check_voucher")

            navigation.push(
                requireActivity(), BarcodeScannerFragment().also {
                    it.arguments = bundle
                }
            )
        }

        binding!!.btnTryOtherPlan.setOnClickListener {
            try {
                // Pops the whole back stack before asking the activity to open the package screen;
                // if the host is not a MainActivity, the safe cast leaves nothing to open.
                parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val activity = requireActivity() as? MainActivity
                activity?.openPackage()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding!!.btnCheckVoucher.setOnClickListener {
            raiseApiRequest()
        }
    }

    private fun enableVoucherButton() {
        // Enabled look: white text on an orange tint.
        binding!!.btnCheckVoucher.setTextColor(Color.parseColor("#FFFFFF"))
        binding!!.btnCheckVoucher.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#FF4500"))
        binding!!.btnCheckVoucher.isClickable = true
        binding!!.btnCheckVoucher.isEnabled = true
    }

    private fun disableVoucherButton() {
        // Disabled look: grey text on a light grey tint, and the button no longer accepts clicks.
        binding!!.btnCheckVoucher.setTextColor(Color.parseColor("#C2C2C2"))
        binding!!.btnCheckVoucher.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#EEEEEE"))
        binding!!.btnCheckVoucher.isClickable = false
        binding!!.btnCheckVoucher.isEnabled = false

    }

    private fun addTextWatcher() {
        binding!!.etVoucher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lengths 12 and 13 hide the error and enable the button; 11 or 14 shows the hint,
                // and this branch leaves the button state unchanged.
                if (s.toString().count() >= 12 && s.toString().count() <= 13) {
                    binding!!.textError.visibility = View.GONE
                    enableVoucherButton()
                } else {
                    binding!!.textError.text = this@CheckVoucherFragment.getString(R.string.serial_number_must_have)
                    binding!!.textError.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Used when the voucher is already in use; it reuses textError in place of the detail panel.
     */
    private fun showSpanText() {
        val spannable = getString(R.string.used_serial_no)
        binding!!.textError.text = spannable
        binding!!.textError.visibility = View.VISIBLE

    }

    /**
     * The error text is not read; every failure shows the same invalid-serial message and hides
     * the detail panel and the other-plan button.
     */
    override fun onFailure(error: String?) {
        disableVoucherButton()
        binding!!.linVoucherDetail.gone()
        binding!!.btnTryOtherPlan.gone()
        binding!!.textError.text = getString(R.string.invalid_serial_no)
        binding!!.textError.visibility = View.VISIBLE
    }

    override fun onVoucherChecked(data: CheckVoucherExpiryResponseData?) {
        // Clears the previous result first, so a rejected voucher never leaves older details on
        // screen.
        binding!!.linVoucherDetail.gone()
        binding!!.btnTryOtherPlan.gone()
        binding!!.textError.visibility = View.GONE
        disableVoucherButton()
        // IN USE shows the used message and LOCK is handled as a failure; UNLOCK, a null status or
        // any other value falls through to show the details.
        if (data!!.voucherStatus != null && data.voucherStatus.equals(
                VoucherStatus.IN_USE.value,
                ignoreCase = true
            )
        ) {
            showSpanText()
            return
        } else if (data.voucherStatus != null && data.voucherStatus.equals(
                VoucherStatus.LOCK.value,
                ignoreCase = true
            )
        ) {
            onFailure("")
            return
        }

        // Only EXPIRED gets the red style; ACTIVE, null or any other value gets the valid style.
        if (data.expiryStatus != null && data.expiryStatus.equals(ExpiryStatus.EXPIRED.toString(), ignoreCase = true)) {
            binding!!.linVoucherDetail.background = resources.getDrawable(R.drawable.bg_expired_voucher, null)
            binding!!.textExpirationCode.setTextColor(resources.getColor(R.color.red_b3261e))
        } else {
            binding!!.linVoucherDetail.background = resources.getDrawable(R.drawable.bg_valid_voucher, null)
            binding!!.textExpirationCode.setTextColor(resources.getColor(R.color.dark_1A1A1A))
        }
        binding!!.textSerialNo.text = data.serialNumber
        binding!!.textUnlockDate.text = data.unlockDate
        binding!!.textExpirationCode.text = data.expiryDate
        binding!!.linVoucherDetail.visible()
        binding!!.btnTryOtherPlan.visible()
    }

    /**
     * Declared as a member, so this Context extension is only callable inside this fragment.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Fragment.hideKeyboard() {
        // Does nothing when either the view or the activity is null, for example after detachment.
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * Intentionally empty; this screen shows progress only through the dialog.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showLoadingDialog() {
        // Posted to Main so it can be called from the IO coroutine started in raiseApiRequest.
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && loadingDialog != null) {
                loadingDialog?.show()
            }
        }
    }

    override fun hideLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Dismisses only a dialog that is showing, so repeated hide calls do nothing.
            if (activity != null && loadingDialog != null && loadingDialog?.isShowing!!) {
                loadingDialog?.dismiss()
            }
        }
    }

}
