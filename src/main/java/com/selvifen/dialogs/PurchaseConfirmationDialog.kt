/*
 * Shows a bottom-sheet purchase confirmation built from two parcelables in the arguments: a
 * CommonDialogObject for the button, note, title and analytics fields, and a PurchaseObject for
 * the payment channel, amounts, bonuses and detail rows. The host should call setContext,
 * setIDialogListener and setObject before the view is created, because onViewCreated reads
 * mContext for strings and formatting, and the button handlers use mCallbacks and mObject. In
 * onViewCreated, getDisplayObject turns the purchase into key-value rows and bindDisplayObject
 * inflates them and copies them onto mObject. A view event is logged when the dialog opens and a
 * click event on confirm. Confirm and close report to the callbacks before dismissing.
 */
package com.selvifen.dialogs

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.adapter.PaymentBounsAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.payment.model.CheckEligibilityObject
import com.selvifen.modules.payment.model.ESBCheckEligibilityStatusObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogPurchaseConfirmationV2Binding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextCloseBinding
import java.util.Locale

/**
 * Bottom sheet that also listens for clicks from the bonus adapter it creates in showBonusSection.
 */
class PurchaseConfirmationDialog : BaseBottomDialog(), View.OnClickListener {
	companion object {
		/**
		 * The bundle should hold the parcelables under "dialogObject" and "purchaseObject". Either
		 * may be missing, in which case its part of the UI stays as inflated.
		 */
		@JvmStatic
		fun newInstance(bundle: Bundle?): PurchaseConfirmationDialog {
			return PurchaseConfirmationDialog().apply {
				arguments = bundle
			}
		}
	}

	private lateinit var mBinding : DialogPurchaseConfirmationV2Binding
	/**
	 * Receives onOK or onCancel with the request id from the dialog object. A null value makes the
	 * buttons only close the dialog.
	 */
	var mCallbacks: IDialogCallbacks? = null
	/**
	 * Handed back unchanged in onOK. When it is an eligibility object, bindDisplayObject first
	 * stores the displayed rows on it.
	 */
	var mObject: Any? = null
	private lateinit var mAdapter: PaymentBounsAdapter
	private var mKeyValueList: ArrayList<KeyValueData>? = null
	private var mPurchaseObject: PurchaseObject? = null
	/**
	 * Holds the optional trimmed display name plus a newline, followed by a space and the
	 * formatted number. It is reused as the value of the recipient rows.
	 */
	private var nameDetails = ""
	private var isDynamicTopup = false
	private var mDialogObject: CommonDialogObject? = null
	/**
	 * Source of strings, resources and amount formatting in onViewCreated. If it is unset,
	 * getDisplayObject returns no rows, the total amount is null and no bonus adapter is attached.
	 */
	private var mContext: BaseActivity? = null
	fun setIDialogListener(callbacks: IDialogCallbacks?) {
		mCallbacks = callbacks
	}

	fun setObject(aObject: Any) {
		mObject = aObject
	}
	fun setContext(context: BaseActivity) {
		mContext = context
	}

	override fun onStart() {
		super.onStart()
		// The parent of the fragment view is the sheet container that BottomSheetBehavior is
		// attached to. Forcing STATE_EXPANDED shows the whole confirmation without a half-open
		// peek.
		val bottomSheet = requireView().parent as View
		val behavior = BottomSheetBehavior.from(bottomSheet)
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {

		dialogSettings()
		// Inflate the layout for this fragment

		mBinding = DialogPurchaseConfirmationV2Binding.inflate(inflater, container, false)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// From TIRAMISU on, the type-checked getParcelable overload is used. Older versions fall
		// back to the untyped one.
		mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getParcelable("dialogObject", CommonDialogObject::class.java)
		} else {
			arguments?.getParcelable("dialogObject")
		}
		mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getParcelable("purchaseObject", PurchaseObject::class.java)
		} else {
			arguments?.getParcelable("purchaseObject")
		}
		// Everything inside this block requires the purchase. mBinding already exists here because
		// onCreateView inflated it.
		mPurchaseObject?.let { purchaseObject ->
			if (purchaseObject.channelId.equals("BALANCE", ignoreCase = true)) {
				mBinding.clNotes.visibility = View.GONE
				mBinding.divider36.visibility = View.GONE
			}
			bindDisplayObject(purchaseObject)
			setPaymentNameAndIcon(purchaseObject)
			showBonusSection(purchaseObject)
			// The tariff is formatted through mContext. Without a context the total text becomes
			// null, which leaves the view empty.
			val totalAmount = mContext?.let {
				AppUtils.getAmountWithConversion(
					purchaseObject.tariff.toString(), it
				)
			}
			mBinding.tvTotalAmount.text = totalAmount

		}
		// Runs after the purchase block, so setNote can read mPurchaseObject.channelId and
		// logEvent can read offerType.
		mDialogObject?.let { dialogObject ->
			setPositiveButton(dialogObject.aRequestId, dialogObject.aPositiveButton)
			setNote(dialogObject.aNote?.aMessage)
			logEvent("popupview", aTitle = dialogObject.aTitle)
			// The close icon reports a cancel with a null payload before dismissing.
			mBinding.ivClose.setOnClickListener(View.OnClickListener {
				mCallbacks?.onCancel(
					dialogObject.aRequestId,
					null
				)
				closeDialog()
			})
		}
	}

	private fun setPaymentNameAndIcon(purchaseObject: PurchaseObject){
		mBinding.tvPaymentTitle.text = purchaseObject.channelName
		AppImageUtils().loadImageResource(mContext,mBinding.ivPaymentIcon,purchaseObject.channelIcon,null)
		// The wallet number takes precedence. The tokenization number is shown only when the
		// wallet number is blank after trimming, and if both are blank the field keeps its
		// inflated visibility.
		if(purchaseObject.walletMSISDN.trim().isNotEmpty()){
			displayWalletMsisdn(AppUtils.getMsisdnPlus62Appended(purchaseObject.walletMSISDN))
		}
		else if(purchaseObject.tokenizationMsisdn.trim().isNotEmpty()){
			displayWalletMsisdn(purchaseObject.tokenizationMsisdn.replace("*", "*"))
		}
	}

	private fun displayWalletMsisdn(msisdn : String){
		mBinding.tvWalletMsisdn.text = msisdn
		mBinding.tvWalletMsisdn.visibility = View.VISIBLE
	}

	/**
	 * A null or empty message hides the notes block. Otherwise the text is shown, and for the
	 * exact channel id "CARD" the card icon row replaces the default icon.
	 */
	private fun setNote(message: String?) {
		val isHide = message == null || message.isEmpty()
		if (isHide) {
			mBinding.clNotes.visibility = View.GONE
		} else if (!isHide) {
			if("CARD".equals(mPurchaseObject?.channelId)){
				mBinding.llCCIcons.visible()
				mBinding.appCompatImageView12.gone()
			}
			mBinding.clNotes.visibility = View.VISIBLE
			mBinding.tvPaymentNote.text = message
		}
	}

	private fun boldStyle(
		mess: String,
	): Spannable {
		var res = ""
		Regex("""\$(.*?)\$""").findAll(mess, startIndex = 0).forEach {
			res = it.groupValues[1]
		}
		val beginIndex = mess.indexOf(res) - 1
		val endIndex = beginIndex + res.length + 1
		val mess = mess.replace("$", "") + " "
		val builder: Spannable = SpannableString(mess)

		if (beginIndex != -1) {
			val errorTextLarge = TextAppearanceSpan(
				null, android.graphics.Typeface.BOLD, -1,
				ColorStateList(
					arrayOf(IntArray(0)), intArrayOf(Color.BLACK)
				),
				null
			)
			builder.setSpan(errorTextLarge, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		return builder
	}

	private fun setPositiveButton(
		requestId: Int,
		positiveButton: PositiveButtonObject?
	) {
		// A null button object leaves the button as inflated, with no click handler. For image,
		// text colour and background, -1 means keep the layout default.
		positiveButton?.let {
			mBinding.btnPositive.apply {
				text = it.aText
				if (it.aImage != -1) icon = ContextCompat.getDrawable(this.context,it.aImage)
				if (it.aTextColor != -1) setTextColor(ContextCompat.getColor(mBinding.btnNegative.context, it.aTextColor))
				if (it.aBgColor != -1) {
					background.setTint(ContextCompat.getColor(this.context, it.aBgColor))
				}
				// The event is logged before the callback so it still uses this dialog's state.
				// The callback gets mObject, which may already carry the rows set by
				// bindDisplayObject.
				setOnClickListener {
					logEvent("click_btn_primary", aNextState = "payment process flow", aTitle = mBinding.btnPositive.text.toString())
					mCallbacks?.onOK(
						requestId,
						mObject
					)
					closeDialog()
				}
			}
		}
	}

	/**
	 * This method and the helpers below act only on the template binding passed in, not on this
	 * dialog's own layout.
	 */
	fun hideClose(templateDialogNoteIconTextCloseBinding: TemplateDialogNoteIconTextCloseBinding){
		templateDialogNoteIconTextCloseBinding.ivClose.visibility = View.GONE
	}

	fun setMessageColorId(aColorId1: TemplateDialogNoteIconTextCloseBinding,resId: Int){
		// Colour changes are skipped when the fragment has no context, for example when it is not
		// attached.
		context?.let {
			aColorId1.tvMessage.setTextColor(ContextCompat.getColor(it,resId))
		}
	}
	fun setBGColorId(aColorId1: TemplateDialogNoteIconTextCloseBinding,resId: Int){
		context?.let {
			aColorId1.root.background?.setTint(ContextCompat.getColor(it,resId))
		}
	}

	fun setIcon(aDrawableId1: TemplateDialogNoteIconTextCloseBinding,resId: Int){
		aDrawableId1.ivToastIcon.setImageResource(resId)
	}

	fun setText(aDrawableId1: TemplateDialogNoteIconTextCloseBinding,message: String?) {
		// A null message leaves the template text unchanged.
		message?.let {
			SpannableUtils().setBoldTextSpanStyle(context,aDrawableId1.tvMessage,message,"",-1)
		}
	}

	override fun onClick(view: View?) {

	}

	private fun logEvent(
		eventName: String,
		aNextState: String? = "",
		aTitle: String? = ""
	) {
		var state = ""
		// An empty or null argument falls back to the dialog object's next state, and then to "".
		val nextState = if (aNextState.isNullOrEmpty()) mDialogObject?.aNextState ?: "" else aNextState
		// The category is the page label resolved through setConfirmationPopupState, so the host
		// must be a MainActivity.
		val category = setConfirmationPopupState()
		var actionName = ""
		mDialogObject?.let {
			actionName = it.aCategory.orEmpty()
		}
		val eventProperties = EventProperties(stateName = nextState, title = aTitle)
		val eventObject = EventObject(
			eventName = eventName,
			category = category,
			action = actionName,
			properties = eventProperties,
		)
		// "unregistered" must be tested first because it also contains "registered". For example,
		// a state of "Unregistered_User" lowercases and matches the first case, giving "not yet
		// register".
		val bundle: Pair<String, String>? = mDialogObject?.let{
			state = it.aState.orEmpty().lowercase(Locale.ROOT)
			when{
				state.contains("unregistered") -> Pair<String,String>("registration status","not yet register")
				state.contains("registered") -> Pair<String,String>("registration status","registered")
				else -> null
			}
		}
		(requireActivity() as BaseActivity).logDialogEvent(eventObject,2,bundle ?: mObject)
	}

	/**
	 * Rebuilds the detail rows from scratch; removeAllViews keeps repeated calls from stacking
	 * duplicates.
	 */
	private fun bindDisplayObject(purchaseObject: PurchaseObject) {
		mKeyValueList = getDisplayObject(purchaseObject)
		mKeyValueList?.let {
			// Eligibility objects receive the same list shown on screen, so the onOK receiver sees
			// exactly these rows.
			if(mObject is CheckEligibilityObject){
				(mObject as CheckEligibilityObject).mKeyValueList = it
			}
			else if(mObject is ESBCheckEligibilityStatusObject){
				(mObject as ESBCheckEligibilityStatusObject).mKeyValueList = it
			}
			mBinding.llItems.removeAllViews()
			for (index in 0 until it.size) {
				val colPair = it[index]
				RowItemPaymentStatusCardBinding.inflate(layoutInflater).apply {
					tvKey.text = colPair.key
					tvValue.text = colPair.value
					tvMsisdn.visibility = View.GONE
					divider.visibility = View.VISIBLE
					val key = colPair.key
					// The active period is shown under the value only on the reload-amount row,
					// compared case-insensitively, and only when the period is non-empty.
					if (!purchaseObject.activePeriod.isNullOrEmpty()
						&& key.equals(mContext?.getString(R.string.reloadamount), true)
					) {
						tvMsisdn.apply {
							text = purchaseObject.activePeriod
							visibility = View.VISIBLE
							setTextColor(
								ContextCompat.getColor(
									this.context, R.color.gray12
								)
							)
						}
					}
					val im3Number = mContext?.resources?.getString(R.string.im3number)
					// For the number row built from nameDetails, "Ana\n +62…" splits into "Ana" in
					// the value and " +62…" in grey beneath it. A value with no name but starting
					// with "+62" after trimming is shown whole in grey.
					if(key.equals(im3Number)){
						val value = colPair.value!!
						if(value.split("\n").size > 1){
							tvValue.text = value.split("\n")[0]
							tvMsisdn.apply {
								visibility = View.VISIBLE
								text = value.split("\n")[1]
								setTextColor(ContextCompat.getColor(context,R.color.gray12))
							}
						}
						else if(colPair.value.trim().startsWith("+62")){
							tvValue.apply {
								text = colPair.value
								setTextColor(ContextCompat.getColor(context,R.color.gray12))
							}
						}
					}
					mBinding.llItems.addView(root)
				}
			}
		}
	}

	/**
	 * Builds at most one offer row chosen by the lowercased offerType, plus a number row for the
	 * "buy" and "gift" transaction types. Unknown offer types add no offer row, and a null
	 * mContext yields an empty list.
	 */
	private fun getDisplayObject(purchaseObject: PurchaseObject): ArrayList<KeyValueData> {
		val arrayList = ArrayList<KeyValueData>()
		mContext?.let {  context ->
			if(purchaseObject.displayName.trim().isNotEmpty()){
				nameDetails = "${purchaseObject.displayName.trim()}\n"
			}
			// With displayName "Ana", nameDetails becomes "Ana\n" followed by a space and the
			// formatted displayMSISDN. With a blank name, only the space and the number remain.
			nameDetails += " ${AppUtils.getMsisdnPlus62Appended(purchaseObject.displayMSISDN)}"
			when (purchaseObject.offerType.lowercase(Locale.ROOT)) {
				"advpayment" -> {
					val key = context.getString(R.string.adv_payment)
					val currencyLabel = AppUtils.fetchDecimalFormatter(purchaseObject.packageName)
					arrayList.add(KeyValueData(key, currencyLabel, ""))
				}
				"package", "cvm" -> {
					val key = context.getString(R.string.packagename)
					arrayList.add(KeyValueData(key, purchaseObject.packageName, ""))
				}

				"reload" -> {
					val key = context.getString(R.string.reloadamount)
					val currencyDisplay = if (isDynamicTopup) {
						AppUtils.getAmountWithConversion(purchaseObject.packCode, context)
					}  else AppUtils.getAmountWithConversion(purchaseObject.packageName, context)
					arrayList.add(KeyValueData(key, AppUtils.fetchDecimalFormatter(currencyDisplay), ""))
				}

				"content" -> {
					val key = context.getString(R.string.contentname)
					arrayList.add(KeyValueData(key, purchaseObject.packageName, ""))
				}
				"billpay" -> {
					val key = context.getString(R.string.billtopay)
					arrayList.add(
						KeyValueData(
							key,
							AppUtils.getAmountWithConversion(purchaseObject.tariff.toString(), context),
							""
						)
					)
				}
				"contract_renew","contract_monthly","adv_renew" -> {
					val key = context.getString(R.string.ncp)
					arrayList.add(KeyValueData(key, purchaseObject.packageName, ""))
				}
				"p2ptopupmobo" -> {
					// The list is still empty here because the when picks one branch. The result
					// is a name row followed by an amount row.
					if (arrayList.size > 0) {
						val key = context.getString(R.string.kma)
						arrayList.set(0, KeyValueData(key, nameDetails, ""))
					} else {
						val key = context.getString(R.string.kma)
						arrayList.add(KeyValueData(key, nameDetails, ""))
					}
					val key = context.getString(R.string.tua)
					val currencyLabel = AppUtils.fetchDecimalFormatter(purchaseObject.packageName)
					arrayList.add(KeyValueData(key, currencyLabel, ""))
				}
			}
			if(purchaseObject.transType == "buy" || purchaseObject.transType == "gift"){
				val key = context.getString(R.string.im3number)
				arrayList.add(
					KeyValueData(
						key,
						nameDetails,
						""
					)
				)
			}
		}

		return arrayList
	}

	private fun showBonusSection(purchaseObject: PurchaseObject) {
		// A null list leaves the bonus views as inflated. An empty list hides the title and the
		// list.
		purchaseObject.bonusList?.let { bonusList ->
			if (bonusList.isNotEmpty()) {
				mBinding.customTextView38.visibility = View.VISIBLE
				mBinding.divider36.visibility = View.VISIBLE
				val mainList = ArrayList<DialogListItem>()
				for (item in bonusList) {
					val dialogListItem = DialogListItem()
					dialogListItem.apply {
						aImage = R.drawable.ic_quota
						aText = item.quota
						aDesc = item.validity
					}
					mainList.add(dialogListItem)
				}

				// The adapter is created only when mContext is set. mAdapter is assigned inside
				// also, so it stays uninitialised otherwise.
				mBinding.rvBonus.rvCustomList?.let { rvList ->
					rvList.adapter = mContext?.let { context ->
						PaymentBounsAdapter(context).apply {
							setOnClickListener(this@PurchaseConfirmationDialog)
							setItems(mainList)
						}.also { mAdapter = it }
					}
					rvList.addItemDecoration(
						HorizontalSpaceItemDecoration(
							rvList.resources.getDimensionPixelSize(
								R.dimen._8dp
							)
						)
					)
				}
			} else {
				mBinding.customTextView38.visibility = View.GONE
				mBinding.rvBonus.visibility = View.GONE
			}
		}
	}

	private fun createDividerView(): View {
		// Create a new View with 1dp height
		val dividerView = View(mContext)
		val fraction: Float = 1.toFloat()
		val pixels: Int =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, fraction, resources.displayMetrics)
				.toInt()
		val layoutParams = LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			pixels
		)
		dividerView.layoutParams = layoutParams
		mContext?.resources?.let {
			dividerView.setBackgroundColor(it.getColor(R.color.view_grey))
		}
		return dividerView
	}


	/**
	 * Maps the offer type to a page label and resolves it through the host's getState. For
	 * example, "CVM" lowercases to "cvm" and resolves "package detail page". Unknown types and an
	 * empty resolved state both fall back to that same label.
	 */
	private fun setConfirmationPopupState():String {
		return when (mPurchaseObject?.offerType.orEmpty().lowercase(Locale.ROOT)) {
			"reload" -> setState("reload balance page")
			"package","cvm" -> setState("package detail page")
			"content" -> setState("content detail")
			"contract_renew","contract_monthly" -> setState("contract renew detail")
			"adv_renew" -> setState("contract detail")
			"advpayment" -> setState("advance payment detail")
			"billpay" -> setState("pay bill")
			"p2ptopupmobo" -> setState("kios detail")
			else -> setState("package detail page")
		}.ifEmpty { setState("package detail page") }
	}
	private fun setState(aState : String): String{
		// Without setContext the host activity is used; it must be a MainActivity or this cast throws.
		return ((mContext ?: requireActivity()) as MainActivity).getState(aState)
	}
}
