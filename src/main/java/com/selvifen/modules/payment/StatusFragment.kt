/*
 * Shows the outcome screen of a payment or purchase: it reads the transaction details from the
 * fragment arguments, fills rows, bonus cards, a tip and a note, and draws one of three states
 * (success, failed or pending). When asked to, it polls the payment status through
 * PaymentViewModel on a main-thread Handler, and each response redraws the state, the button and
 * its click target. A JSON page name chosen by the state fetches page modules, whose data comes
 * back by module index and is bound into a template container. mStatus, mState, aPageTag and
 * mTotalCalls are shared between the initial drawing, the poll loop and the LiveData observers, so
 * the update methods must keep them in step.
 */
package com.selvifen.modules.payment

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.Bonus
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.NoteObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.functional.KlikFilm
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.klikfilm.model.KlikFilmProfileData
import com.selvifen.modules.payment.model.CheckStatusRespK
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.reloadbalance.model.AdditionalInfo
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.CustomUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentStatusBinding
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.bimatri.databinding.TemplateDialogNoteIconTextTopBinding
import java.util.Locale

class StatusFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, IDialogCallbacks,
    TemplateEvent {

    /**
     * Source page used to pick the failed-state button. onViewCreated falls back to mOfferType
     * when it arrives empty.
     */
    private var mSourcePg = ""
    private lateinit var mBinding: FragmentStatusBinding
    /**
     * Current transaction state. It starts from the "status" argument (default "PENDING") and is
     * overwritten by every update path and every poll response.
     */
    private var mStatus: String = ""
    private var mTransId: String = ""
    private var doStatusCheck = false
    private var mProTip: String? = null
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    private var mBonusList: List<Bonus>? = null
    private var mPurchaseObject: PurchaseObject? = null
    private var mTeBusPromo: TebusPromo? = null
    private var noteObject: NoteObject? = null
    private var mAdapter: PaymentConfirmationAdapter? = null
    private var mCheckStatusRespK: CheckStatusRespK? = null
    private var mTokenizationObject: SmartAlert? = null
    private var packageAlert: String? = ""

    private var mTemplateBinding: TemplateBinding? = null
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mPaymentViewModel: PaymentViewModel by viewModels()
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var mType: String = ""
    private var mOfferType: String = ""
    /**
     * Remaining delayed status checks. checkPaymentStatus decrements it, and polling stops once a
     * PENDING response finds it at zero. The value 3 only holds if the arguments are missing or
     * countIntervals has no "||".
     */
    private var mTotalCalls: Int = 3
    /**
     * Seconds between status checks, multiplied by 1000 when posted to mHandler.
     */
    private var mTimeDelay: Long = 5
    private var mDialog: ProgressDialog? = null
    private var mTransType = ""
    private var klikFilmButton = ""
    private var klikFilmurl = ""
    /**
     * Screen name used for analytics and for pageName. Each updateUIWith* method rewrites it, so
     * events logged later carry the latest state.
     */
    private var mState = "purchase page"
    private var isRenewContractPlan = false
    private var isByopPack = false
    /**
     * Target of the state button, taken from CustomUtils.getButtonText. When it is empty the
     * button keeps whatever listener it last had.
     */
    private var deepLink = ""
    /**
     * Tag passed to showBg. It is -1 until a state is drawn, then 2 for success, 3 for failed and
     * 4 for pending, and onResume reapplies it.
     */
    private var aPageTag = -1
    private var mAdditionalInfo: AdditionalInfo? = null
    /**
     * Created lazily on the first KlikFilm action and reused. onDestroyView unregisters its
     * connectivity listener.
     */
    private var mKlikFilm: KlikFilm? = null

    override fun onResume() {
        super.onResume()
        showBg(aPageTag)
    }

    override fun onPause() {
        super.onPause()
        hideBg()
    }

    override fun onDestroyView() {
        // Drops any queued status check so that no poll fires against a destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        mKlikFilm?.unregisterListenerForInternetConnectivity()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Template rendering is set up before the arguments are read: language, then the pack and
        // footer backgrounds, then the duration border from the activity.
        val templateBinding = TemplateBinding(mContext, "Status Page", this)
        mTemplateBinding = templateBinding
        templateBinding.setLanguage(mActivity.mLanguageId)
        val pair = mActivity.getDefaultPackNFooterBgColor()
        templateBinding.setDefaultPackBg(pair.first)
        templateBinding.setDefaultFooterBg(pair.second)
        templateBinding.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        arguments?.let {
            // On API 33 and above the typed getParcelable overloads are used, and older releases
            // fall back to the untyped calls. Every block below follows this pattern.
            mTokenizationObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("tokenizationObject", SmartAlert::class.java)
            } else {
                it.getParcelable("tokenizationObject")
            }
            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("purchaseDetails", PurchaseObject::class.java)
            } else {
                it.getParcelable("purchaseDetails")
            }
            mKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("keyValueList", KeyValueData::class.java)
            } else {
                it.getParcelableArrayList("keyValueList")
            }
            mECKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("ecKeyValueList", KeyValueData::class.java)
            } else {
                it.getParcelableArrayList("ecKeyValueList")
            }
            mBonusList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("bonusList", Bonus::class.java)
            } else {
                it.getParcelableArrayList("bonusList")
            }
            mAdditionalInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("additionalInfo", AdditionalInfo::class.java)
            } else {
                it.getParcelable("additionalInfo")
            }
            mTeBusPromo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("teBusPromo", TebusPromo::class.java)
            } else {
                it.getParcelable("teBusPromo")
            }
            mCheckStatusRespK = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("checkStatusRespK", CheckStatusRespK::class.java)
            } else {
                it.getParcelable("checkStatusRespK")
            }

            noteObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("noteObject", NoteObject::class.java)
            } else {
                it.getParcelable("noteObject")
            }
            mTransId = it.getString("transId", "")
            doStatusCheck = it.getBoolean("doStatusCheck", false)
            mProTip = it.getString("proTip", "")
            // With no status argument the screen starts in the pending state.
            mStatus = it.getString("status", "PENDING")
            mOfferType = it.getString("offerType", "")
            mSourcePg = it.getString("sourcePage", "")
            mTransType = it.getString("transType", "")
            packageAlert = it.getString("packageAlert", "")

            isRenewContractPlan = it.getBoolean("isRenewContractPlan", false)
            isByopPack = it.getBoolean("isByopPack", false)
            klikFilmButton = it.getString("k_button", "")
            klikFilmurl = it.getString("k_url", "")

            //set api trigger wait + retry
            val countInterval: String = it.getString("countIntervals", "10||5")

            if (countInterval.contains("||")) {
                countInterval.split("\\|\\|".toRegex()).let {
                    // Each part only replaces the field default when it is all digits after
                    // trimming, so one malformed half leaves the other half in use.
                    if (TextUtils.isDigitsOnly(it[0].trim())) {
                        mTotalCalls = it[0].trim().toInt()
                    }
                    if (TextUtils.isDigitsOnly(it[1].trim())) {
                        mTimeDelay = it[1].trim().toLong()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept for the whole view lifetime, and every UI update method writes
        // through it.
        mBinding = FragmentStatusBinding.inflate(layoutInflater)
        // Inflate the layout for this fragment

        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE,
            com.selvifen.controls.R.drawable.ic_basic_close_small, "", -1, "",
            true
        )
        return mBinding.root
    }

    override fun onStartIconClick() {
        logEvent(mState, "click_close", "home_bima", "close")
        DeeplinkHandler.redirectToPage(mActivity, "HOME", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons start on this fragment's onClick. The state updates may later replace
        // cbClose's listener with a lambda when a deep link is available.
        mBinding.cbClose.setOnClickListener(this)
        mBinding.cbTransaction.setOnClickListener(this)
        if (mSourcePg.isEmpty()) {
            mSourcePg = mOfferType
        }
        // The expiry banner shows only for a non-empty packageAlert, and updateUIWithFailed hides
        // it again.
        mBinding.ctvContractExpire.visibility = if(packageAlert!!.isEmpty()) View.GONE else View.VISIBLE
        mBinding.ctvContractExpire.setText(packageAlert)
        mBinding.ctvContractExpire.setTextColor()

        // For a stop-renewal offer the history button is hidden and the note from the arguments is
        // shown.
        if (mOfferType.equals("stop_contract_renewal", true)) {
            mBinding.cbTransaction.visibility = View.GONE
            setNote(noteObject)
        }
        showBonusSection(mBonusList)

        val customUtils = CustomUtils(mActivity)
        val title = customUtils.getTitleText(mOfferType, mTransType, mStatus)
        mBinding.tvPaymentTitle.text = title

        mKeyValueList?.let {
            mBinding.llItems.removeAllViews()

            // The divider under a row is hidden only for the last row. With three rows, indices 0
            // and 1 get dividers and index 2 does not.
            val lastIndex = it.size - 1
            for ((index, value) in it.withIndex()) {
                val binding = RowItemPaymentStatusCardBinding.inflate(layoutInflater)
                binding.divider.visibility = if (index == lastIndex) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.tvKey.text = value.key
                binding.tvValue.text = value.value

                // The key match against the "total" string is case-sensitive, as are the type
                // checks, so only an exact "selltopup", "p2ptopupmobo" or "KIOSPULSA" bolds that
                // row.
                if (value.key.equals(
                        mContext.getString(R.string.total),
                        false
                    ) && (mTransType.equals("selltopup")
                            || mOfferType.equals("p2ptopupmobo")
                            || mOfferType.equals("KIOSPULSA"))
                ) {
                    binding.tvKey.setTypeface(null, Typeface.BOLD)
                    binding.tvValue.setTypeface(null, Typeface.BOLD)
                }
                // A row with an extra shows a payment icon and treats its value as up to two
                // lines. For "A\nB", tvValue shows "A" and tvMsisdn shows "B", and an empty or
                // missing second line hides tvMsisdn.
                value.extra?.let {
                    binding.ivPaymentMethodIcon.visibility = View.VISIBLE
                    val array = value.value?.split("\n")?.toTypedArray()
                    array?.let{
                        binding.tvValue.text = array[0]
                        if(array.size > 1){
                            binding.tvMsisdn.text = array[1]
                            binding.tvMsisdn.visibility = if(array[1].isNotEmpty()) View.VISIBLE else View.GONE
                        }else{
                            binding.tvMsisdn.visibility = View.GONE
                        }
                    }
                    CustomUtils(mActivity).setPaymentImage(it, binding.ivPaymentMethodIcon)
                }
                // On the row whose key equals the reload-amount string (ignoring case), the
                // sub-line is replaced by the purchase's active period in gray. This overrides any
                // second line set above.
                if(mPurchaseObject?.activePeriod != null && mKeyValueList!!.isNotEmpty()){
                    if(value.key.equals(mContext.getString(R.string.reloadamount),true)){
                        binding.tvMsisdn.text = mPurchaseObject?.activePeriod
                        binding.tvMsisdn.visibility = View.VISIBLE
                        binding.tvMsisdn.setTextColor(ContextCompat.getColor(mActivity,R.color.gray12))
                    }
                }
                mBinding.llItems.addView(binding.root)
            }

        }
        mECKeyValueList?.let {
            // A null list leaves the emergency section as laid out, while an empty list hides it.
            mBinding.ecLayoutDetails.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            mBinding.llECItems.removeAllViews()
            for (value in it) {
                val binding = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
                binding.tvKey.text = value.key
                binding.tvValue.text = value.value
                mBinding.llECItems.addView(binding.root)
            }
        }

        setProtip(mProTip)

        // Observers are attached before the state branch and before any status or module request
        // is issued below.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        var json: String

        // Any status other than SUCCESS or FAILED, after upper-casing, is drawn as pending. Each
        // branch also picks the page-module JSON to load.
        when (mStatus.uppercase(Locale.ROOT)) {
            "SUCCESS" -> {
                updateUIWithSuccess()
                json = "bima-payment-success.json"
                //show tokenization
                mTokenizationObject?.let {smartAlert ->
                    if (smartAlert.hold == true) {
                        mSharedViewModel.setTokenizationObject(smartAlert)
                    } else {
                        mActivity.showTokenizationLayout(smartAlert, mStatus)
                    }
                }
            }
            "FAILED" -> {
                updateUIWithFailed()
                json = "bima-payment-failed.json"
            }
            else -> {
                updateUIWithProgress()
                json = "bima-payment-inprogress.json"
            }

        }

        logEvent("${mState}- ${mStatus.uppercase(Locale.ROOT)}","screenview","",mStatus.uppercase(Locale.ROOT),true)

        super.pageName = mState
        // Kios and p2p top-up offers load no page modules, so no template content appears for
        // them.
        when(mOfferType) {
            "KIOSPACKAGES",
            "KIOSPULSA",
            "KIOSTOPUP",
            "p2ptopupmobo" -> {}
            else -> mPageModulesViewModel.getPageModules(json)
        }

        // When polling is requested, the progress dialog and pending UI replace whatever the
        // initial status drew, and the first delayed check is queued.
        if (doStatusCheck) {
            showProgress()
            updateUIWithProgress()
            checkPaymentStatus()
        }
        showTeBusPopup(mTeBusPromo)

    }

    private fun handleSuccessAPIResponse() {
        // A received notification triggers an immediate extra check, except for content offers and
        // selltopup or voucher transactions. This call does not decrement mTotalCalls.
        mSharedViewModel.mNotificationReceived.observe(viewLifecycleOwner) {
            if (it && doStatusCheck) {
                TraceUtils.logE("mOfferType=============+++++++++++", mOfferType)
                if (!mOfferType.equals("content", true) &&
                    !mTransType.equals("selltopup", true) &&
                    !mTransType.equals("voucher", true)
                ) {
                    mPaymentViewModel.checkPaymentStatus(mActivity, mTransId)
                }
            }
        }



        mPaymentViewModel.mCheckPaymentStatus.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Each response redraws the screen. PENDING keeps polling while checks remain,
                // SUCCESS cancels queued checks, and any other value is treated as FAILED.
                when (it.data.checkStatusResp.statusTransaction.uppercase(Locale.ROOT)) {
                    "PENDING" -> {
                        //set ui with progress and trigger event after delay
                        mStatus = "PENDING"
                        updateUIWithProgress()
                        showBg(aPageTag)
                        // With countIntervals "10||5" the last scheduled check leaves mTotalCalls
                        // at 0, so the next PENDING reply closes the dialog and the screen stays
                        // pending.
                        if (mTotalCalls > 0) {
                            checkPaymentStatus()
                        } else {
                            dismissProgress()
                        }
                    }
                    "SUCCESS" -> {
                        mHandler.removeCallbacksAndMessages(null)
                        mStatus = "SUCCESS"
                        showBg(aPageTag)
                        dismissProgress()
                        // A promo from the arguments that has no transid yet is replaced by the
                        // one in the response and shown. A null promo is never filled in here.
                        if (mTeBusPromo != null && mTeBusPromo?.transid == null) {
                            mTeBusPromo = it.data.teBusPromo
                            showTeBusPopup(mTeBusPromo)
                        }
                        // A KlikFilm button title in the response makes updateUIWithSuccess
                        // relabel the state button and route its tap through the KlikFilm URL
                        // handling.
                        it.data.checkStatusResp.klikFilmButton?.let {title->
                            mCheckStatusRespK = CheckStatusRespK(title, it.data.checkStatusResp.klikFilmUrl)
                        }
                        updateUIWithSuccess()
                    }
                    else -> {
                        mStatus = "FAILED"
                        updateUIWithFailed()
                        showBg(aPageTag)
                        dismissProgress()
                    }
                }
                // The tip is refreshed from every response, so an empty or "na" value hides the
                // tip section.
                setProtip(it.data.checkStatusResp.proTip)
            }
        }

        // Handles the module list only once. Each index is sent along with its request and
        // returned in mTemplateData, which lets showTemplateData find the module again.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) {
            it?.let {
                for ((index, module) in it.withIndex()) {
                    when(module.datatype?.lowercase()) {
                        "api" -> {
                            val sId = module.sourceId?.toInt()
                            // An API module is skipped unless its method, datasource and sourceId
                            // are all present. Other datatypes are ignored.
                            if (module.method != null && module.datasource != null && sId != null) {
                                mPageModulesViewModel.getAPIData(
                                    mContext,
                                    index,
                                    module.method,
                                    module.datasource!!,
                                    sId
                                )
                            }
                        }
                        "banners" -> {
                            val sId = module.sourceId?.toInt()
                            if (sId != null && module.datasource != null) {
                                mPageModulesViewModel.getBanners(index, sId, module.datasource!!)
                            }
                        }
                    }
                }
            }
        }

        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let {
                showTemplateData(it)
            }
        }
    }

    private fun handleFailedAPIResponse() {
        mPaymentViewModel.apiError.observe(viewLifecycleOwner) {
            it?.let {
                // Only errors from the status-check request are handled here, and they are shown
                // as a failed payment.
                when (it.aRequestId) {
                    mPaymentViewModel.mCheckPaymentStatusAPIRId -> {
                        dismissProgress()
                        mStatus = "FAILED"
                        updateUIWithFailed()
                        showBg(aPageTag)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.cbTransaction -> {
                // The status screen is popped first. The history screen is then opened with the
                // stack popped back to navigation_my_im3, which itself stays on the stack.
                mActivity.navController?.popBackStack()
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_my_im3, false)
                    .build()


                when(mOfferType) {
                    "KIOSPACKAGES",
                    "KIOSPULSA",
                    "KIOSTOPUP",
                    "p2ptopupmobo" -> {
                        logEvent(mState, "click_btn_primary", "kios transaction history page", mBinding.cbTransaction.text.toString(), true)
                        mActivity.navController?.navigate(
                            R.id.navigate_kios_history, Bundle(), options)
                    }
                    else -> {
                        logEvent(mState, "click_btn_primary", "transaction history page", mBinding.cbTransaction.text.toString(), true)
                        mActivity.navController?.navigate(
                            R.id.navigate_transaction_history, Bundle(), options)
                    }
                }
            }
            mBinding.cbClose -> {
                // Reached only while cbClose still has this fragment as its listener, which holds
                // when no state update set a non-empty deep link.
                DeeplinkHandler.redirectToPage(mActivity, "HOME", null)
            }
        }
    }

    private fun showBonusSection(aBonusList: List<Bonus>?) {
        // The section stays hidden when the list is null or empty, or when AppUtils.isBima() is
        // true.
        if (!aBonusList.isNullOrEmpty()&& !AppUtils.isBima()) {

            mBinding.clBonus.visibility = View.VISIBLE
            mBinding.tvTitleCount.text = aBonusList.size.toString()
            // The count label is hidden for a single bonus and shown as the list size for two or
            // more.
            if (aBonusList.size == 1) {
                mBinding.tvTitleCount.visibility = View.GONE
            }

            val aList = ArrayList<DialogListItem>()
            for (item in aBonusList) {
                val bonusModel = DialogListItem()
                    // Quota, voice and sms identifiers all map to the same drawable, and any other
                    // identifier leaves the image unset.
                    if (item.identifier.equals("quota", true)) {
                        bonusModel.aImage = R.drawable.ic_quota
                    } else if (item.identifier.equals("voice", true)) {
                        bonusModel.aImage = R.drawable.ic_quota
                    } else if (item.identifier.equals("sms", true)) {
                        bonusModel.aImage = R.drawable.ic_quota
                    }
                bonusModel.aText = item.quota
                bonusModel.aDesc = item.validity
                aList.add(bonusModel)
            }

            mBinding.rvBonusList.apply {
                val adapter = PaymentConfirmationAdapter(mContext)
                adapter.items = aList
                // Card size comes from the viewport helper using 120 by 84 as the base values.
                adapter.mWidth = JavaUtils().getSizeByViewport(120, mContext)
                adapter.mHeight = JavaUtils().getSizeByViewport(84, mContext)
                mAdapter = adapter
                this.adapter = adapter
                val drawable = resources.getDimensionPixelSize(R.dimen._8dp)
                addItemDecoration(HorizontalSpaceItemDecoration(drawable))
            }

            mBinding.ivArrow.setOnClickListener {
                // isShown is false whenever the list is hidden, so each tap flips the list and its
                // divider and rotates the arrow between 0 and 180 degrees over 200 ms.
                if (mBinding.rvBonusList.isShown) {
                    mBinding.ivArrow.animate().setDuration(200).rotation(0F)
                    mBinding.rvBonusList.visibility = View.GONE
                    mBinding.view2.visibility = View.GONE
                } else {
                    mBinding.ivArrow.animate().setDuration(200).rotation(180F)
                    mBinding.rvBonusList.visibility = View.VISIBLE
                    mBinding.view2.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showToastMessage(status: String) {
        // The toast only appears for a reload sold as selltopup, for p2ptopupmobo, or for
        // KIOSPULSA. In those cases it replaces the heading.
        if ((mTransType == "selltopup" && mOfferType == "reload")
            || mOfferType == "p2ptopupmobo"
            || mOfferType == "KIOSPULSA") {
            mBinding.cToastView.visibility = View.VISIBLE
            mBinding.tvHeading.visibility = View.GONE
            when (status) {
                "FAILED" -> {
                    var message =
                        resources.getString(R.string.purchased_package_failed)
                    // Later checks override earlier ones, so a selltopup transaction always gets
                    // the selltopup message even when the offer is p2ptopupmobo.
                    if (mOfferType.equals("p2ptopupmobo", true))
                    {
                        message =
                            resources.getString(R.string.wcpyp)
                    }
                    if (mTransType.equals("selltopup", true)) {
                        message = resources.getString(R.string.pbf)
                    }

                    if (mOfferType.equals("balance", true)) {
                        message = resources.getString(R.string.wcpytb)
                    }
                    mBinding.cToastView.apply {
                        setMessageColorId(R.color.pigment_red)
                        setBGColorId(R.color.pink1)
                        setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                        setText(message)
                    }
                }
                "PENDING" -> {
                    var message =
                        resources.getString(R.string.purchased_package_in_progress)
                    if (mTransType.equals("selltopup", true)) {
                        message = resources.getString(R.string.bpip)
                    }
                    if (mOfferType.equals("balance", true)) {
                        message = resources.getString(R.string.tbippcal)
                    }
                    mBinding.cToastView.apply {
                        setMessageColorId(R.color.yellow_9E5D01)
                        setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
                        setIcon(com.selvifen.controls.R.drawable.ic_toast_pending)
                        setText(message)
                    }
                }
                "SUCCESS" -> {
                    var message =
                        resources.getString(R.string.successfully_purchased_package)
                    if (mOfferType.equals("p2ptopupmobo", true))
                    {
                        message =
                            resources.getString(R.string.yhstuykib)
                    }

                    if (mTransType.equals("selltopup", true)) {
                        message = resources.getString(R.string.bps)
                    }
                    if (mOfferType.equals("balance", true)) {
                        message = resources.getString(R.string.yvstb)
                    }
                    mBinding.cToastView.apply {
                        setMessageColorId(R.color.green2)
                        setBGColorId(R.color.light_green)
                        setIcon(R.drawable.ic_check)
                        setText(message)
                    }
                    // Three seconds after a success toast, a kios refresh flag is stored and the
                    // shared view model is asked to refresh the kios data. This runs on its own
                    // Handler, so onDestroyView does not cancel it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        AppPreference.getInstance(mContext).addBooleanToStore("kiosrefresh",true)
                        mSharedViewModel.refreshKios(mActivity)
                    },3000)

                }
            }

        }

    }

    private fun checkPaymentStatus() {
        // after specific delay
        mHandler.postDelayed({
            mTotalCalls--
            mPaymentViewModel.checkPaymentStatus(mActivity, mTransId)
        }, mTimeDelay * 1000)
    }

    private fun updateUIWithProgress() {
        mState = "inprogress page"
        // aPageTag must change together with mState so that showBg in onResume matches the drawn
        // state.
        aPageTag = 4
        mBinding.ivIcon.setAnimation(R.raw.pending_trans)
        mBinding.ivIcon.animate()
        mBinding.ivIcon.playAnimation()

        // Forced to PENDING before CustomUtils is asked for the heading and button, so both match
        // the pending state.
        mStatus = "PENDING"

        TraceUtils.logE("offertypee", mOfferType + mTransType)
        //set heading and subheading
        val customUtils = CustomUtils(mActivity)
        val title = customUtils.getHeadingText(mOfferType, mTransType, mStatus, isRenewContractPlan)
        mBinding.tvHeading.text = title
        //button & deeplink
        val buttonPair = customUtils.getButtonText(mStatus, mOfferType, mType)
        if (buttonPair.first.length > 0) {
            mBinding.cbClose.apply {
                // A BYOP pack hides the state button in every state. Its text and listener are
                // still set.
                visibility = if(isByopPack) View.GONE else View.VISIBLE
                text = buttonPair.first
            }
            deepLink = buttonPair.second.url ?: ""
            if (deepLink.isNotEmpty()) {
                // Replaces any earlier listener on cbClose, including this fragment's onClick.
                mBinding.cbClose.setOnClickListener {
                    logEvent(mState, "click_btn", deepLink, buttonPair.first)
                    TraceUtils.logE("deeplinkvalue", deepLink)
                    DeeplinkHandler.redirectToPage(mActivity, deepLink, null)
                }
            }
        }

        showToastMessage("PENDING")
    }


    /**
     * Unlike the pending path, this method does not set mStatus, so callers set it to SUCCESS
     * first.
     */
    private fun updateUIWithSuccess() {
        mState = "success page"
        aPageTag = 2
        mBinding.ivIcon.setAnimation(R.raw.success_trans)
        mBinding.ivIcon.animate()
        mBinding.ivIcon.playAnimation()

        //set heading and subheading
        val customUtils = CustomUtils(mActivity)
        val title = customUtils.getHeadingText(mOfferType, mTransType, mStatus, isRenewContractPlan)
        mBinding.tvHeading.text = title

        //button & deeplink
        val buttonPair = customUtils.getButtonText(mStatus, mOfferType)
        if (buttonPair.first.length > 0) {
            mBinding.cbClose.apply {
                visibility = if(isByopPack) View.GONE else View.VISIBLE
                text = buttonPair.first
                // When the status response carried a KlikFilm button, its title replaces the label
                // returned by CustomUtils.
                if(mCheckStatusRespK != null){
                    text = mCheckStatusRespK?.kButton
                }
            }
            deepLink = buttonPair.second.url ?: ""
            if (deepLink.isNotEmpty()) {
                mBinding.cbClose.setOnClickListener {
                    logEvent(mState, "click_btn_primary", deepLink, buttonPair.first)
                    // With KlikFilm data, an http URL that does not contain "deeplink?" is routed
                    // by its quota-check parameter. A value of true (any case) starts the KlikFilm
                    // flow, no parameter opens the in-app browser with the URL's title parameter,
                    // and any other value falls back to the deep link.
                    if(mCheckStatusRespK != null){
                        var link = mCheckStatusRespK?.kURL ?: ""
                        link.let {url ->
                            if(url.startsWith("http") && !url.lowercase().contains("deeplink?")){
                                val uri = Uri.parse(url)
                                if(uri.getQueryParameter("quota-check") != null){
                                    if(uri.getQueryParameter("quota-check")!!.equals("true", true)){
                                        handleKlickFilmAction(mCheckStatusRespK!!)
                                        return@setOnClickListener
                                    }
                                }else{
                                    val title = uri.getQueryParameter("title")?: ""
                                    DeeplinkHandler.redirectToPage(mActivity,"INAPPBROWSER", bundleOf(
                                        "link" to url,
                                        "title" to title
                                    ))
                                    return@setOnClickListener
                                }
                            }
                        }
                        DeeplinkHandler.redirectToPage(mActivity, deepLink, null)
                        return@setOnClickListener
                    }
                    DeeplinkHandler.redirectToPage(mActivity, deepLink, null)
                }
            }
        }

        //refresh top up/ sell topup dashboard
        if(!mTransType.equals("selltopup",true)){
            mSharedViewModel.refreshDashBoard(mActivity)
        }

        showToastMessage("SUCCESS")
    }


    private fun updateUIWithFailed() {
        mState = "failed page"
        aPageTag = 3
        mBinding.ctvContractExpire.visibility = View.GONE
        mBinding.ivIcon.setAnimation(R.raw.failed_trans)
        mBinding.ivIcon.animate()
        mBinding.ivIcon.playAnimation()

        //set heading and subheading
        val customUtils = CustomUtils(mActivity)
        val title = customUtils.getHeadingText(mOfferType, mTransType, mStatus, isRenewContractPlan)
        mBinding.tvHeading.text = title
        //button & deeplink
        val buttonPair = customUtils.getButtonText(mStatus, mSourcePg)
        if (buttonPair.first.isNotEmpty()) {
            mBinding.cbClose.apply {
                visibility = if(isByopPack) View.GONE else View.VISIBLE
                text = buttonPair.first
            }
            deepLink = buttonPair.second.url ?: ""
            if (deepLink.isNotEmpty()) {
                mBinding.cbClose.setOnClickListener {
                    // A "PVR" deep link with purchase details opens that pack's details page using
                    // its cvmType and packCode. Without purchase details it falls through to the
                    // normal redirect.
                    if(deepLink.equals("PVR", true)) {
                        mPurchaseObject?.let {
                            mActivity.navController?.popBackStack()
                            mActivity.navController?.navigate(R.id.navigate_packs_v2_details,bundleOf("cvmType" to it.cvmType, "pvrCode" to it.packCode))
                            return@setOnClickListener
                        }
                    }
                    // The status screen is popped before redirecting, so the back action does not
                    // return to it.
                    mActivity.navController?.popBackStack()
                    DeeplinkHandler.redirectToPage(mActivity, deepLink, null)
                }
            }
        }

        showToastMessage("FAILED")
    }


    private fun dismissProgress() {
        // Safe to call without showProgress, because the dialog reference is only set there.
        mDialog?.dismiss()
    }

    private fun showProgress() {
        // A new dialog is created on each call, and only the latest one is kept for
        // dismissProgress.
        mDialog = ProgressDialog(mContext).apply {
            setMessage(mContext.getString(R.string.pwwwpyt))
        }
        mDialog?.show()
    }

    override fun onItemClick(view: View, position: Int, item: Any?, positionId: Int) {
        DeeplinkHandler.redirectToPage(mActivity, item)
    }

    private fun showTemplateData(it: Pair<Int, Any?>) {
        //load template layout
        (mPageModulesViewModel.mPageModules.value)?.let { list ->
            val position = it.first
            val module = list[position]
            //convert into templatedata object
            val data = TemplateData()
            data.apply {
                // Modules without a position are placed at position 1.
                positionId = module.position ?: 1
                moduleId = module.moduleId
                title = module.name
                this.data = it.second
                metadata = module.metadata
                accessControl = module.accessControl
            }

            // Bound into the status container, with this fragment receiving template item clicks
            // and events.
            mTemplateBinding?.bindModule(mBinding.llStatusContainer, data, this, null)
        }
    }

    fun setProtip(protip: String?) {
        // Null, empty or any-case "na" hides the tip section.
        if (protip.isNullOrEmpty() || protip.equals("na", true)) {
            mBinding.clProTip.gone()
        } else {
            mBinding.clProTip.visibility = View.VISIBLE
            mBinding.tvPTText.text = protip
        }
    }

    private fun showTeBusPopup(tebus: TebusPromo?) {
        tebus?.let {
            // A promo is only shown once it carries a transid.
            if (it.transid != null) {
                logEvent("success page", "popupview", "", "", "bottomDrawer_tebus", -1)
                DialogUtils.showTeBusDialog(mActivity, it, 1, this)
            }
        }
    }

    override fun onOK(dialogId: Int, data: Any?) {
        if (dialogId == 4000) { // For tebus dialog;
            // The state button is clicked first, so whatever target it currently has runs before
            // the promo is stored and its init is started.
            mBinding.cbClose.performClick()
            mTeBusPromo?.let {
                val transid = it.transid
                if (transid != null) {

                    val preference = AppPreference.getInstance(mActivity)
                    // Any stored promo is removed before the new one is saved as JSON under the
                    // same key.
                    preference.removeFromStore("tebuspromo")
                    val appPreference = AppPreference.getInstance(mActivity)

                    val promo = Gson().toJson(it)
                    appPreference.addToStore(
                        "tebuspromo",
                        promo
                    )
                    mActivity.getTeBusInit(true, transid)
                }
            }
            logEvent("success page", "click_btn_primary", "partner webview", "play now", "bottomDrawer_tebus", -1)
        }
    }

    override fun onCancel(dialogId: Int, data: Any?) {
        logEvent("success page", "click_btn_primary", "partner webview", "Close", "bottomDrawer_tebus", -1)
    }

    override fun logEvent(aEventObject: EventObject, position: Int, extra: Any?) {
        mActivity.logEvent(aEventObject, position, extra)
    }

    private fun setNote(note: NoteObject?) {
        //NOTE SECTION
        note?.let { noteObj ->
            val msgBinding = TemplateDialogNoteIconTextTopBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )
            // The note's image, title and background tint all come from the NoteObject.
            msgBinding.ivToastIcon.setImageResource(noteObj.aImage)
            msgBinding.tvTitle.text = noteObj.aText
            if (noteObj.aMessage.contains("^^")) {
                // note has dynamic message
                val lists = noteObj.aMessage.split("\\^\\^".toRegex()).dropLastWhile { it.isEmpty() }
                val aMessageList: Array<String> = lists.toTypedArray()
                var refValue = aMessageList[0]
                for (i in 1 until aMessageList.size) {
                    refValue = refValue.replace("$" + "B" + i + "$", aMessageList[i])
                    // When a segment contains "#", the message substituted so far is split on "#".
                    // Each piece becomes a bold bulleted line, joined by newlines.
                    if (aMessageList[i].contains("#")) {
                        // For example, a substituted text of "a#b" becomes two bold bulleted
                        // lines, "a" and "b".
                        val boldList =
                            refValue.split("#")

                        val gapBetweenBullets = 8.dp().toInt()

                        val spannables: Spannable = SpannableStringBuilder().apply {
                            val bulletList = boldList
                            if (bulletList.isNotEmpty()) {
                                for (j in bulletList.indices) {
                                    val t = SpannableUtils().setBulletBoldTextSpanStyle(
                                        context,
                                        msgBinding.tvMessage,
                                        bulletList[j],
                                        "",
                                        -1
                                    )
                                    // Each bullet span covers the whole piece. The gap is 8dp,
                                    // which is 0 when the fragment has no context.
                                    t?.setSpan(
                                        BulletSpan(gapBetweenBullets),
                                        0,
                                        t?.length ?: 0,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    append(t)
                                    if (j < bulletList.size - 1) {
                                        append("\n")
                                    }
                                }
                            }
                        }
                        // The message view is written on every iteration, so the text built for
                        // the last segment is what stays displayed.
                        msgBinding.tvMessage.text = spannables
                    } else {
                        msgBinding.tvMessage.text = refValue
                    }
                }
            } else {
                msgBinding.tvMessage.text = noteObj.aMessage
            }

            msgBinding.layoutToast.background.setTint(ContextCompat.getColor(requireContext(), noteObj.aBgColor))
            // The note view is added to the frame, so each call stacks another note in it.
            mBinding.frameLayout.visible()
            mBinding.frameLayout.addView(msgBinding.root)
        }

    }

    private fun Int.dp(): Float {
        // Converts dp to pixels using the current display density, and falls back to 0 when the
        // fragment is detached.
        return context?.let {
            (it.resources.displayMetrics.density * this)
        } ?: kotlin.run {
            0F
        }
    }

    private fun logEvent(
        event: String,
        action: String,
        lable: String = "",
        value: String = "",
        retainEvent: Boolean = false
    ) {
        // Each event carries the account number stored under "msisdn" as its value. The label goes
        // to channel and value goes to widgetSegmentName.
        val mSharedPrefs =
            AppPreference.getInstance(requireContext())
        val accountNumber = mSharedPrefs.getFromStore("msisdn", "")

        val eventProperties = EventProperties(
            channel = lable,
            nativePosition = 1,
            value = accountNumber,
            widgetSegmentName = value
        )

        val eventObject = EventObject(
            event = event,
            action = action,
            properties = eventProperties
        )
        // The purchase details are sent as the extra with position 2.
        mActivity.logEvent(eventObject, 2, mPurchaseObject)
    }

    private fun handleKlickFilmAction(aCheckStatusResp: CheckStatusRespK) {
        // Consent and whitelist are passed as true, the URL comes from the status response (empty
        // if missing), and mState is passed as the source.
        val actionKlikFilm = KlikFilmProfileData(
            consent = true,
            whitelist = true,
            url = aCheckStatusResp.kURL ?: "",
            banner = "",
            mState,"KlikFilm")
        (mKlikFilm ?: KlikFilm(mActivity, mSharedViewModel).also { mKlikFilm = it })
            .processKlickFilmBannerClick(actionKlikFilm)
    }

}
