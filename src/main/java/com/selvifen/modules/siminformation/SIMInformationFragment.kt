/*
 * Shows the SIM information screen: it loads a configured data collection, walks it by three level
 * ids to find the rows to list, and fetches the eSIM profile, falling back to the plain customer
 * profile when needed. When the adapter is created, row-specific requests for VoLTE, 4G and
 * roaming are sent, and their observers write status text back into the matching rows by url.
 * Buttons and rows start eSIM/physical SIM conversions or open PIN, PUK, roaming, VoLTE and
 * registration dialogs, and dialog confirmations come back through onOK by request id. Level ids
 * must be parsed in onCreateView before onViewCreated requests the collection. An optional
 * "option" argument is consumed once to open a dialog automatically.
 */
package com.selvifen.modules.siminformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Item
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PINPUKDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.VoLTEDialogObject
import com.selvifen.modules.siminformation.adapter.SIMInformationAdapter
import com.selvifen.modules.siminformation.model.CustomerProfileData
import com.selvifen.modules.siminformation.model.ESIMNSIMObject
import com.selvifen.modules.siminformation.model.ESIMProfileData
import com.selvifen.modules.siminformation.model.Success
import com.selvifen.modules.siminformation.model.SupportContact
import com.selvifen.modules.siminformation.model.VoLTEData
import com.selvifen.modules.siminformation.viewmodel.SIMInformationModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSIMInformationBinding

/**
 * Fragment that acts as its own click listener for buttons and list rows, and as the callback
 * target for the dialogs it shows.
 */
class SIMInformationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    /**
     * Scoped to this fragment; holds the profile, status and dialog-content LiveData that the
     * observers below react to.
     */
    private val mViewModel: SIMInformationModel by viewModels()
    /**
     * Activity-scoped, so settings, profile data and web links loaded elsewhere are read here
     * without a new request.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private lateinit var mBinding: FragmentSIMInformationBinding
    private var mAdapter: SIMInformationAdapter? = null
    /**
     * Deep-link option taken from the arguments; it is set back to null once it has been acted on,
     * so it triggers at most once.
     */
    private var mOption: String? = null
    private var mItems: ArrayList<Item>? = null
    /**
     * Adapter position of the last tapped row; clickRoaming reads it later to pick the row whose
     * status goes into the dialog.
     */
    var position: Int = 0
    /**
     * Default level ids used when the settings give no override; mLevel1 picks the collection, and
     * the two strings match itemId values at the second and third tree levels.
     */
    private var mLevel1: Int = 79
    private var mLevel2: String = "55"
    private var mLevel3: String = "77"
    /**
     * PIN and PUK values are kept here between the value response and the later dialog-content
     * response.
     */
    private var pinCode = ""
    private var pukNumber = ""
    private var msisdn: String = ""
    /**
     * Request ids attached to dialogs so that onOK can tell which dialog was confirmed.
     */
    private val mESIMDialogRequestId = 1
    private val mESIMnSIMDialogSuccessRequestId = 2
    private val mESIMnSIMDialogGenericErrorRequestId = 3
    private val mVoLTEDialogId = 4

    /**
     * Screen name sent to analytics in onCreate.
     */
    private val mState = "sim information"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "option" is the only argument read; newInstance supplies an empty Bundle, so it stays
        // null unless a caller sets it.
        arguments?.let {
            mOption = it.getString("option")
        }
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The binding is created here and used by every later method, so none of them may run
        // before onCreateView.
        mBinding = FragmentSIMInformationBinding.inflate(layoutInflater)

        mSharedViewModel.availableSettingsObject?.let {
            // Level ids are configured as "level1##level2##level3"
            val levelData = it.SIM_INFORMATION_IDS

            // The string must contain "##" or the defaults stay. For example, "12##34##56" gives
            // mLevel1 = 12, mLevel2 = "34", mLevel3 = "56". For "##34", the first part is empty,
            // so mLevel1 keeps 79. A non-empty first part must parse as an Int, or toInt throws.
            if (levelData != null && levelData.contains("##")) {
                val levels = levelData.split("##")
                if (levels[0].isNotEmpty()) {
                    mLevel1 = levels[0].trim().toInt()
                }
                // A trailing "##", as in "12##", yields an empty second part, so mLevel2 becomes
                // "" and no item will match it.
                if (levels.size > 1) {
                    mLevel2 = levels[1].trim()
                }
                if (levels.size > 2) {
                    mLevel3 = levels[2].trim()
                }
            }
        }

        // Asks the host to show the header with a back arrow and the SIM information title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(
                R.string.sim_information
            ), -1, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnMoveESIM.setOnClickListener(this)
        mBinding.btnChangeToSIM.setOnClickListener(this)
        // Fills the number from the shared profile right away and hides its shimmer, so the number
        // shows before the profile request returns.
        mSharedViewModel.profileData?.let {
            if (it.msisdn != null) {
                mBinding.ivSIMMSISDN.setText(Utils.getMsisdnWithZeroPrefix(it.msisdn))
                mBinding.ivSIMMSISDN.visibility = View.VISIBLE
                mBinding.sfMsisdn.visibility = View.GONE
            }
        }
        mBinding.btnChangeToESIM.setOnClickListener(this)
        mBinding.btnCheckESIMSupport.setOnClickListener(this)
        // The stored msisdn, or an empty string if none is stored, is the number sent with the
        // eSIM profile request.
        msisdn = AppPreference.getInstance(mContext).getFromStore("msisdn") ?: ""
        // The result arrives either on mESIMProfile or on apiError with the mESIMCustomerProfile
        // id; both paths can end in getCustomerProfile.
        mViewModel.getESIMCustomerProfile(mContext, msisdn)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        // Uses mLevel1, which onCreateView may already have replaced from the settings string.
        mPageModulesViewModel.getDataCollections(
            position, mLevel1, "datacollections.json"
        )
    }

    /**
     * Registers every success observer. The first one builds the list by walking the template
     * tree: root items, then the child whose itemId equals mLevel2, then its child whose itemId
     * equals mLevel3, whose own children become the rows. If any level does not match, no adapter
     * is created.
     */
    private fun handleSuccessAPIResponse() {
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // The second value of the response pair is cast to Item and used as the root of
                // the tree.
                val item = response.second as Item
                val items = item.items
                if (!items.isNullOrEmpty()) {
                    items.find {
                        it.itemId == mLevel2
                    }?.let { parent ->
                        parent.items?.let { items1 ->
                            items1.find {
                                it.itemId == mLevel3
                            }?.let { parent1 ->
                                mItems = parent1.items as ArrayList<Item>
                                // A new adapter is created on each template emission, which
                                // replaces the previous adapter and its rows.
                                mBinding.rvSIMInformation.adapter = SIMInformationAdapter(
                                    mContext
                                ).apply {
                                    setOnClickListener(this@SIMInformationFragment)
                                    mItems?.let { this.setItems(it) }
                                    // mAdapter is assigned before the supporting calls, so the
                                    // status observers find the adapter when their results come
                                    // in.
                                    mAdapter = this
                                    requestSupportingAPICalls()
                                    // Handles a pending "pin" or "puk" option only after the rows
                                    // exist.
                                    mOption?.let { optionCLick(it) }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Physical SIM path: shows the number, the registration status and the buttons for
        // switching to or checking eSIM.
        mViewModel.mCustomerProfile.observe(viewLifecycleOwner) {
            mBinding.btnCheckESIMSupport.visibility = View.VISIBLE
            mBinding.btnChangeToESIM.visibility = View.VISIBLE
            mBinding.ivSIMMSISDN.setText(it.customerPhoneNumber)
            mBinding.ivSIMMSISDN.visibility = View.VISIBLE
            mBinding.ivStatus.visibility = View.VISIBLE
            // The "SIM" tag tells showSIMRegistrationStatusDialog to read mCustomerProfile instead
            // of mESIMProfile.
            mBinding.ivStatus.tag = "SIM"
            mBinding.ivStatus.setOnClickListener(this)
            mBinding.ivStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_sim_info_reg, 0, 0, 0
            )
            // The status is lowercased first, so "Active" or "ACTIVE" also count as registered.
            if (it.customerStatus.lowercase() == "active") {
                mBinding.ivStatus.setText(R.string.registered)
                mBinding.ivStatus.tag = "SIM"
            } else {
                mBinding.ivStatus.setText(R.string.not_registered)
            }
            mBinding.ivType.setText(R.string.sim_card)
            mBinding.ivType.visibility = View.VISIBLE
            hideShimmer()
        }
        // Only a card type equal to "esim", ignoring case, is handled here; any other type
        // requests the customer profile and is then shown by the observer above.
        mViewModel.mESIMProfile.observe(viewLifecycleOwner) {
            mBinding.ivSIMMSISDN.visibility = View.VISIBLE
            if (it.cardType.equals("esim", true)) {
                mBinding.btnMoveESIM.visibility = View.VISIBLE
                mBinding.btnChangeToSIM.visibility = View.VISIBLE
                mBinding.ivStatus.visibility = View.VISIBLE
                mBinding.ivStatus.tag = "eSIM"
                mBinding.ivStatus.setOnClickListener(this)
                mBinding.ivStatus.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_sim_info_reg, 0, 0, 0
                )
                if (it.customerStatus.lowercase() == "active") {
                    mBinding.ivStatus.setText(R.string.registered)
                } else {
                    mBinding.ivStatus.setText(R.string.not_registered)
                }
                mBinding.ivType.setText(R.string.eSIM)
                mBinding.ivType.visibility = View.VISIBLE
                mBinding.btnMoveESIM.visibility = View.VISIBLE
                mBinding.btnMoveESIM.setOnClickListener(this)
                // INVISIBLE hides the physical SIM buttons but keeps their space in the layout.
                mBinding.btnChangeToESIM.visibility = View.INVISIBLE
                mBinding.btnCheckESIMSupport.visibility = View.INVISIBLE
                mBinding.btnChangeToSIM.visibility = View.VISIBLE
                mBinding.btnChangeToSIM.setOnClickListener(this)
                hideShimmer()
            } else {
                mViewModel.getCustomerProfile(mContext, false)
            }
        }
        // Finds every row whose url is "4GPlusSupport", ignoring case, sets its status from
        // simFlag ("Y" means supported) and refreshes only that row. If no adapter exists yet, the
        // result is not applied.
        mViewModel.mSIM4G.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                val itemCount = adapter.items.size
                for (i in 0 until itemCount) {
                    val item: Item = adapter.items[i] as Item
                    if (item.url.equals("4GPlusSupport", true)) {
                        item.status = if (it.simFlag == "Y") {
                            mContext.getString(R.string.supported)
                        } else {
                            mContext.getString(R.string.not_supported)
                        }
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
        // Same row update for VoLTE, keyed on eligibleHandset == "Y".
        mViewModel.mVoLTE.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                val itemCount = adapter.items.size
                for (i in 0 until itemCount) {
                    val item: Item = adapter.items[i] as Item
                    if (item.url.equals("VoLTE", true)) {
                        item.status = if (it.eligibleHandset == "Y") {
                            mContext.getString(R.string.supported)
                        } else {
                            mContext.getString(R.string.not_supported)
                        }
                        adapter.notifyItemChanged(i)
                        // A pending option that optionCLick did not handle is cleared here, and
                        // the VoLTE dialog opens once with the latest VoLTE data.
                        if (mOption != null) {
                            mOption = null
                            (mViewModel.mVoLTE.value as VoLTEData?)?.let { data ->
                                showVoLTEDialog(data, 1, mVoLTEDialogId)
                            }
                        }
                    }
                }
            }
        }

        // Roaming status is compared with the string "true"; any other value, including null,
        // shows as not active.
        mViewModel.mRoaming.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                val itemCount = adapter.items.size
                for (i in 0 until itemCount) {
                    val item: Item = adapter.items[i] as Item
                    if (item.url.equals("ROAMING", true)) {
                        item.status = if (it.status == "true") {
                            mContext.getString(R.string.active)
                        } else {
                            mContext.getString(R.string.not_active)
                        }
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
        mViewModel.mESIMnSIMInfo.observe(viewLifecycleOwner) {
            // A successful conversion response goes through the same handler that conversion
            // errors with a payload use.
            handleESIMnSIM(it)
        }
        // Fills the registered dialog from anyData, which showSIMRegistrationStatusDialog stores.
        // For an eSIM profile, the phone number is first replaced with the text currently shown on
        // screen.
        mViewModel.simRegisterObject.observe(viewLifecycleOwner) { data ->
            when (val anyData = mViewModel.anyData) {
                is ESIMProfileData -> {
                    anyData.apply {
                        customerPhoneNumber = mBinding.ivSIMMSISDN.text.toString()
                        showSIMRegisteredDialog(customerPhoneNumber, customerName, data)
                    }
                }

                is CustomerProfileData -> {
                    anyData.apply {
                        showSIMRegisteredDialog(customerPhoneNumber, customerName, data)
                    }
                }
            }
        }

        // Same dispatch for the unregistered dialog, which needs only the phone number.
        mViewModel.unSimRegisterObject.observe(viewLifecycleOwner) { data ->
            when (val anyData = mViewModel.anyData) {
                is ESIMProfileData -> {
                    anyData.apply {
                        showSIMUnRegisteredDialog(customerPhoneNumber, data)
                    }
                }

                is CustomerProfileData -> {
                    anyData.apply {
                        showSIMUnRegisteredDialog(customerPhoneNumber, data)
                    }
                }
            }
        }
    }

    /**
     * Routes API errors by request id; errors with any other id are ignored.
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            it?.let { error ->
                if (error.aRequestId == mViewModel.mESIMToDevice || error.aRequestId == mViewModel.mESIMToPhysical || error.aRequestId == mViewModel.mPhysicalToESIM) {
                    error.data?.let { data ->
                        if (data is ESIMNSIMObject) {
                            if (data.data != null) {
                                handleESIMnSIM(data)
                            } else {
                                showFailedDialog(error)
                            }
                        }
                    } ?: run {
                        showFailedDialog(error)
                    }
                } else if (error.aRequestId == mViewModel.mSendOTPAPIRId) {
                    showFailedDialog(error)
                } else if (error.aRequestId == mViewModel.mPinAPIRId || error.aRequestId == mViewModel.mPUKAPIRId) {
                    showFailedDialog(error)
                } else if (error.aRequestId == mViewModel.mESIMCustomerProfile) {
                    // If the eSIM profile request fails, the screen falls back to the physical SIM
                    // profile.
                    mViewModel.getCustomerProfile(mContext, false)
                }
            }
        }
    }

    /**
     * Bottom dialog with a failure icon and the server's status description; it carries no request
     * id.
     */
    private fun showFailedDialog(error: APIOnError) {
        DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
            aImage = R.drawable.ic_failed
            aMessage = error.statusDesc
            aPositiveButton = PositiveButtonObject().apply {
                aText = mContext.getString(R.string.ok)
            }
        }, this, null)
    }

    /**
     * Each of the three info sections is checked independently, so genericError,
     * systemNotAvailable and success can each open a dialog from the same response. If data or
     * info is null, nothing is shown.
     */
    private fun handleESIMnSIM(esimNsimObject: ESIMNSIMObject?) {
        esimNsimObject?.data?.info?.let {
            if (it.genericError != null) {
                DialogUtils.showSIMContactDialog(
                    mActivity, mESIMnSIMDialogGenericErrorRequestId, this, it.genericError!!
                )
            }
            it.systemNotAvailable?.let { systemNotAvailableObject ->
                DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
                    aImage = systemNotAvailableObject.image
                    aTitle = systemNotAvailableObject.title
                    aMessage = systemNotAvailableObject.description
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = systemNotAvailableObject.continueButtonTitle
                    }
                }, this, null)
            }
            it.success?.let { success ->
                DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
                    aRequestId = mESIMnSIMDialogSuccessRequestId
                    aImage = success.image
                    aTitle = success.title
                    // The description and the alert are joined with two HTML line breaks, so the
                    // dialog text is read as HTML.
                    aMessage = success.description + "<br/><br/>" + success.alertMessage
                    aNote = NoteObject(
                        1,
                        R.drawable.ic_note_warning,
                        "",
                        R.color.yellow3,
                        success.hintMessage,
                        R.color.yellow2
                    )
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = success.continueButtonTitle
                    }
                    aNegativeButton = NegativeButtonObject().apply {
                        aText = success.cancelButtonTitle
                        aTextColor = R.color.black7
                        aBgColor = renvaro.sdk.lib.R.color.grey
                    }
                }, this, success)
            }
        }
    }

    /**
     * Sends one request per matching row, with urls compared ignoring case, so duplicate rows send
     * duplicate requests. Rows with other urls send nothing.
     */
    private fun requestSupportingAPICalls() {
        mAdapter?.items?.forEach {
            if (it.url.equals("volte", true)) {
                mViewModel.getVoLTEDetails()
            }
            if (it.url.equals("4GPlusSupport", true)) {
                mViewModel.get4GInfo()
            }
            if (it.url.equals("ROAMING", true)) {
                mViewModel.getRoamingInfo(mContext)
            }
        }
    }

    /**
     * Buttons are matched by identity first; any other view is treated as a RecyclerView row,
     * because the adapter forwards row clicks to this listener.
     */
    override fun onClick(v: View) {
        if (v == mBinding.ivStatus) {
            showSIMRegistrationStatusDialog()
        } else if (v == mBinding.btnChangeToESIM) {
            mViewModel.physicalToESIM(mContext)
        } else if (v == mBinding.btnCheckESIMSupport) {
            mSharedViewModel.mWebLinks?.let { webLinks ->
                webLinks.esimsupport?.let { url ->
                    mActivity.openInAppBrowser(mContext.getString(R.string.e_sim_support), url)
                }
            }
        } else if (v == mBinding.btnMoveESIM) {
            mViewModel.eSIMToDevice(mContext)
        } else if (v == mBinding.btnChangeToSIM) {
            mViewModel.eSIMToPhysical(mContext)
        } else {
            mAdapter?.let {
                // The position is saved in the field so that clickRoaming can read the same row
                // after its asynchronous response.
                position = mBinding.rvSIMInformation.getChildAdapterPosition(v)
                // The url is uppercased, so matching ignores case. A null or unknown url falls to
                // the else branch, which deep-links with the whole row item.
                when (it.items[position].url?.uppercase()) {
                    "PIN" -> clickPIN()
                    "PUK" -> clickPUK()
                    "VOLTE" -> {
                        (mViewModel.mVoLTE.value as VoLTEData?)?.let {
                            showVoLTEDialog(it, 1, mVoLTEDialogId)
                        }
                    }

                    "COVERAGE" -> {
                        DeeplinkHandler.redirectToPage(
                            mActivity, "COVERAGE", null
                        )
                    }

                    "4GPLUSSUPPORT" -> {
                        (mViewModel.mVoLTE.value as VoLTEData?)?.let {
                            showVoLTEDialog(it, 2, -1)
                        }
                    }

                    "ROAMING" -> {
                        clickRoaming()
                    }

                    else -> {
                        DeeplinkHandler.redirectToPage(mActivity, it.items[position])
                    }
                }
            }
        }
    }

    /**
     * Two-step load: once the PIN value arrives, it is stored and an observer for the dialog
     * content is registered before that content is requested. The outer observer is likewise
     * registered before getPINDetails, so the response is not missed.
     */
    private fun clickPIN() {
        observeOnce(mViewModel.mPin, this) { it ->
            pinCode = it
            observeOnce(mViewModel.pinObject, this) {
                showPinDialog(pinCode, it)
            }
            mViewModel.getPinDialog()
        }
        mViewModel.getPINDetails(mContext)
    }

    /**
     * Same two-step load for the PUK value and its dialog content.
     */
    private fun clickPUK() {
        observeOnce(mViewModel.mPUK, this) { it ->
            pukNumber = it
            observeOnce(mViewModel.pukObject, this) {
                showPUKDialog(pukNumber, it)
            }
            mViewModel.getPukDialog()
        }
        mViewModel.getPUKDetails(mContext)
    }

    /**
     * The "[STATUS]" placeholder in the description is replaced with the row's status text, for
     * example "Roaming is [STATUS]" becomes "Roaming is " followed by the localized active text.
     */
    private fun showRoamingDialog(data: CommonDialogDisplayData, item: Item) {

        DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
            aImage = data.icon
            aTitle = data.title
            aMessage = data.desc.replace("[STATUS]", item.status)
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
            aNote = NoteObject().apply {
                aType = 1
                aImage = R.drawable.ic_note_info
                aMessage = data.hint.desc
                aTextColor = R.color.black1
                aBgColor = R.color.grey16
                aHideClose = true
            }
        }, this, null)
    }

    /**
     * Observes once, then requests the roaming dialog content; the row shown is the one at the
     * position saved in onClick.
     */
    private fun clickRoaming() {
        observeOnce(mViewModel.roamingObject, viewLifecycleOwner) {
            it?.let { data ->
                mAdapter?.let { adapter ->
                    adapter.items?.let { items ->
                        showRoamingDialog(data, items[position])
                    }
                }
            }
        }
        mViewModel.getRoamingDialog()
    }

    /**
     * Type 1 comes from a VoLTE row with mVoLTEDialogId, so its OK opens the web view link. Type 2
     * comes from the 4G row with -1, which matches no branch in onOK.
     */
    private fun showVoLTEDialog(data: VoLTEData, type: Int, requestId: Int) {
        DialogUtils.showVoLTEDialog(mActivity, VoLTEDialogObject().apply {
            aRequestId = requestId
            aVoLTEData = data
            aType = type
        }, this, null)
    }

    /**
     * Dispatches confirmed dialogs by request id; ids with no branch do nothing.
     */
    override fun onOK(requestId: Int, extra: Any?) {
        if (requestId == mVoLTEDialogId) {
            mViewModel.getWebViewLink()
        } else if (requestId == mESIMnSIMDialogSuccessRequestId) {
            mSharedViewModel.profileData?.let {
                if (it.msisdn != null) {
                    // The OTP observer is registered before the request. When a transaction id
                    // arrives, the verify OTP page opens with the country-prefixed number, a
                    // 6-digit count, the "esim" action and the Success extra. Nothing happens if
                    // the shared profile or its msisdn is null.
                    observeOnce(mViewModel.mSendOTPObject, viewLifecycleOwner) { transId ->
                        DeeplinkHandler.redirectToPage(
                            mActivity, "VERIFY OTP", bundleOf(
                                "msisdn" to Utils.getMSISDNCountryAppended(it.msisdn!!),
                                "transId" to transId,
                                "otpCount" to 6,
                                "action" to "esim",
                                "success" to extra as Success
                            )
                        )
                    }
                    mViewModel.requestSendOTP(mContext, it.msisdn)
                }
            }
        } else if (requestId == mESIMnSIMDialogGenericErrorRequestId) {
            // A SupportContact extra of type "outlet", ignoring case, opens the outlet page. With
            // a null extra, the inbox page opens.
            if (extra != null) {
                (extra as? SupportContact)?.apply {
                    when (type.lowercase()) {
                        "outlet" -> {
                            DeeplinkHandler.redirectToPage(mActivity, "OUTLET", null)
                        }

                        "whatsapp" -> {

                        }

                        "call" -> {

                        }

                        else -> {

                        }
                    }
                }
            } else {
                DeeplinkHandler.redirectToPage(mActivity, "INBOX", null)
            }
        }
    }

    /**
     * Dismissals need no handling for any of these dialogs.
     */
    override fun onCancel(requestId: Int, extra: Any?) {}

    /**
     * The PIN dialog is passed no callback, so its buttons never reach onOK. Its note uses the
     * info style.
     */
    private fun showPinDialog(code: String, data: CommonDialogDisplayData) {
        DialogUtils.showPinPUKDialog(mActivity, PINPUKDialogObject().apply {
            aImage = data.icon
            aTitle = data.title
            aMessage = data.desc
            aCode = code
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
            aNote = NoteObject().apply {
                aType = 1
                aImage = R.drawable.ic_note_info
                aMessage = data.hint.desc
                aTextColor = R.color.black1
                aBgColor = R.color.grey16
            }
        })
    }

    /**
     * Same as the PIN dialog, but the note uses the warning icon and yellow colours, and its close
     * control is hidden.
     */
    private fun showPUKDialog(code: String, data: CommonDialogDisplayData) {
        DialogUtils.showPinPUKDialog(mActivity, PINPUKDialogObject().apply {
            aImage = data.icon
            aTitle = data.title
            aMessage = data.desc
            aCode = code
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
            aNote = NoteObject().apply {
                aType = 1
                aImage = R.drawable.ic_note_warning
                aMessage = data.hint.desc
                aTextColor = R.color.yellow3
                aBgColor = R.color.yellow2
                aHideClose = true
            }
        })
    }

    /**
     * The status view's tag, set by the profile observers, picks which profile to read. An active
     * status requests the registered dialog content, otherwise the unregistered content, and the
     * profile is stored in anyData for the dialog observers.
     */
    private fun showSIMRegistrationStatusDialog() {
        when (mBinding.ivStatus.tag) {
            "eSIM" -> {
                (mViewModel.mESIMProfile.value as ESIMProfileData?)?.let {
                    if (it.customerStatus.lowercase() == "active") {
                        mViewModel.getSimRegisterDialog()
                    } else {
                        mViewModel.getUnSimRegisterDialog()
                    }
                    mViewModel.anyData = it
                }
            }

            "SIM" -> {
                (mViewModel.mCustomerProfile.value as CustomerProfileData?)?.let {
                    if (it.customerStatus.lowercase() == "active") {
                        mViewModel.getSimRegisterDialog()
                    } else {
                        mViewModel.getUnSimRegisterDialog()
                    }
                    mViewModel.anyData = it
                }
            }
        }
    }

    private fun showSIMRegisteredDialog(
        phoneNumber: String, name: String, data: CommonDialogDisplayData
    ) {
        DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
            aImage = data.icon
            aTitle = data.title
            // Both the "[MOBILE_NUMBER]" and the "[NAME]" placeholders in the description are
            // substituted.
            aMessage = data.desc.replace(
                "[MOBILE_NUMBER]", phoneNumber
            ).replace("[NAME]", name)
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }, this, null)
    }

    /**
     * Carries mESIMDialogRequestId and a red-on-orange negative button; only the number
     * placeholder is substituted.
     */
    private fun showSIMUnRegisteredDialog(phoneNumber: String, data: CommonDialogDisplayData) {
        DialogUtils.showBottomMessageDialog(mActivity, CommonDialogObject().apply {
            aImage = data.icon
            aTitle = data.title
            aRequestId = mESIMDialogRequestId
            aMessage = data.desc.replace("[MOBILE_NUMBER]", phoneNumber)
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
            aNegativeButton = NegativeButtonObject().apply {
                aText = data.negativeButtonTitle
                aTextColor = R.color.pigment_red
                aBgColor = R.color.orange
            }
        }, this, null)
    }

    /**
     * Stops and hides the three shimmer placeholders; it is called once either profile observer
     * has filled the real views.
     */
    private fun hideShimmer() {
        mBinding.sfStaus.stopShimmer()
        mBinding.sfType.stopShimmer()
        mBinding.sfMsisdn.stopShimmer()
        mBinding.sfStaus.visibility = View.GONE
        mBinding.sfType.visibility = View.GONE
        mBinding.sfMsisdn.visibility = View.GONE
    }

    /**
     * Only "pin" and "puk", ignoring case, are handled and cleared here. Any other option stays
     * pending until the VoLTE observer consumes it.
     */
    private fun optionCLick(it: String) {
        when (it.lowercase()) {
            "pin" -> {
                mOption = null
                clickPIN()
            }

            "puk" -> {
                mOption = null
                clickPUK()
            }
        }
    }

    companion object {

        /**
         * Gives the fragment an empty Bundle, so no option is set and no deep-link dialog opens.
         */
        @JvmStatic
        fun newInstance() = SIMInformationFragment().apply {
            arguments = Bundle()
        }
    }
}
