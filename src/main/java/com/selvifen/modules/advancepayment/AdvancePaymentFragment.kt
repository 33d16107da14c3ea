/*
 * Lets the user pick a phone number and shows the advance-payment packages for it, then checks a
 * tapped package's eligibility and opens the purchase confirmation screen. The number is the
 * user's own by default, or comes from a contact or a number list. Requests go out through the
 * activity-scoped AdvancePaymentViewModel, and results come back through LiveData observers set up
 * in handleSuccessAPIResponse, which update the views. A chosen number goes through onValidNumber,
 * then hideKeyboardCallBack or a fragment result, to a subscriber-type lookup; only an active
 * postpaid line reloads status and packages. A package tap stores mCommercialPackage, which the
 * eligibility observer needs later to build the PurchaseObject.
 */
package com.selvifen.modules.advancepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.RecipientNumberWidget
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.ContactListDialogObject
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.setAId
import com.selvifen.dialogs.model.setAImage
import com.selvifen.dialogs.model.setAText
import com.selvifen.dialogs.model.setATextNum
import com.selvifen.dialogs.model.setATextType
import com.selvifen.dialogs.model.setARequestId
import com.selvifen.dialogs.model.setCloseRequired
import com.selvifen.dialogs.model.setATitle
import com.selvifen.dialogs.model.setAItems
import com.selvifen.dialogs.model.setAMessage
import com.selvifen.dialogs.model.setAPositiveButton
import com.selvifen.dialogs.model.setABgColor
import com.selvifen.dialogs.model.setATextColor
import com.selvifen.dialogs.model.setANegativeButton
import com.selvifen.modules.advancepayment.adapter.AdvPackRecommendedAdapter
import com.selvifen.modules.advancepayment.adapter.AdvancePaymentAdapter
import com.selvifen.modules.advancepayment.model.AdvPackSubscriberData
import com.selvifen.modules.advancepayment.model.Ineligible
import com.selvifen.modules.advancepayment.viewmodel.AdvancePaymentViewModel
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAdvancePaymentBinding
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class AdvancePaymentFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks, OnItemClickListener, RecipientNumberWidget.OnNumberChangedListener {

	companion object
	{
		@JvmStatic
		fun newInstance() = AdvancePaymentFragment()
	}
	/**
	 * Fallback MSISDN length bounds, used only when the shared settings object gives no limit;
	 * hideKeyboardCallBack always checks against minLength, whatever the settings say.
	 */
	private val minLength: Int = 9
	private val maxLength = 13
	private val MAX_DENIAL_COUNT: Int = 2
	/**
	 * Request id for the permission dialog, so a press on its positive button reaches the settings
	 * redirect in onOK.
	 */
	private val REDIRECT_TO_SETTING:Int = 3
	private val mListRequestId = 1
	/**
	 * Request id for the number-picker dialog; onOK matches it to copy the tapped number into the
	 * widget.
	 */
	private val mDialogContactListRequestId = 2
	private val mContactPDRequestID = 3
	private val mVoucherRequestId = 5

	var isPermissionGranted = false
	private lateinit var mAdapter: AdvancePaymentAdapter
	private lateinit var mBinding: FragmentAdvancePaymentBinding
	private var mCommercialPackage : CommercialPackage? = null
	private lateinit var mRecommendedAdapter: AdvPackRecommendedAdapter
	private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
	private val mViewModel by activityViewModels<AdvancePaymentViewModel>()
	private val mSharedViewModel by activityViewModels<SharedViewModel>()
	/**
	 * Candidate numbers for the picker dialog, refilled either from stored preferences or from the
	 * shared view model's number list, so its contents depend on which path ran last.
	 */
	var fetchedNumbers = ArrayList<ContactDetails>()
	/**
	 * Current target number, as typed or picked; an empty string means no valid number is
	 * selected, and onViewCreated then falls back to the user's own number.
	 */
	private var mSelectedMSISDN:String = ""
	private var mSelectedName:String = ""
	private var packageName:String = ""
	private var expirePackDate:String = ""
	private var mState = "advance_payment_bima"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Results on "requestKey" arrive only once the fragment is at least started, so mBinding
		// is already inflated here; the new number replaces the old packages and starts a
		// subscriber-type lookup.
		setFragmentResultListener("requestKey"){ _, bundle ->
			mSelectedMSISDN = bundle.getString("selectedMSISDN", "")
			mSelectedName = bundle.getString("selectedName", "")
			mBinding.rnMobileNumber.setContactNumber(mSelectedMSISDN,mSelectedName)
			// Empties the package list before the lookup, so packages for the previous number are
			// not shown while the new one is checked.
			clear()
			mViewModel.getAdvancePaymentSubscriberType(mContext, AppUtils.getEncryptedMSISDN(mSelectedMSISDN))
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		mBinding = FragmentAdvancePaymentBinding.inflate(layoutInflater)
		mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(R.string.adv_payment),
			-1, "", true)

		// Registers the permission launcher while the view is being created; the number widget
		// receives it in onViewCreated to ask for contact access.
		permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
		AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.getMUserType())
			return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

			// Loads the current-plan status for the user's own stored number; a missing number or
			// a failed encryption quietly skips the request.
			AppPreference.getInstance(mActivity).getFromStore("msisdn")?.let { phone ->
				AppUtils.getEncryptedMSISDN(phone)?.let {encryptedMSISDN ->
					mViewModel.getAdvancePaymentStatus(mActivity, encryptedMSISDN)
				}
			}

			with(mBinding.rnMobileNumber)
			{
				setTitle(mContext.resources.getString(R.string.selectnumber))
				mBinding.ctvCurrentPlan.setOnClickListener(this@AdvancePaymentFragment)
				setActionClickListener(this@AdvancePaymentFragment)
				setCallbackForGetContact(permissionLauncher)
				// Settings limits take priority; with no settings object the widget accepts 9 to
				// 13 digits.
				setMsidnMaxValue(mSharedViewModel.availableSettingsObject?.MSISDN_MAX_LENGTH
					?: maxLength)
				setMsidnMinValue(mSharedViewModel.availableSettingsObject?.MSISDN_MIN_LENGTH
					?: minLength)
				setNumberChangedListener(this@AdvancePaymentFragment)
			}

			mBinding.rvRecommendedList.adapter = AdvPackRecommendedAdapter(mContext).also {
				it.setOnClickListener(this@AdvancePaymentFragment)
				mRecommendedAdapter = it
			}

			// Loads the eligibility conditions up front, because the eligibility observer reads
			// their ineligible description when a package is refused.
			mViewModel.getAdvancePaymentCondition(mContext)

			// Only sets defaults when no number was chosen yet, so a number picked earlier
			// survives the view being rebuilt.
			if(mSelectedMSISDN.isEmpty())
			{
				AppPreference.getInstance(mActivity).getFromStore("msisdn")?.let { phone ->
					AppUtils.getEncryptedMSISDN(phone)?.let {encryptedMSISDN ->
						showShimmerLoading()
						mViewModel.getAdvancePaymentPackage(mContext, encryptedMSISDN)
					}
				}


				mSharedViewModel.getProfileData()?.let { profile ->
					profile.msisdn?.let { msisdn ->
						mSelectedMSISDN = msisdn
						// Bima builds the display name from first and last name; other flavours
						// use userName, and a null result becomes an empty string.
						mSelectedName = (if (AppUtils.isBima()) mContext.getString(R.string.two_replacements, profile.firstName
							?: "", profile.lastName ?: "")
			else profile.userName) ?: ""

						with(mBinding.rnMobileNumber)
						{
							setParentNumber(mSelectedMSISDN,mSelectedName)
							requestFocus()
							showHideCursor(false)
						}
					}
				}
			}

			// Observers are attached after the requests go out; LiveData still hands each new
			// observer its current value, so a response that came back first is not lost.
			handleSuccessAPIResponse()
			handleFailureAPIResponse()
	}

	private fun handleSuccessAPIResponse() {

			(mSharedViewModel.mDashboard.value)?.let {
				// Takes the end date of the first instalment from the dashboard already loaded;
				// this is read once and not observed, so it stays empty if the dashboard had not
				// arrived.
				val installments = it.packData.installments

				installments?.let { install ->
					if(install.isNotEmpty())
					{
						expirePackDate = mActivity.resources.getString(R.string.ends_on)+" " +
							DateUtils().getParsedDate(install.get(0).enddate,DateUtils.DATE_FORMAT_2,DateUtils.DATE_FORMAT_6)
					}
				}
			}

			mViewModel.mAdvancePaymentEligible.observe(viewLifecycleOwner) { resource ->
				resource?.let {
					// Only the exact text "ELIGIBLE" leads to confirmation. Any other value shows
					// the ineligible description, but only if the conditions have loaded;
					// otherwise nothing is shown.
					if(it.data.eligibility == "ELIGIBLE")
						redirectToConfirmationLayout(it.transid)
					else
					{
						mViewModel.mAdvancePaymentCondition.value?.let { apcd ->
							showInEligibleErrorMessage(apcd.ineligible.desc)
						}

					}
				}
			}

			mViewModel.mAdvancePaymentStatus.observe(viewLifecycleOwner) { resource ->
				resource?.let {
					mBinding.llCurrentPlan.visibility = View.VISIBLE
					mBinding.ctvCurrentPlan.text = it.packageName
					packageName = it.packageName

					// A current count of 1 or more shows the alert; the count fills both
					// placeholders of the message.
					if(it.current >= 1)
					{
						mBinding.ctvAlert.visibility = View.VISIBLE
						mBinding.ctvAlert.setText(mContext.resources.getString(R.string.yhmstofdl,it.current.toString(),it.current.toString()))
					}
				}
			}

			mViewModel.mAdvancePaymentPackage.observe(viewLifecycleOwner) { advPackDetailsData ->
				hideShimmerLoading()

				// A null package list fails this size check and goes to the else branch, where
				// setDataOnAdapter builds an adapter with no items.
				if(advPackDetailsData.commercialPackage?.size == 0)
				{
					mBinding.llContent.visibility = View.VISIBLE
					mViewModel.showEmptyData()
				}
				else
				{
					mBinding.llContent.visibility = View.VISIBLE
					setDataOnAdapter(advPackDetailsData.commercialPackage)
				}
			}

		mSharedViewModel.mManageNumberData.observe(viewLifecycleOwner) { manageNumberData ->
			mBinding.rnMobileNumber.numbersList(manageNumberData)
		}

		mViewModel.emptyDataObject.observe(viewLifecycleOwner){ emptyData ->
			showEmptyData(emptyData)
		}

		// Returning early on null keeps checkNumberType from running on an empty emission.
		mViewModel.mAdvancePaymentType.observe(viewLifecycleOwner){ advPackDetailsData ->
			advPackDetailsData?:return@observe
			checkNumberType(advPackDetailsData)
		}
	}

	private fun showIneligiblePopUp(ineligible: Ineligible?) {
		ineligible?:return
		CommonDialogObject().apply {
			aImage = ineligible.image
			aTitle = ineligible.title
			aMessage = ineligible.desc
			aPositiveButton = PositiveButtonObject().apply {
				aText = ineligible.button
			}
			DialogUtils.showBottomMessageDialog(mActivity, this, this@AdvancePaymentFragment, null)
		}
	}

	private fun redirectToConfirmationLayout(transactionID: String?) {
		mCommercialPackage?.let {
			// "buy" only when the selected number equals the stored own number exactly as text; a
			// different prefix such as 62 versus 0 for the same line counts as "gift".
			val type = if (mSelectedMSISDN == AppPreference.getInstance(mActivity).getFromStore("msisdn")) "buy" else "gift"

			// Numbers are passed in two formats: the package number with a leading zero, the
			// sender and msisdn with 62 prepended.
			val purchaseObject = PurchaseObject(
				moduleName = "advpayment",
				purchaseType = type,
				pvrCode = it.pvrCode,
				transactionId = transactionID.toString(),
				keyword = it.keyword?:"",
				shortcode = it.shortcode,
				packageName = it.packageName.toString(),
				originalTariff = it.originalTariff,
				price = it.tariff,
				maxOfferAmount = "0",
				discountAmount = null,
				packageMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN),
				nickName = AppPreference.getInstance(mContext).getFromStore("name") ?:"",
				senderMSISDN = Utils.getMsisdn62Appended(mSelectedMSISDN),
				msisdn = Utils.getMsisdn62Appended(mSelectedMSISDN),
				selectedPaymentOption = "",
				payMentMethods = it.commercialAttribute?.paymentMethods.toString(),
				adminFee = "0"
			)
			mActivity.navController?.navigate(R.id.navigate_confirmation, Bundle().apply {
				putParcelable("purchaseDetails", purchaseObject)
			})
		}
	}
	private fun showShimmerLoading() {
		mBinding.shimmerView.startShimmer()
		mBinding.shimmerView.visibility = View.VISIBLE
	}
 	private fun hideShimmerLoading() {
	 mBinding.shimmerView.stopShimmer()
	 mBinding.shimmerView.visibility = View.GONE
 	}
	
	private fun handleFailureAPIResponse() {
	}

	/**
	 * Both checks ignore case. An active postpaid line reloads status and packages for the
	 * selected number; any other line hides the plan and packages and shows the postpaid-only
	 * no-record message.
	 */
	private fun checkNumberType(advPackDetailsData: AdvPackSubscriberData?) {
		advPackDetailsData?:return
		if(advPackDetailsData.status.equals("ACTIVE", true) && advPackDetailsData.usertype.equals("POSTPAID", true)) {
			mViewModel.getAdvancePaymentStatus(mContext, AppUtils.getEncryptedMSISDN(mSelectedMSISDN))
			showShimmerLoading()
			mViewModel.getAdvancePaymentPackage(mContext, AppUtils.getEncryptedMSISDN(mSelectedMSISDN))
		}
		else
		{
			mBinding.tvOtherAmount.visibility = View.GONE
			mBinding.llCurrentPlan.visibility = View.GONE
			clear()
			// Clear has set the content INVISIBLE, so it is shown again here to display the
			// no-record message.
			mBinding.rvAmountList.setNoRecordMessages(arrayOf(mContext.getString(R.string.ppavpn)))
			mBinding.rvAmountList.setNoDataImage(R.drawable.ic_no_data_found)
			mBinding.llContent.visibility = View.VISIBLE
		}

	}

	private fun showEmptyData(emptyData: CommonNoDataDisplayData) {
		mBinding.rvAmountList.setNoRecordMessages(arrayOf(emptyData.desc))
		mBinding.rvAmountList.setNoDataImage(emptyData.icon)
	}

	/**
	 * Rebuilds fetchedNumbers from the stored JSON array. Element i is read by the key equal to
	 * its own index, which matches how storeToPreferences writes it; an empty stored string leaves
	 * the list as it was.
	 */
	private fun getDataFromAppPreference() {
		AppPreference.getInstance(mContext).getFrequentlyUsedNumbers("numbers","")?.let {
			if (it.isNotEmpty()) {
				fetchedNumbers.clear()
				val jsonArray = JSONTokener(it).nextValue() as JSONArray
				val n: Int = jsonArray.length()
				for (i in 0 until n) {
					val nameObject: JSONObject = jsonArray.getJSONObject(i)
					val contact =
						Gson().fromJson(
							nameObject.get(i.toString()).toString(),
							ContactDetails::class.java
						)
					fetchedNumbers.add(contact)
				}
			}

		}
	}
	/**
	 * A number already in the list by phone is ignored. Otherwise, with two or more entries the
	 * new contact goes first, else it is appended. Example: [A, B] plus C gives [C, A, B], and C
	 * and A are stored; [A] plus B gives [A, B].
	 */
	private fun storeToPreferences(contact: ContactDetails) {
		val contactNumber = fetchedNumbers.find { it.phone == contact.phone }


		if(contactNumber!=null){

		}else {
			if (fetchedNumbers.size >=2){
				fetchedNumbers.add(0,contact)
			}else{
				fetchedNumbers.add(contact)
			}

			// only the first two numbers are kept
			val jsonObject = JSONObject()
			val jsonArray = JSONArray()
			// Each array slot receives the same JSONObject, which ends up holding keys "0" and
			// "1"; the reader takes key i from slot i, so each slot yields its own contact.
			fetchedNumbers.forEachIndexed{ index, item ->
				if(index==0 ||index==1)
				jsonArray.put(jsonObject.put(index.toString(),Gson().toJson(item)))
			}

			AppPreference.getInstance(mContext).addFrequentlyUsedNumbers("numbers", jsonArray.toString())

		}

	}

	/**
	 * Clearing the selection also hides the plan and packages, so nothing from a previous valid
	 * number stays on screen.
	 */
	override fun onInvalidNumber() {
		mSelectedMSISDN = ""
		mSelectedName = ""
		mBinding.llCurrentPlan.visibility = View.GONE
		mBinding.tvOtherAmount.visibility = View.GONE
		clear()
	}
	/**
	 * The Bima path fills fetchedNumbers at once from preferences; the other path attaches an
	 * observer that fills it when the number list emits. The size check then reads whatever the
	 * list holds at that moment. With no numbers, the device contact list opens only if permission
	 * was granted.
	 */
	override fun onContactPermissionCheck(isPermissionGranted: Boolean) {
		this@AdvancePaymentFragment.isPermissionGranted = isPermissionGranted
		if (AppUtils.isBima()){
			getDataFromAppPreference()
		}else{
			getOtherContactList()
		}
		if (fetchedNumbers.size >0){
			showContactListWithOtherNumber()
		}else{
			if (isPermissionGranted){
				DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
			}
		}
	}
	private fun showContactListWithOtherNumber() {
		val dialogContactList: ArrayList<DialogContactListItem?> = ArrayList()
		// Duplicates are removed through ContactDetails equality; HashSet iteration does not keep
		// insertion order, so the dialog order can differ from fetchedNumbers.
		val uniqueNumbers =
			HashSet<ContactDetails>()
		if (AppUtils.isBima()){
			getDataFromAppPreference()
		}else{
			// Removing observers first keeps repeated dialog openings from stacking several
			// observers on the same LiveData.
			mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
			mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner){
				if (it.numberList.isEmpty())
					// An empty list triggers a fetch; the observer runs again when the fetched
					// list is posted.
					mSharedViewModel.getNumberList(mContext)
				else {
					fetchedNumbers.clear()
					if (!it.numberList.isEmpty() && it.numberList.size > 0) {
						for (data in it.numberList) {
							addOtherNumbers(data)
						}
					}
				}
			}
		}

		for (number in fetchedNumbers) {
			uniqueNumbers.add(number)
		}
		for (number in uniqueNumbers) {
			val contactNumber = DialogContactListItem()
			contactNumber.setAId(mListRequestId)
			contactNumber.setAImage(number.photoUrl)
			contactNumber.setAText(number.name)
			contactNumber.setATextNum(number.phone)
			contactNumber.setATextType(number.serviceType)
			dialogContactList.add(contactNumber)
		}
		val contactListDialog = ContactListDialogObject()
		contactListDialog.setARequestId(mDialogContactListRequestId)
		contactListDialog.setCloseRequired(true)
		contactListDialog.setATitle(resources.getString(R.string.selectnumber))
		contactListDialog.setAItems(dialogContactList)
		DialogUtils.showContactListDialog(
			mActivity,
			contactListDialog,
			this,
			isPermissionGranted
		)
		logEvent(
			"Send package page",
			"popupview",
			"",
			"",
			"bottomDrawer_selectNumber",
			-1
		)
	}
	private fun getOtherContactList() {
		mSharedViewModel.mManageNumberDataParent.removeObservers(viewLifecycleOwner)
		mSharedViewModel.mManageNumberDataParent.observe(viewLifecycleOwner){
			fetchedNumbers.clear()
			if (it.numberList.isEmpty())
				mSharedViewModel.getNumberList(mContext)

			else{
				if (!it.numberList.isEmpty() && it.numberList.size > 0) {
					for (data in it.numberList) {
						addOtherNumbers(data)
					}
				}
			}
		}
	}
	private fun showPermissionDialog(permissionName: String) {
		//open the settings dialog to enable the permission
		val title: String = mContext.getString(R.string.aptay).replace(
			"[PERMISSION_NAME]", permissionName
		)
		val message: String = mContext.getString(R.string.tfetfyntapf)
			.replace("[PERMISSION_NAME]", permissionName)
		// The second setARequestId call replaces the first, so the dialog carries
		// REDIRECT_TO_SETTING and its positive button reaches onOK's settings redirect.
		val dialogObject = CommonDialogObject()
		dialogObject.setARequestId(1)
		dialogObject.setAImage(R.drawable.ic_warning)
		dialogObject.setATitle(title)
		dialogObject.setAMessage(message)
		val buttonObject = PositiveButtonObject()
		buttonObject.setAText("Go to Settings")
		dialogObject.setARequestId(REDIRECT_TO_SETTING)
		dialogObject.setAPositiveButton(buttonObject)
		val negativeObject = NegativeButtonObject()
		negativeObject.setAText("Cancel")
		negativeObject.setABgColor(R.color.grey13)
		negativeObject.setATextColor(R.color.black1)
		dialogObject.setANegativeButton(negativeObject)
		DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
	}
	/**
	 * Builds a new adapter on every call instead of updating the old one. The cast requires the
	 * view model to supply an ArrayList, and clear() later empties that same list through the
	 * adapter.
	 */
	private fun setDataOnAdapter(commercialPackage: List<CommercialPackage>?) {
		mBinding.rvAmountList.visibility =View.VISIBLE
		mAdapter = AdvancePaymentAdapter(mContext).also {
			it.setOnItemClickListener(this@AdvancePaymentFragment)
			commercialPackage?.let { advPack -> it.setItems(advPack as ArrayList<CommercialPackage>) }
		}
		mBinding.rvAmountList.adapter = mAdapter
	}
	
	/**
	 * Only records the number; the package lookup waits for hideKeyboardCallBack. Text after a
	 * dash is dropped, so "0812345678-Home" becomes "0812345678".
	 */
	override fun onValidNumber(contactNumber: String, name: String?) {
		mSelectedName = name ?: ""
		mSelectedMSISDN = contactNumber.trim()
		if (mSelectedMSISDN.contains("-")){
			mSelectedMSISDN =mSelectedMSISDN.split("-")[0]
		}
	}
	
	override fun onClick(v: View?) {
		when(v?.id)
		{
			R.id.ctvCurrentPlan-> {
					showCurrentPackageDetailsDialog()
			}
		}
	}

	/**
	 * Any OK from the number picker is logged, even when the data is not a DialogContactListItem
	 * and no number is set.
	 */
	override fun onOK(requestId: Int, data: Any?) {
		if(requestId == mDialogContactListRequestId)
		{
			if(data != null && data is DialogContactListItem)
				mBinding.rnMobileNumber.setContactNumber(data.aTextNum, data.aText)
			logEvent(
				"Send package page",
				"btnclick",
				"device contacts list",
				"contact list",
				"bottomDrawer_selectNumber",
				-1)
		}
		if (requestId == REDIRECT_TO_SETTING) {
			mActivity.appSettingPermission()
		}
	}

	/**
	 * A cancel reported with request id 1 logs the event and opens the device contact list page.
	 */
	override fun onCancel(requestId: Int, data: Any?) {
		if(requestId == 1)
		{
			logEvent("Send package page", "btnclick", "", "search from contact", "bottomDrawer_selectNumber",-1)
			DeeplinkHandler.redirectToPage(mActivity,"CONTACTLIST",null)
		}
	}

	override fun onItemClick(view: View, position: Int, data: Any?, requestId: Int) {
		// The package is stored before the eligibility request, because the eligibility observer
		// reads it to build the purchase.
		if(data is CommercialPackage)
		{
			mCommercialPackage = data
			mViewModel.checkPackageEligibility(mContext, Utils.getMsisdn62Appended(mSelectedMSISDN),
				mCommercialPackage?.keyword.toString(), mCommercialPackage?.shortcode.toString())
		}
	}

	override fun hideKeyboardCallBack(isFromButton: Boolean) {
		// Looks up the subscriber type only when the keyboard closes from the button and at least
		// 9 characters were entered; 8 characters do nothing.
		if(isFromButton && mSelectedMSISDN.length >= minLength)
			mViewModel.getAdvancePaymentSubscriberType(mContext, AppUtils.getEncryptedMSISDN(mSelectedMSISDN))
	}

	override fun onNumberSelect(contactDetails: ContactDetails) {

		// Reloads stored numbers first, so the duplicate check and the two-slot save in
		// storeToPreferences work on the saved state.
		if(AppUtils.isBima()) {
			getDataFromAppPreference()
			storeToPreferences(contactDetails)
		}
	}

	/**
	 * If the stored own number is missing or empties out after stripping 0 and 62, every entry is
	 * added; otherwise the comparison runs on both numbers with those prefixes stripped.
	 */
	private fun addOtherNumbers(data: OtherNumberListItemData) {
		// the user's own number is not added to the list
		if (AppUtils.removeZeroAnd62(
				AppPreference.getInstance(
					mActivity
				).getFromStore(
					"msisdn"
				).toString()
			).isNullOrEmpty()
		) {
			fetchedNumbers.add(
				ContactDetails(
					"",
					data.name,
					data.msisdn,
					data.msisdn,
					data.imageUrl,
					false,
					data.serviceType
				)
			)
		} else {
			if (!AppUtils.removeZeroAnd62(data.msisdn)
					.equals(
						AppUtils.removeZeroAnd62(
							AppPreference.getInstance(
								mActivity
							)
								.getFromStore("msisdn").toString()
						)
					)
			) {
				fetchedNumbers.add(
					ContactDetails(
						"",
						data.name,
						data.msisdn,
						data.msisdn,
						data.imageUrl,
						false,
						data.serviceType
					)
				)

			}
		}
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the content keeps its space while hidden. Also stops the
	 * shimmer, so a reload that was cut short does not leave it running.
	 */
	private fun clear()
	{
		if (::mAdapter.isInitialized) {
			(mAdapter.items as ArrayList<CommercialPackage>).clear()
			mAdapter.notifyDataSetChanged()
		}
		mBinding.llContent.visibility = View.INVISIBLE
		hideShimmerLoading()
	}

	/**
	 * Shows the refusal text from the conditions response, with a fixed title, an information note
	 * and a single got-it button.
	 */
	fun showInEligibleErrorMessage(message: String) {
		val errorObject = CommonDialogObject().apply {
			aImage = R.drawable.ic_information_red
			aMessage = message
			aTitle = mActivity.resources.getString(R.string.apf)
			aNote = NoteObject(
				1,
				R.drawable.ic_information_gray,
				"",
				R.color.black1,
				mActivity.resources.getString(R.string.msyaiaaniasbhboiagp),
				R.color.grey16,
				true
			)
			aPositiveButton = PositiveButtonObject().apply {
				aText = mActivity.getString(R.string.got_it)
			}
		}
		DialogUtils.showBottomMessageDialog(mActivity, errorObject, this, null)
	}

	/**
	 * Passes the last status value and the end date from handleSuccessAPIResponse; either can be
	 * null or empty if those responses have not arrived.
	 */
	private fun showCurrentPackageDetailsDialog() {
		val data = CommonDialogObject().apply {
			setARequestId(1)
			setATitle(packageName)
		}
		DialogUtils.packageDetailsDialog(mActivity, data, mViewModel.mAdvancePaymentStatus.value,
			expirePackDate, this, null)
	}
}
