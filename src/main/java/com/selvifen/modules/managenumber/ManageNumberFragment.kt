/*
 * Shows the parent line's profile and its list of linked numbers, and lets the user add or remove
 * a number through a one-time-password step. The number list comes from the shared view model, and
 * the fragment asks for it only after its observers are wired; the list observer then replaces the
 * loading shimmer with content. Adding starts from the add button or from a contact result, and
 * removing starts from an item's menu. Both confirm through dialogs whose outcome comes back
 * through onOK or onCancel, keyed by request id, and then request an OTP and open the verify page.
 * The pending action and the transaction id later trigger the add or remove call, after which the
 * shared action state is cleared.
 */
package com.selvifen.modules.managenumber

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomAccountProfile
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.adapter.OtherNumberAdapter
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.modules.managenumber.model.ParentData
import com.selvifen.modules.managenumber.viewmodel.ManageNumberViewModel
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentManageNumberBinding
import renvaro.sdk.lib.R as SdkR

/**
 * Serves as the item-click, dialog and profile-switch callback for the adapter, dialogs and
 * profile view it creates, so user choices made in them come back into this class.
 */
class ManageNumberFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks,
    CustomAccountProfile.SwitchProfileCallbacks {

    /**
     * mViewModel and mLoginViewModel are scoped to this fragment, while mSharedViewModel is scoped
     * to the activity, so its number list, parent data and pending actions are shared with other
     * fragments of the same activity.
     */
    private val mViewModel: ManageNumberViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Transaction id taken from the arguments or from the latest OTP-send success; the add and
     * remove watchers pass it to the view model and do nothing while it is null.
     */
    private var transId: String? = ""
    private lateinit var mBinding: FragmentManageNumberBinding
    /**
     * Set to "addnumber" or "removenumber" just before an OTP request and forwarded to the verify
     * page as "action"; while null, that key is left out of the bundle.
     */
    private var mAction: String? = null
    private var mAdapter: OtherNumberAdapter? = null
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null

    /**
     * Request ids that tell the dialogs apart in onOK and onCancel; mRemoveNumberDRId is also the
     * id of the single item in the remove menu.
     */
    private val mAddNumberDRId = 1
    private val mRemoveNumberDRId = 2
    private val mRemoveNumberDCRId = 3
    private val mSwitchNumberRequestId = 4
    /**
     * When true, showParentProfileData disables the add button whatever the profile's manageNumber
     * allows.
     */
    private var isLoggedInChildNumber = false
    /**
     * Empty until showParentProfileData receives a non-null msisdn; onSwitchProfileClick does
     * nothing while it is empty.
     */
    private var mParentNumber = ""

    var mTag = ""
    private var mSelectedMSISDN = ""
    private var mSelectedName = ""

    private var contactDetails: ContactDetails? = null

    /**
     * Sent as the previous screen in every event logged through logEvent.
     */
    private var mState = "home_manageNumber"

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent("screenview")
        arguments?.let {
            transId = it.getString("transId", "")
        }

        // Handles a result posted under "requestKey". The selected number and name are stored
        // either way, but only a bundle that carries ContactDetails reopens the add-number popup,
        // prefilled with that contact.
        setFragmentResultListener("requestKey") { _, bundle ->
            mTag = "Contact"
            mSelectedMSISDN = bundle.getString("selectedMSISDN", "")
            mSelectedName = bundle.getString("selectedName", "")
            // The class-typed getParcelable exists only from Android 13 (TIRAMISU); older versions
            // fall back to the untyped call.
            contactDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ContactDetails", ContactDetails::class.java)
            } else {
                bundle.getParcelable("ContactDetails")
            }
            if (contactDetails != null) {
                showAddNumberPopup(contactDetails)
            }
        }
    }

    /**
     * Builds an analytics event with a fixed current screen and hands it to the activity; every
     * argument defaults to empty, so a call with only the action logs just that action.
     */
    private fun logEvent(
        action: String = "",
        label: String = "",
        detail: String = "",
        data: Any? = null
    ) {
        val eventObject = EventObject(
            previous_screen = mState,
            current_screen = "manage number",
            event = action,
            properties = EventProperties(
                event_label = label,
                detail = detail
            )
        )
        mActivity.logEvent(eventObject, 2, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentManageNumberBinding.inflate(layoutInflater)
        // The launcher is kept so the add-number popup can request permissions through it.
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.managenumber), -1, "", true
        )
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI must run first because it creates the adapter that the list observer fills. All
        // observers are registered before the number list is requested, so the response always has
        // a handler.
        setUI()
        handleUI()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        // The shimmer stays visible and the content stays hidden until either the list observer
        // runs or a number-list API error hides the shimmer.
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.nsvManageDevices.visibility = View.GONE
        mSharedViewModel.getNumberList(mContext)
    }

    private fun setUI() {
        // The child-login flag is true if the shared flag says so, or if the stored child_msisdn,
        // once normalised, equals the current profile msisdn ignoring case.
        isLoggedInChildNumber = mSharedViewModel.isUserLoggedAsChild

        var childMsisdn =
            AppPreference.getInstance(mContext).getFromStore("child_msisdn")
        childMsisdn = AppUtils.removeZeroAnd62(childMsisdn ?: "")
        val mProfileData = mSharedViewModel.mProfileObject.value as ProfileData?
        if (childMsisdn.equals(mProfileData?.msisdn, true)) {
            isLoggedInChildNumber = true
        }

        mBinding.clParent.layoutProfile.visibility = View.GONE
        // The adapter receives the profile's manageNumber flag (false when there is no profile)
        // and the raw shared child flag, not the widened isLoggedInChildNumber.
        mBinding.rvOtherNumberList.adapter =
            OtherNumberAdapter(
                mContext,
                mSharedViewModel.profileData?.manageNumber ?: false,
                mSharedViewModel.isUserLoggedAsChild
            ).apply {
                setOnItemClickListener(this@ManageNumberFragment)
                mAdapter = this
            }


    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun handleUI() {
        mBinding.customAccountProfile.setSwitchProfileCallbacks(this)
        mBinding.btnAddNumber.setOnClickListener {
            logEvent(
                "click_btn_primary",
                "add number page",
                mBinding.btnAddNumber.text.toString()
            )
            showAddNumberPopup(null)
            mBinding.ctvToast.hide()
        }
        // The hint text comes from the cached parent data: English when the language code is "en"
        // in any case, Indonesian otherwise. With no cached data, the text is left unchanged.
        mSharedViewModel.mManageNumberDataParent.value?.apply {
            if (mActivity.getLangCode().equals("en", true)) {
                mBinding.ctvManageInfo.text = info.dataInEnglish.hintMessage
            } else {
                mBinding.ctvManageInfo.text = info.dataInIndonasian.hintMessage
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun showAddNumberPopup(contactDetails: ContactDetails?) {
        DialogUtils.showAddNumberPopup(
            mActivity,
            mAddNumberDRId,
            contactDetails,
            permissionLauncher,
            this
        )
    }


    /**
     * The confirm action "set as primary" sits on the negative button and the positive button
     * cancels, so confirmation arrives through onCancel with mSwitchNumberRequestId, which shows
     * the success toast.
     */
    private fun showSwitchNumberPopup(text: String, mobile: String) {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mSwitchNumberRequestId
        dialogObject.aImage = R.drawable.ic_confirmation
        dialogObject.aTitle = resources.getString(R.string.set_as_primary_number)
        dialogObject.aMessage = resources.getString(
            R.string.are_you_sure_to_set_as_primary_text,
            text,
            mobile
        )

        val pObject = PositiveButtonObject()
        pObject.aText = resources.getString(R.string.cancel)
        dialogObject.aPositiveButton = pObject

        val nObject = NegativeButtonObject()
        nObject.aText = resources.getString(R.string.set_as_primary)
        nObject.aTextColor = R.color.pigment_red
        nObject.aBgColor = R.color.orange
        dialogObject.aNegativeButton = nObject
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    private fun showRemoveNumberPopup(dialogObject: CommonDialogDisplayData) {
        // Looks up the display name for the selected number in the shared list and stores it in
        // the view model, so the toast after removal can name it; the name stays empty when no
        // entry matches.
        val mNumber = AppUtils.getMsisdnWithNoPrefix(mViewModel.mMobileValue)
        var name = ""
        (mSharedViewModel.mManageNumberData.value as ArrayList<OtherNumberListItemData>?)?.let { list ->
            name = list.find {
                it.msisdn == mNumber
            }?.name ?: ""
            mViewModel.mUserName = name
        }
        val dObject = CommonDialogObject()
        dObject.aRequestId = mRemoveNumberDCRId
        dObject.aImage = dialogObject.icon
        dObject.aTitle = dialogObject.title
        // The server text carries a [NAME_NUMBER] placeholder that is replaced with "name -
        // number"; for example, name A and number N give "A - N".
        dObject.aMessage =
            dialogObject.desc.replace("[NAME_NUMBER]", "$name - $mNumber")
        val noteObject = NoteObject(
            3,
            SdkR.drawable.ic_info,
            resources.getString(R.string.notes),
            R.color.primary_text_color,
            dialogObject.hint.desc,
            SdkR.color.grey
        )
        dObject.aNote = noteObject

        val posButton = PositiveButtonObject()
        posButton.aText = dialogObject.positiveButtonTitle
        dObject.aPositiveButton = posButton

        // Removal is confirmed through the negative button, which arrives in onCancel with
        // mRemoveNumberDCRId and starts the OTP request.
        val negButton = NegativeButtonObject()
        negButton.aText = dialogObject.negativeButtonTitle
        negButton.aTextColor = R.color.pigment_red
        negButton.aBgColor = R.color.orange
        dObject.aNegativeButton = negButton
        DialogUtils.showBottomMessageDialog(mActivity, dObject, this, null)
    }

    /**
     * Parent data always produces manageNumber false, so showParentProfileData leaves the add
     * button disabled for it.
     */
    private fun getProfileUsingParentData(profileObject: ParentData): ProfileData {
        return ProfileData(
            name = profileObject.name,
            manageNumber = false,
            msisdn = profileObject.msisdn,
            userType = profileObject.serviceType,
            aImageUrl = profileObject.imagelocation
        )
    }

    /**
     * manageNumber comes from the caller; a null item gives an empty msisdn and null for every
     * other field.
     */
    private fun getProfileUsingPrimaryLine(
        profileObject: OtherNumberListItemData?,
        switchNumber: Boolean
    ): ProfileData {
        return ProfileData(
            name = profileObject?.name,
            manageNumber = switchNumber,
            msisdn = profileObject?.msisdn ?: "",
            userType = profileObject?.serviceType,
            aImageUrl = profileObject?.imageUrl
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun handleSuccessAPIResponse() {
        // When the OTP is sent, the transaction id is kept and the verify page opens with the
        // stored mMobileValue, the id and the pending action.
        mLoginViewModel.apiRequestSendOTPSuccess.observe(viewLifecycleOwner) {
            it?.let {
                transId = it
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "VERIFY OTP",
                    Bundle().apply {
                        putString("msisdn", mViewModel.mMobileValue)
                        putString("transId", it)
                        mAction?.let { action ->
                            this.putString("action", action)
                        }
                    })
            }
        }

        // For the header, the shared parentData is preferred; otherwise the entry flagged as
        // parent in the cached list is used. first throws if no entry is flagged, so a non-null
        // list must contain one. The flag passed is true unless the profile's manageNumber is
        // explicitly false, so a null profile still allows adding.
        mSharedViewModel.parentData?.let {
            showParentProfileData(getProfileUsingParentData(it))
            mBinding.ctvManageInfo.visibility = View.VISIBLE

        } ?: run {
            mSharedViewModel.mManageNumberDataParent.value?.apply {
                var item = numberList?.first {
                    it.parent
                }
                showParentProfileData(
                    getProfileUsingPrimaryLine(
                        item,
                        mSharedViewModel.profileData?.manageNumber != false
                    )
                )
            }
        }

        // Any delivery of the list ends the loading state and shows the add button. If the list is
        // empty and parentData exists, it is filled from the parent's numberList, appended into
        // the same list object the LiveData holds, with the second field set to false. parentSet
        // becomes true even when numberList is null, so the no-data view is requested only when
        // there is no parent data or no cached parent value.
        mSharedViewModel.mManageNumberData.observe(viewLifecycleOwner) { data ->
            val mData = data
            mBinding.shimmerView.visibility = View.GONE
            mBinding.nsvManageDevices.visibility = View.VISIBLE
            mBinding.btnAddNumber.visibility = View.VISIBLE
            mAdapter?.let {
                if (mData.size == 0) {
                    var parentSet = false
                    if (mSharedViewModel.parentData != null) {
                        mSharedViewModel.mManageNumberDataParent.value?.let {
                            it.numberList?.let {
                                it.forEach {
                                    mData.add(
                                        OtherNumberListItemData(
                                            it.msisdn,
                                            false,
                                            it.serviceType,
                                            it.name,
                                            it.imageUrl,
                                            it.userType
                                        )
                                    )
                                }
                            }
                            parentSet = true
                        }
                    }
                    if (!parentSet) getShowNoDataObject()
                    it.setItems(mData)
                    it.notifyDataSetChanged()
                } else {
                    it.setItems(mData)
                    it.notifyDataSetChanged()
                }
            }
        }
        // After a removal, the shared lines are refreshed, the matching msisdn is dropped from the
        // cached list, and the list is reassigned to the LiveData so observers redraw. The cast
        // requires that LiveData to be mutable. The toast uses the name stored when the confirm
        // popup was built.
        mViewModel.removeNumberSuccess.observe(viewLifecycleOwner) {
            it?.let {
                mSharedViewModel.refreshNumberLines(mContext)
                val mNumber = AppUtils.getMsisdnZeroAppended(mViewModel.mMobileValue)
                var name = mViewModel.mUserName
                val mList =
                    (mSharedViewModel.mManageNumberData.value as ArrayList<OtherNumberListItemData>?)
                mList?.let {
                    it.find { it.msisdn == mNumber }?.let { item ->
                        it.remove(item)
                    }
                    (mSharedViewModel.mManageNumberData as MutableLiveData<ArrayList<OtherNumberListItemData>>).value =
                        it
                }
                mBinding.ctvToast.apply {
                    visibility = View.VISIBLE
                    text =
                        resources.getString(R.string.successfully_deleted_number, name, mNumber)
                }

                // Clearing the shared action keeps the add watcher's non-empty check from firing
                // on it again.
                mSharedViewModel.setManageNumberActionLiveData("")
            }
        }
        mViewModel.addNumberSuccess.observe(viewLifecycleOwner) {
            it?.let {
                mSharedViewModel.refreshNumberLines(mContext)
                mBinding.ctvToast.apply {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.success_added_new_number)
                }
                mSharedViewModel.setManageNumberActionLiveData("")
            }
        }
        // The view model delivers server-built texts for the remove confirmation after onOK
        // handles the remove menu item.
        mViewModel.removeNumberPopupObject.observe(viewLifecycleOwner) {
            it?.let {
                showRemoveNumberPopup(it)
            }
        }
        setAddRemoveNumberObserver()
    }

    private fun handleFailedAPIResponse() {
        // Only a failed OTP send shows a dialog here; its request id of -1 makes onOK clear the
        // pending action when the dialog is dismissed.
        mLoginViewModel.apiError.observe(viewLifecycleOwner) {
            it?.let {
                if (it.aRequestId == mLoginViewModel.mSendOTPAPIRId) {
                    val dObject = CommonDialogObject()
                    dObject.aRequestId = -1
                    dObject.aImage = R.drawable.ic_failed
                    dObject.isCloseRequired = true
                    dObject.aTitle = mContext.getString(R.string.message)
                    dObject.aMessage = it.statusDesc
                    val pObject = PositiveButtonObject()
                    pObject.aText = resources.getString(R.string.ok)
                    dObject.aPositiveButton = pObject
                    DialogUtils.showBottomMessageDialog(mActivity, dObject, this, null)
                }
            }
        }
        // A failed number-list call only hides the shimmer, leaving the content container hidden.
        // A failed removal shows the error dialog, and other request ids are ignored.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mSharedViewModel.mNumberListAPIId) {
                mBinding.shimmerView.visibility = View.GONE
            } else if (it.aRequestId == mViewModel.mRemoveNumberAPIRId) {
                val dObject = CommonDialogObject()
                dObject.aRequestId = -1
                dObject.aImage = R.drawable.ic_failed
                dObject.isCloseRequired = true
                dObject.aTitle = mContext.getString(R.string.message)
                dObject.aMessage = it.statusDesc
                val pObject = PositiveButtonObject()
                pObject.aText = resources.getString(R.string.ok)
                dObject.aPositiveButton = pObject
                DialogUtils.showBottomMessageDialog(mActivity, dObject, this, null)
            }

        }
    }

    /**
     * Passes the no-data title, description and icon to the list view's empty state.
     */
    private fun showNoDatAView(it: CommonNoDataDisplayData) {
        mBinding.rvOtherNumberList.apply {
            setNoRecordMessages(
                arrayOf(
                    it.title,
                    it.desc
                )
            )
            setNoDataImage(
                it.icon
            )
        }
    }

    /**
     * Dispatches by request id: -1 from the error dialogs clears the pending action, 111 opens the
     * contact list page, the add popup returns the entered number, and the remove menu returns the
     * chosen item.
     */
    override fun onOK(requestCode: Int, data: Any?) {
        if (requestCode == -1) {
            mSharedViewModel.setManageNumberActionLiveData("")
        } else if (requestCode == 111) {
            DeeplinkHandler.redirectToPage(mActivity, "CONTACTLIST", null)
        } else if (requestCode == mAddNumberDRId) {

            data?.let {
                // The add popup passes the number as a String, and the cast throws for any other
                // type. The OTP request uses the number as entered, while the country-appended
                // form is kept in mMobileValue for the verify page.
                data as String

                mViewModel.mMobileValue = Utils.getMSISDNCountryAppended(data)
                mLoginViewModel.requestSendOTP(mContext, data, "addnumber")
                mAction = "addnumber"
            }
        } else if (requestCode == mRemoveNumberDRId) {
            // The remove menu holds only one item, so any choice there leads to fetching the
            // remove confirmation texts.
            data as DialogListItem
            mViewModel.getRemoveNumberPopup()
        }
    }

    override fun onCancel(requestCode: Int, data: Any?) {
        if (requestCode == mSwitchNumberRequestId) {
            mBinding.ctvToast.apply {
                visibility = View.VISIBLE
                text = resources.getString(
                    R.string.successfully_set_primary_number,
                    mViewModel.mMobileValue
                )
            }
        } else if (requestCode == mRemoveNumberDCRId) {
            // mAction is set before the request so that the OTP success observer forwards
            // "removenumber" to the verify page.
            mAction = "removenumber"
            mLoginViewModel.requestSendOTP(mContext, mViewModel.mMobileValue, "removenumber")
        }
    }

    /**
     * btnSwitch switches the activity to the item's number, and the log call runs for any non-null
     * data. btnMore opens the remove menu for that item.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, aActionId: Int) {

        when (view.id) {
            R.id.btnSwitch -> {
                data?.let {
                    if (data is OtherNumberListItemData) {
                        (mActivity as MainActivity).switchToChildNumber(data.msisdn)
                    }
                    logEvent(
                        "click_btn",
                        "switch profile",
                        "ellipsis",
                        data
                    )
                }
            }
            R.id.btnMore -> {
                val data = data as OtherNumberListItemData
                val dItems = ArrayList<DialogListItem>()
                DialogListItem().apply {
                    aId = mRemoveNumberDRId
                    aImage = R.drawable.ic_remove_number
                    aText = resources.getString(R.string.remove_number)
                    dItems.add(this)
                }
                val dObject = ListDialogObject().apply {
                    aRequestId = mRemoveNumberDRId
                    isCloseRequired = true
                    aTitle =
                        resources.getString(
                            R.string.remove_number_custom_title,
                            data.name,
                            AppUtils.getMsisdnZeroAppended(data.msisdn)
                        )
                    aItems = dItems
                }

                // Stores the item's number in country-appended form, so that the later confirm
                // popup and OTP request target this item.
                mViewModel.mMobileValue = Utils.getMSISDNCountryAppended(data.msisdn)

                logEvent(
                    "click_ellipsis",
                    "popup drawer menu",
                    "ellipsis",
                    data
                )

                DialogUtils.showListDialog(mActivity, dObject, this, null)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onResume() {
        super.onResume()
        TraceUtils.logE("RESUNEEE", "RESUME CALLED")
    }

    /**
     * Each watcher reacts only to its own matching non-empty action while a transaction id is
     * present. After calling the view model, it posts an empty value, so the same stored action
     * does not start another call.
     */
    private fun setAddRemoveNumberObserver() {

        observeOnce(
            mSharedViewModel.mManageNumberActionLiveData,
            viewLifecycleOwner
        ) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (transId != null && it == "addnumber") {
                        mViewModel.addNumber(transId!!, mContext)
                        mSharedViewModel.mManageNumberActionLiveData.postValue("")
                    }
                }
            }
        }
        observeOnce(
            mSharedViewModel.mRemoveNumberLiveData,
            viewLifecycleOwner
        ) {
            it?.let {
                if (it.isNotEmpty()) {
                    if (transId != null && it == "removenumber") {
                        mViewModel.removeNumber(transId!!, mContext)
                        mSharedViewModel.mRemoveNumberLiveData.postValue("")
                    }
                }
            }
        }
    }

    /**
     * A profile with a null msisdn is ignored entirely. The add button follows manageNumber, with
     * null meaning disabled. The switch control appears when the msisdn matches a parent-list
     * number after both are normalised and a child_msisdn is stored. A child login then disables
     * the button; for example, manageNumber true with isLoggedInChildNumber true ends up disabled.
     */
    private fun showParentProfileData(data: ProfileData) {
        data.msisdn?.let { msisdn ->
            mParentNumber = msisdn

            mBinding.customAccountProfile.refreshProfileBinding(data)
            mBinding.customAccountProfile.showOnlyName(data)

            mBinding.btnAddNumber.isEnabled = data.manageNumber ?: false
            // The elvis operator binds before the comparison, so a missing list counts as -1 and
            // the loop is skipped.
            if (mSharedViewModel.mManageNumberDataParent.value?.numberList?.size ?: -1 > 0) {
                mSharedViewModel.mManageNumberDataParent.value?.numberList?.forEach {
                    if (AppUtils.removeZeroAnd62(msisdn).equals(AppUtils.removeZeroAnd62(it.msisdn), true)) {
                        if (AppPreference.getInstance(mActivity).getFromStore("child_msisdn")
                                ?.isNotEmpty() == true
                        ) {


                            mBinding.customAccountProfile.showSwitchNumber(
                                View.VISIBLE
                            )
                        }
                    }
                }
            }
            if (isLoggedInChildNumber) {
                mBinding.btnAddNumber.isEnabled = false
            }
        }
    }


    /**
     * Uses the cached no-data texts straight away when present. Otherwise it registers an observer
     * tied to the fragment's own lifecycle rather than the view's, and only then asks the view
     * model to load the texts.
     */
    private fun getShowNoDataObject() {
        mViewModel.mNoDataObject.value?.let {
            showNoDatAView(it)
            return
        }
        observeOnce(
            mViewModel.mNoDataObject,
            this
        ) {
            showNoDatAView(it)
        }
        mViewModel.getNoDataDetails()
    }

    /**
     * Switches the activity to the parent number shown in the header; nothing happens until
     * showParentProfileData has set that number.
     */
    override fun onSwitchProfileClick() {
        if (mParentNumber.isNotEmpty()) {
            (mActivity as MainActivity).switchToChildNumber(mParentNumber)
        }
    }
}
