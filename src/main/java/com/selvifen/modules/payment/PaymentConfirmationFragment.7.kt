package com.selvifen.modules.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.requests.ESBCheckEligibilityRequest
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.IntentUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Shows the payment confirmation and the waiting-for-payment page, and receives timer, permission,
 * contact and dialog callbacks.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
		ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
	IQuarilorCallBack {

	lateinit var binding: FragmentPaymentConfirmationBinding
	var mKeyValueList: ArrayList<KeyValueData>? = null
	var mECKeyValueList: ArrayList<KeyValueData>? = null
	var mPurchaseObject: PurchaseObject? = null
	var mSelectedChannel: Channel? = null

	var transactionDetail: TransactionItem? = null
	var paymentWaitingView: PaymentWaitingBinding? = null
	var mTransactionExpiryTime: Int? = 0
	var channelId: String? = null
	var isDynamicTopup = false

	lateinit var mCDTitle: String
	lateinit var aActionData1: String
	lateinit var mOfferType: String

	var mShareDRId: Int = 0

	private fun showFinalWaitingPage(eServiceCheckEligibilityRequest: ESBCheckEligibilityRequest, expiryTime: Int?, expiryDateTime: String?, infoText: String?) {
		mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(R.string.wfp), R.drawable.ic_question_mark, "", true)
		binding.nsvWaitingPage.visibility = View.VISIBLE
		// Once a binding is cached, later calls only refresh notes, timer and status polling; the
		// rows and channel views are not rebuilt.
		if (paymentWaitingView != null) {
			processWaitingPage(eServiceCheckEligibilityRequest, paymentWaitingView!!, expiryTime, expiryDateTime, infoText)
		} else {
			// Clears any earlier waiting layout so rows are not added twice.
			binding.flPaymentWaiting.removeAllViews()
			val paymentWaitingView = PaymentWaitingBinding.inflate(layoutInflater)
			binding.flPaymentWaiting.addView(paymentWaitingView.root)
			paymentWaitingView.cbClose.setOnClickListener {
				// Pops back to the home destination (kept on the stack) so Back does not return
				// into the payment flow.
				val navOptions = NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false).build()
				mActivity.navController?.navigate(R.id.navigation_my_im3, Bundle(), navOptions)
				logEvent("waiting for payment page – shopeepay/dana/gopay/ovo", "click_btn", "app redirection", "close", true)
			}
			if (mOfferType.equals("billpay", true))
				paymentWaitingView.tvPurchase.setText(getString(R.string.billsummary))
			mKeyValueList?.forEach {
				val rowItemPaymentStatusCardBinding = RowItemPaymentStatusCardBinding.inflate(layoutInflater)
				rowItemPaymentStatusCardBinding.tvKey.text = it.key
				rowItemPaymentStatusCardBinding.tvValue.text = it.value
				mPurchaseObject?.let { purchaseObject ->
					if (purchaseObject.activePeriod != null &&  purchaseObject.activePeriod!!.isNotEmpty() && it.key.equals(mContext.getString(R.string.reloadamount), true)) {
						rowItemPaymentStatusCardBinding.tvMsisdn.apply {
							text = purchaseObject.activePeriod
							visibility = View.VISIBLE
							setTextColor(ContextCompat.getColor(mActivity, R.color.gray12))
						}
					}
				}
				paymentWaitingView.llItems.addView(rowItemPaymentStatusCardBinding.root)
			}
			mECKeyValueList?.apply {
				forEach {
					val eLayout = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
					eLayout.tvKey.text = it.key
					eLayout.tvValue.text = it.value
					paymentWaitingView.ecllItems.addView(eLayout.root)
				}
				// Hides the section when the list is empty; a null list leaves its visibility
				// unchanged.
				paymentWaitingView.ecLayoutDetails.visibility = if (isEmpty()) View.GONE else View.VISIBLE
			}
			mSelectedChannel?.apply {
				paymentWaitingView.inChannel.tvChannelName.text = name
				if (isGopayConnected() && !tokenizationMsisdn.isNullOrEmpty() && tokenizationMsisdn.trim().isNotEmpty()) {
					paymentWaitingView.inChannel.tvGopayBalance.run {
						setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
						// Five copies of the dot string, then only the digits, so "+62 812" ends
						// in "62812".
						text = mActivity.getString(com.selvifen.utils.R.string.dot).repeat(5) + tokenizationMsisdn.filter { it.isDigit() }
						isVisible = true
					}
				}
				icon?.run {
					loadImage(paymentWaitingView.inChannel.ivChannel, this)
				}
				var connectedAccountText = mContext.getString(R.string.cpobtro)
				if (groupId.equals("virtual", true)) {
					connectedAccountText = mContext.getString(R.string.virtalbank)
				}
				textWithImage(paymentWaitingView.tvHeaderText, icon
						?: "", name ?: "", connectedAccountText, groupId ?: "")
				if (channelId?.contains("ovo", true) == true) {
					mPurchaseObject?.run {
						paymentWaitingView.inChannel.tvBalance.run {
							setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
							// Falls back to the display MSISDN when no wallet MSISDN is set.
							text = if (walletMSISDN.isEmpty()) Utils.getMsisdnWithZeroPrefix(displayMSISDN) else Utils.getMsisdnWithZeroPrefix(walletMSISDN)
							isVisible = true
						}
					}
				}
				if (groupId.equals("QRIS", true)) {
					loadQrisWaitingPage(paymentWaitingView, expiryTime, expiryDateTime, infoText, this)
				}
				processWaitingPage(eServiceCheckEligibilityRequest, paymentWaitingView, expiryTime, expiryDateTime, infoText)
				// The binding is cached only when a channel is selected.
				this@PaymentConfirmationFragment.paymentWaitingView = paymentWaitingView
			}
		}
	}

	private fun processWaitingPage(eServiceCheckEligibilityRequest: ESBCheckEligibilityRequest, paymentWaitingView: PaymentWaitingBinding, expiryTime: Int?, expiryDateTime: String?, infoText: String?) {
		// "na" in any case counts as no note.
		if (infoText.isNullOrEmpty() || infoText.equals("na", true)) {
			paymentWaitingView.toastLayout.root.gone()
		} else {
			paymentWaitingView.toastLayout.root.visibility = View.VISIBLE
			paymentWaitingView.toastLayout.layoutToast.visibility = View.VISIBLE
			paymentWaitingView.toastLayout.layoutToast.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.grey14))
			paymentWaitingView.toastLayout.ivToastIcon.setImageResource(renvaro.sdk.lib.R.drawable.ic_info)
			paymentWaitingView.toastLayout.tvTitle.text = mContext.getString(R.string.notes)
			paymentWaitingView.toastLayout.tvMessage.text = infoText
		}

		// With no expiry time there is no timer, no status check and the progress stays shown.
		if (expiryTime != null) {
			val actionData = expiryDateTime ?: ""
			dismissProgress()
			paymentWaitingView.tvHeaderText.visibility = View.VISIBLE
			mSelectedChannel?.apply {
				if (groupId.equals("VIRTUAL", true)) {
					paymentWaitingView.inChannel.root.visibility = View.GONE
					paymentWaitingView.inVirtualAccount.root.visibility = View.VISIBLE
					bindVAHowTopPayNCode(paymentWaitingView, this, actionData)
				}
				if (groupId.equals("wallet", true)) {
					paymentWaitingView.cbAction.run {
						isVisible = true
						// appUrl, when set, is used as the button label.
						text = if (this@apply.appUrl.isNullOrEmpty())
							mContext.getString(R.string.open_replace_app, name)
						else this@apply.appUrl
						setOnClickListener {
							// Exact, case-sensitive match on channelId; other ids open nothing but
							// still log the click.
							when(channelId) {
								"GOPAY" -> {
									// A connected GoPay account pays through the web view;
									// otherwise the GoPay app is opened by package name.
									if (connected == true) {
										mCDTitle = AppStrings.getInstance().getString(mActivity, "gopay_title", R.string.gopay)
										redirectToPaymentWebView(actionData, "")
									} else IntentUtils.openWalletApps(mActivity, actionData, "com.gojek.app")
								} "DANA" -> IntentUtils.openWalletApps(mActivity, actionData, "id.dana")
								"OVO" -> IntentUtils.openWalletApps(mActivity, actionData, "ovo.id")
								"SHOPEEPAY" -> IntentUtils.openWalletApps(mActivity, actionData, "com.shopee.id")
							}
							logEvent("waiting for payment page ${channelId}", "click_btn_primary", "payment process flow", "open $channelId", true)
						}
						// Fires the redirect once as soon as the page is shown.
						this.performClick()
					}
				}
				if (groupId.equals("QRIS", true)) {
					loadQrisWaitingPage(paymentWaitingView, expiryTime, expiryDateTime, infoText, this)
				}
			}
			paymentWaitingView.iohTimer.run {
				initListener(this@PaymentConfirmationFragment)
				// A new purchase passes expiryTime × 60 (15 gives 900); a transaction detail
				// passes it unchanged.
				start(if (transactionDetail == null) expiryTime * 60 else expiryTime)
			}
			// Status polling starts only after the timer is running.
			checkPaymentStatus()
		}
	}

	private fun loadQrisWaitingPage(paymentWaitingView: PaymentWaitingBinding, expiryTime: Int?, expiryDateTime: String?, infoText: String?, channel: Channel) {
		paymentWaitingView.ctQris.visible()
		paymentWaitingView.llOtherPayments.gone()
		paymentWaitingView.ctQris.paymentViewModel(mPaymentViewModel)
		paymentWaitingView.ctQris.setPaymentQrisWaiting(mPurchaseObject, mECKeyValueList, expiryDateTime, infoText, channel.icon
				?: "", isDynamicTopup)
		aActionData1 = expiryDateTime.toString()
		paymentWaitingView.cbAction.run {
			visibility = View.VISIBLE
			icon = ContextCompat.getDrawable(mActivity, R.drawable.ic_auto_download_white)
			text = mContext.getString(R.string.dqc)
			setOnClickListener {
				// The download runs from the permission callback, so it waits for storage access.
				mActivity.permissionChecker(6666, "STORAGE", this@PaymentConfirmationFragment)
			}
		}
		// Replaces the close action set when the page was built, turning this button into share.
		paymentWaitingView.cbClose.run {
			visibility = View.VISIBLE
			icon = ContextCompat.getDrawable(mActivity, R.drawable.share_black)
			iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
			text = mContext.getString(R.string.sqc)
			setOnClickListener {
				// Saved at click time for the share flow.
				mTransactionExpiryTime = expiryTime
				getQRCodePreview(mShareDRId)
			}
		}
	}

	private fun bindVAHowTopPayNCode(paymentWaitingView: PaymentWaitingBinding, channel: Channel, additionalInfo: String) {
		channel.icon?.run {
			loadImage(paymentWaitingView.inVirtualAccount.ivChannel, this)
		}
		paymentWaitingView.inVirtualAccount.tvChannelName.text = channel.name
		// The VA number is the 4th (or else the 3rd) '['-separated part of the action data
		var vaNumber = ""
		if (additionalInfo.isNotEmpty()) {
			val additionalInfoList = additionalInfo.split(Regex("\\["))
			vaNumber = if (additionalInfoList.size >= 4) {
				additionalInfoList[3]
			} else if (additionalInfoList.size >= 3) {
				additionalInfoList[2]
			} else {
				""
			}
		}
		paymentWaitingView.clVirtualAccount.visible()
		// Drops the last character, e.g. "12345]" gives "12345"; an empty number stays empty. The
		// length comes from the trimmed text, so trailing spaces cut further: "123 " gives "12".
		paymentWaitingView.tvVAN.text = vaNumber.substring(0, (vaNumber.trim().length - 1).coerceAtLeast(0))
		paymentWaitingView.tvCopy.setOnClickListener {
			copyToClipBoard(additionalInfo)
			logEvent(null, "click_btn", "copy virtual account code", paymentWaitingView.tvVAN.text.toString(), false)
		}
		showPaymentSteps(paymentWaitingView, channel)
	}

}
