package com.selvifen.modules.payment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvifen.base.BaseFragment
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.LayoutEwalletInputBinding

class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {
    lateinit var binding: FragmentPaymentConfirmationBinding
    var mSelectedChannel: Channel? = null

    /**
     * Shows the chosen channel and copies its id, name and gateway into purchaseObject, with nulls
     * stored as empty strings. Views are reset on every call because the same layout is reused
     * when the channel changes.
     */
    private fun showSelectedChannel(mSelectedChannel: Channel, purchaseObject: PurchaseObject) {
        // The selected channel always starts as not connected.
        mSelectedChannel.connected = false
        this.mSelectedChannel = mSelectedChannel
        binding.flSelectedChannel.visibility = View.VISIBLE
        val tvChannelName = binding.inChannel.tvChannelName
        tvChannelName.text = mSelectedChannel.name?.trim()

        if (mSelectedChannel.icon != null) {
            val ivChannel = binding.inChannel.ivChannel
            loadImage(ivChannel, mSelectedChannel.icon)
        }

        purchaseObject.channelId = mSelectedChannel.channelId ?: ""
        purchaseObject.channelName = mSelectedChannel.name ?: ""
        purchaseObject.paymentGW = mSelectedChannel.paymentGW ?: ""

        val tvInfoMsg = binding.inChannel.tvInfoMsg
        // Hide and blank the message first; it reappears only for a non-empty infoMessage.
        tvInfoMsg.visibility = View.GONE
        tvInfoMsg.text = ""
        if (mSelectedChannel.infoMessage?.isNotEmpty() == true) {
            tvInfoMsg.visibility = View.VISIBLE
            tvInfoMsg.text = mSelectedChannel.infoMessage
        }

        if (mSelectedChannel.walletMSISDN == true) {
            binding.cbPayNow.isEnabled = false
            binding.inChannel.clPaymentDescription.visibility = View.GONE
            val flNumberUIReplace = binding.inChannel.flNumberUIReplace
            // Clear the container first so switching channels does not stack a second number
            // input.
            flNumberUIReplace.removeAllViews()
            val walletBinding =
                LayoutEwalletInputBinding.inflate(layoutInflater)
            // Prefer the number saved for this channel, otherwise fall back to the user's own number
            var msisdn = AppPreference.getInstance(mContext).getFromStore(mSelectedChannel.channelId?:"")
            if (msisdn == null)
                msisdn= AppPreference.getInstance(mContext).getFromStore("msisdn")
            walletBinding.etMobileNumber.setText(
                AppUtils.getMsisdnWithNoPrefix(msisdn ?: "")
            )
            binding.cbPayNow.isEnabled = true
            purchaseObject.walletMSISDN = Utils.getMSISDNCountryAppended(msisdn ?: "")
            // The watcher is added after setText, so the prefill does not trigger it; walletMSISDN
            // for the prefill is set directly above.
            walletBinding.etMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Fewer than 8 characters disables Pay Now and blanks walletMSISDN, so a
                    // partial number never stays on the purchase. For example, "8123456" (7)
                    // disables it and "81234567" (8) enables it.
                    val check = s.length >= 8
                    if (check) {
                        binding.cbPayNow.isEnabled = true
                        purchaseObject.walletMSISDN = Utils.getMSISDNCountryAppended(s.toString())
                    } else {
                        binding.cbPayNow.isEnabled = false
                        purchaseObject.walletMSISDN = ""
                    }
                }
            })
            walletBinding.tvRecipient.text = mContext.getString(
                R.string.replace_number,
                mSelectedChannel.name
            )
            walletBinding.ivPhonebook.setOnClickListener(this)
            flNumberUIReplace.addView(walletBinding.root)
            flNumberUIReplace.visibility = View.VISIBLE
        } else {
            // Channels without a wallet number get no number input, and the promo fields are
            // cleared before the check below.
            val flNumberUIReplace = binding.inChannel.flNumberUIReplace
            flNumberUIReplace.removeAllViews()
            flNumberUIReplace.visibility = View.GONE
            binding.inChannel.clPaymentDescription.visibility = View.GONE
            binding.inChannel.tvDescription.text = ""
            binding.inChannel.tvDateTime.text = ""
            // The promo block shows only when its description is non-empty.
            mSelectedChannel.promo?.let { promo ->
                if (!promo.description.isNullOrEmpty()) {
                    binding.inChannel.clPaymentDescription.visibility = View.VISIBLE

                    binding.inChannel.tvDescription.text = promo.description
                    // promoEnd is converted from DATE_FORMAT_24 to DATE_FORMAT_15 for display.
                    binding.inChannel.tvDateTime.text =
                        DateUtils().formatDate(
                            promo.promoEnd,
                            DateUtils.DATE_FORMAT_24,
                            DateUtils.DATE_FORMAT_15
                        )

                    binding.inChannel.tvSeeDetail.text =
                        mContext.getString(R.string.seedetails)
                    binding.inChannel.tvSeeDetail.setOnClickListener {
                        showPromoLongDescription(promo)
                        logEvent(
                            category = "click_btn",
                            action = "see detail pop up",
                            label = binding.inChannel.tvSeeDetail.text.toString()
                        )

                    }
                }
            }
        }
    }

}
