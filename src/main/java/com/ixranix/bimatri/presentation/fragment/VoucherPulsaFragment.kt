/*
 * A screen for topping up a number with a 16-character voucher code, where a confirmed request
 * opens PaymentResultFragment. The IS_SELF argument, read in onCreate, decides whether the number
 * field is filled from the stored user and locked, or typed by hand or picked from
 * ContactListActivity. Two text watchers keep triNumber, voucherCode and their validity flags
 * current, and each change recomputes the send button. Pressing send checks the number flag,
 * copies the number into otherMsisdn when the top-up is not for the user, and asks for
 * confirmation before navigating. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentVoucherPulsaBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.VoucherPulsaInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.ContactListActivity
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.MessageDialog
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.presenter.VoucherPulsaPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class VoucherPulsaFragment : Hilt_VoucherPulsaFragment(), VoucherPulsaInterface, View.OnClickListener {

    private var _binding: FragmentVoucherPulsaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var isSelf = false

    /**
     * Both are set before use: send is enabled only once voucherCode has been assigned, and
     * onClick returns early unless isTriNumberValid, which becomes true only after triNumber is
     * set.
     */
    lateinit var triNumber: String
    lateinit var voucherCode: String
    private var isTriNumberValid = false
    private var isVoucherValid = false
    /**
     * Stays empty for self top-ups and is passed to PaymentResultFragment as is.
     */
    internal var otherMsisdn = ""

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var presenter: VoucherPulsaPresenter

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    companion object {

        const val IS_SELF = "IS_SELF"

        @JvmStatic
        fun newInstance(isSelf: Boolean) =
            VoucherPulsaFragment().apply {
                // Keeping the flag in the arguments bundle means a recreated fragment reads the
                // same value again in onCreate.
                arguments = Bundle().apply {
                    putBoolean(IS_SELF, isSelf)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isSelf = it.getBoolean(IS_SELF)
        }
        // Hands this fragment to the presenter as its VoucherPulsaInterface.
        presenter.initView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_PAN makes the activity window pan to keep the focused field visible instead of
        // resizing. The setting applies to the whole activity window, not only this fragment.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = FragmentVoucherPulsaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarReload.tvToolbarTitle.text = getString(R.string.reload_voucher)
        binding.toolbarReload.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnContactList.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)

        // initForm runs before the watchers are attached, so its setText does not reach them; that
        // is why initForm sets triNumber and isTriNumberValid itself.
        initForm()
        initTextWatcher()
    }

    private fun initForm() {
        if (isSelf) {
            binding.btnContactList.isEnabled = false
            binding.txtTriNumber.isEnabled = false
            binding.txtTriNumber.setText(preferences.getUser().msisdn)
            isTriNumberValid = true
            triNumber = preferences.getUser().msisdn.toString()
        }
        // At this point isVoucherValid is still false, so the button starts disabled and grey.
        sendButtonState()
    }

    private fun initTextWatcher() {
        binding.txtTriNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(numberString: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is stored on every change, even when it is invalid; only
                // isTriNumberValid decides whether it may be used.
                triNumber = numberString.toString()
                isTriNumberValid = appUtils.triNumberValidation(numberString.toString())

                msisdnErrorMsgState(!isTriNumberValid)
                sendButtonState()
            }
        })

        binding.txtVoucherCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(voucherString: CharSequence?, start: Int, before: Int, count: Int) {
                // The length must be exactly 16. For example, 15 or 17 characters clears
                // voucherCode to "" and disables send.
                if (voucherString != null && voucherString.length == 16) {
                    voucherCode = voucherString.toString()
                    isVoucherValid = true
                    sendButtonState()
                } else {
                    voucherCode = ""
                    isVoucherValid = false
                    sendButtonState()
                }
            }
        })
    }

    /**
     * Only the voucher flag controls the button. An invalid number still allows sending and is
     * caught in onClick, which shows the error dialog instead.
     */
    private fun sendButtonState() {
        if (isVoucherValid) {
            binding.btnSend.isEnabled = true
            binding.btnSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.btnSend.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_enabled))
        } else {
            binding.btnSend.isEnabled = false
            binding.btnSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.btnSend.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_disable))
        }
    }

    private fun msisdnErrorMsgState(show: Boolean) {
        // INVISIBLE rather than GONE keeps the label's space, so the form does not shift while the
        // user types.
        binding.lblErrorTriNumberMessage.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.lblErrorTriNumberMessage.text = resources.getString(R.string.voucher_msisdn_error_msg)

        if (show) {
            binding.txtTriNumber.setTextColor(Color.parseColor(getString(R.color.orange_FF4500)))
        } else {
            binding.txtTriNumber.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_text_color_day_night
                )
            )
        }
    }

    private fun showErrorMessageDialog() {
        val title = this.getString(R.string.voucher_dialog_error_title)
        val message = this.getString(R.string.voucher_dialog_error_message)
        val backText = this.getString(R.string.back)

        val dialog = MessageDialog(title, message, backText, requireActivity())
        dialog.onPositiveButtonClicked = {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showConfirmDialog() {
        val message = "${this.getString(R.string.confirmation_top_up_voucher)} $triNumber ?"
        val dialog = ConfirmationDialog(
            requireActivity(),
            this.getString(R.string.confirmation),
            message,
            this.getString(R.string.send),
            this.getString(R.string.back),
            true
        )

        dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
            override fun onPositiveClick() {
                // The push is posted to the main looper, so it runs after this callback returns.
                // By then the dismiss call below has already run.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    navigation.push(requireActivity(), PaymentResultFragment.newInstance(voucherCode, otherMsisdn))
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_contact_list -> {
                startActivityForResult(Intent(context, ContactListActivity()::class.java), 100)
            }
            R.id.btn_send -> {
                if (!isTriNumberValid) {
                    showErrorMessageDialog()
                    return
                }

                // The number is copied on every send, so editing the field and sending again uses
                // the newest number.
                if (!isSelf) {
                    otherMsisdn = triNumber
                }

                showConfirmDialog()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked, so any OK result that returns here fills the number
        // field.
        if (resultCode == Activity.RESULT_OK) {
            val triNumber = data?.getStringExtra("msisdn").toString()
            // setText triggers the number watcher, which validates the picked number and updates
            // the triNumber field and its flag. The local val here only shadows that field.
            binding.txtTriNumber.setText(triNumber)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment itself can live on,
        // for example on the back stack.
        _binding = null
    }
}
