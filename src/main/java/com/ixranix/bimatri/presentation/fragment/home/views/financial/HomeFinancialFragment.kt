/*
 * Shows financial partner cards in a swipeable carousel, filtered by category tabs, and starts
 * each partner's flow when a card or its message is tapped. After the view is created, `reload`
 * builds a fresh adapter and asks the presenter for partners on the IO dispatcher.
 * `onSuccessGetPartners` builds one tab per distinct category and requests each partner's details.
 * Each `onSuccessGetPartnerInfo` then adds a card, may open `partnerToBeOpen` and restarts the
 * auto-slide timer. Taps are routed by `ctaType` to a token request followed by the WBCOOP or
 * CTCOOP SDK, to the Quarilor helper, or to a deeplink in `MainActivity`.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import com.melrelor.wbcooperation.WBCOOP
import com.google.android.material.tabs.TabLayout
import com.quarilor.umps.paymentlib.PaymentListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialPartner
import com.ixranix.bimatri.data.remote.entity.FinancialPartnerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialTokenData
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.Messages
import com.ixranix.bimatri.databinding.FragmentHomeFinancialBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.QuarilorHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.dp2px
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.FinancialFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import com.webank.ctcooperation.CTCOOP
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeFinancialFragment : Hilt_HomeFinancialFragment(), HomeFinancialInterface, View.OnClickListener {
    private var _binding: FragmentHomeFinancialBinding? = null
    /**
     * `_binding` is assigned in `onCreateView`, so reading `binding` before that throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: HomeFinancialPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var quarilorHelper: QuarilorHelper

    @Inject
    lateinit var appUtils: AppUtils
    
    private var adapter: FinancialViewPagerAdapter? = null
    private lateinit var user: LoginEmailResponse
    private var wbcoopParam: MutableMap<String, String?> = mutableMapOf()
    private var tabLayout: com.google.android.material.tabs.TabLayout? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Replaced by the first tab's tag once partners load, and by the tag of each tab the user
     * selects afterwards.
     */
    private var partnerCategory : String = "pinjaman"
    /**
     * Only read when `setAdapter` creates a new adapter, so `setHeader` must run before `reload`
     * for the flag to reach the cards.
     */
    private var isFromFinancial: Boolean = false
    private var sliderTimer: Timer? = null

    /**
     * Compared case-insensitively with every partner name that arrives; on a match, that partner
     * is opened as if its card had been tapped.
     */
    var partnerToBeOpen : String? = null

    /**
     * Holds the distinct categories in first-seen order; `switchTab` relies on this order matching
     * the tab positions.
     */
    private val tabList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is registered before any presenter call, so the callbacks reach this fragment.
        presenter.setView(this)
        user = preferences.getUser()
        // Created once from the host activity and reused by `showLoading` and `hideLoading`.
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeFinancialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // The tab-selection listener is attached before `reload` creates the tabs, so later
        // selections update `partnerCategory` and filter the adapter.
        setUpTabLayout()
        reload()
    }

    override fun onDestroyView() {
        // Stops the slide timer so it no longer posts page changes against a view being torn down.
        sliderTimer?.cancel()
        sliderTimer = null
        // Taking the adapter off recycles the cards, which stops their message sliders.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun initListeners() {
        // When nested in `FinancialFragment` the link is hidden; elsewhere it is shown and its
        // taps go to `onClick`.
        if(parentFragment is FinancialFragment) {
            binding.tvFinanceSeeAll.gone()
        } else {
            binding.tvFinanceSeeAll.visible()
            binding.tvFinanceSeeAll.setOnClickListener(this)
        }
    }

    //region override function.
    override fun onSuccessGetPartners(response: FinancialPartnerResponse) {
        // Cleared first so a repeated partner response does not stack up the same categories
        // twice.
        tabList.clear()
        response.partners?.let {
            // A null category becomes the string "null". For example, categories [pinjaman,
            // asuransi, pinjaman] give the tabs [pinjaman, asuransi].
            val listTab = it.map { it.category.toString() }.distinct()
            tabList.addAll(listTab)
        }
        createPartnerCategoryTab(tabList)
        // Details are requested one partner after another on IO. Each result comes back through
        // `onSuccessGetPartnerInfo`, so cards appear one at a time.
        lifecycleScope.launch(Dispatchers.IO) {
            response.partners?.let { list ->
                for (partner in list) {
                    presenter.getPartnerInfo(requireContext().getRequest(), partner)
                }
            }
        }
    }

    override fun onSuccessGetPartnerInfo(response: FinancialPartner) {
        // Requires `setAdapter` to have run through `reload`. The card is passed along with
        // whatever category is selected at the moment it arrives.
        adapter!!.addItem(response,partnerCategory)
        if(response.partnerName?.lowercase() ==  partnerToBeOpen?.lowercase()){
            onPartnerClick(response)
        }
        if (adapter!!.itemCount > 0) {
            binding.root.visible()
            // The slide interval comes from the first config's `cardSlideTimer`, defaulting to
            // 4000 ms. Every arriving card restarts the timer, so the last partner's value wins.
            val timeout = response.partnerDetail?.partnerConfigs?.firstOrNull()?.cardSlideTimer ?: 4000L
            autoSlider(timeout)
        }
    }

    override fun onUcanTokenSuccess(partner: FinancialPartner, token: FinancialTokenData?) {
        // A missing token ends the flow silently, with no message to the user.
        if (token == null) return
        // A new map is built each time, so keys from an earlier Allobank launch (such as
        // "channel") are not carried into the UCAN parameters, which use "channelId".
        wbcoopParam = mutableMapOf()
        wbcoopParam["scene"] = "HOME"
        wbcoopParam["user_id"] = partner.partnerDetail?.userId
        wbcoopParam["channelId"] = "BIMA"
        wbcoopParam["app_id"] = "UCAN_APP_ID"
        wbcoopParam["token"] = token.tokenId
        wbcoopParam["locale_lang"] = preferences.getLanguage()
        // Only the keys are logged so the token does not end up in the log
        Log.d("javaClass", "onUcanTokenSuccess: ${wbcoopParam.keys}")
        // Always launches against the SDK's release environment.
        startUCAN(WBCOOP.WBCOOPEnv.WBCOOPEnvRelease, wbcoopParam)
    }

    override fun onAllobankTokenSuccess(partner: FinancialPartner, token: FinancialTokenData?) {
        if (token == null) return
        // A fresh map, for the same reason as in the UCAN callback.
        wbcoopParam = mutableMapOf()
        wbcoopParam["scene"] = "PAY_LATER_HOME"
        wbcoopParam["user_id"] = partner.partnerDetail?.userId
        wbcoopParam["channel"] = "BIMA"
        wbcoopParam["token"] = token.tokenId
        wbcoopParam["app_id"] = "ALLOBANK_APP_ID"
        wbcoopParam["locale_lang"] = preferences.getLanguage()
        // Only the keys are logged so the token does not end up in the log
        Log.d("javaClass", "onAllobankTokenSuccess: ${wbcoopParam.keys}")
        startAllobank(CTCOOP.CTCOOPEnv.CTCOOPEnvRelease, wbcoopParam)
    }

    override fun onFailure(message: String) {
        // Failures can be reported from IO coroutines, so the toast is posted on the main
        // dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            requireContext().showToast(message, Toast.LENGTH_SHORT)
        }
    }
    //endregion

    //region Function.
    private fun startAllobank(env: CTCOOP.CTCOOPEnv, params: Map<String, String?>) {
        CTCOOP.StartSDK(requireActivity(), env, params)
        // The handler only logs incoming SDK messages.
        CTCOOP.RegisterSDKMessageHandler { param, jsCallback ->
            Log.i("javaClass", "startAllobank: $param")
        }
    }

    private fun startUCAN(env: WBCOOP.WBCOOPEnv, params: Map<String, String?>) {
        WBCOOP.StartSDK(requireActivity(), env, params)
        // Every SDK message is logged and answered with the same fixed JSON acknowledgement.
        WBCOOP.RegisterSDKMessageHandler { param, jsCallback ->
            Log.i("javaClass", "startUCAN: $param")
            jsCallback.onResult("{ \"message\": \"message recevied!\"}")
        }
    }

    private fun setAdapter() {
        // Each call replaces the adapter, dropping the cards that were already loaded.
        adapter = FinancialViewPagerAdapter(isFromFinancial=isFromFinancial)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        // A card tap takes the full path through `onPartnerClick`, including the eligibility
        // checks and the analytics event.
        adapter?.setOnClick {partner, messages ->
            onPartnerClick(partner,messages)
        }

        // Quarilor SDK cards skip the eligibility and timeout checks and the click event when their
        // message is tapped.
        adapter?.setOnMessageClick { partner, message ->
            if (partner.ctaType == "sdk" &&
                partner.partnerName?.lowercase() == "quarilor") {
                onPartnerMessageClick(partner,message)
            } else {
                onPartnerClick(partner,message)
            }
        }

        // Turning off clipping, together with the side padding below, lets neighbouring pages show
        // at the edges. `offscreenPageLimit` keeps two pages laid out on each side.
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 2
        // For example, 15 dp of padding on each side plus a 10 dp margin between pages leaves the
        // next card partly visible.
        binding.viewPager.setPadding(15.dp2px, 0, 15.dp2px, 0)
        val pageMarginPx = 10.dp2px
        val marginPageTransformer = MarginPageTransformer(pageMarginPx)
        binding.viewPager.setPageTransformer(marginPageTransformer)

        //setting indicator.
        val indicator = binding.indicator
        // The indicator is attached after the adapter is set, so it can follow the pages.
        indicator.attachTo(binding.viewPager)
    }

    /**
     * Only the Quarilor SDK card does anything here; no analytics event is sent on this path.
     */
    private fun onPartnerMessageClick(mPartner: FinancialPartner, message: Messages?) {
        if (mPartner.ctaType == "sdk") {
            when(mPartner.partnerName?.lowercase()) {
                "quarilor" -> {
                    openSOF()
                }
            }
        }
    }
    private fun onPartnerClick(mPartner: FinancialPartner,
                               message: Messages? = null) {
        
        // The saved language is applied first, so the dialog strings fetched below use it.
        BaseApplication.updateLanguage(requireContext(), preferences.getLanguage())

        if (mPartner.ctaType == "sdk") {
            // A status is matched against the enum constant's name. A null message has a null
            // status, matches neither case, and falls through to launching the partner.
            if (message?.status == FinancialCardLayout.NOT_ELIGIBLE.toString()) {
                showNotEligibleDialog(getString(R.string.product_not_avail), getString(R.string.thanks_for_intrest))
            } else if (message?.status == FinancialCardLayout.TIMEOUT.toString()) {
                showNotEligibleDialog(getString(R.string.excuse_me), getString(R.string.timeout_msg))
            } else {
                // Partner names other than these three do nothing here, but the analytics event
                // below is still sent.
                when(mPartner.partnerName?.lowercase()) {
                    "allobank" -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            presenter.getAllobankToken(mPartner, requireContext().getRequest())
                        }
                    }
                    "ucan" -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            presenter.getUcanToken(mPartner, requireContext().getRequest())
                        }
                    }
                    "quarilor" -> {
                        openSOF()
                    }
                }
            }
        } else if (mPartner.ctaType == "webview"
            || mPartner.ctaType == "url") {
            // Nothing happens when `ctaUrl` is null or the host activity is not `MainActivity`.
            mPartner.ctaUrl?.let { url -> (activity as? MainActivity)?.executeDeeplink(url) }
        }
        // Sent for every tap that reaches this method, whichever branch ran, including the
        // not-eligible and timeout dialogs. The category label is Indonesian only when the saved
        // language is "id".
        AppsFlyerService.clickFinancialProductEvent(
            requireContext(),
            preferences.getEncryptedMSISDN(),
            if (preferences.getLanguage() == "id") "Produk Finansial" else "Financial Product",
            mPartner.partnerId.toString(),
            mPartner.ctaType,
            mPartner.partnerName,
            mPartner.bannerUrl,
            mPartner.position.toString(),
            mPartner.position.toString(),
            message?.status
        )
    }

    private fun openSOF() {
        // The loading dialog stays up until the SDK reports back. On success the source-of-funds
        // screen opens; on failure the dialog just closes. The catch covers only exceptions thrown
        // while starting initialisation.
        try {
            showLoading()
            quarilorHelper.initQuarilorSDK(requireContext(), requireActivity(), object : PaymentListener{
                override fun onResultFailure(errorDescription: String?,
                                             errorCode: String?,
                                             paymentId: String?,
                                             orderId: String?) {
                    hideLoading()
                }

                override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {
                    hideLoading()
                    quarilorHelper.openSOF()
                }
            })
        }catch (e:Exception){
            hideLoading()
            e.printStackTrace()
        }
    }

    private fun openQuarilorRegistration() {
        try {
            // Without an MSISDN it returns before any loading dialog is shown.
            if (user.msisdn.isNullOrEmpty()) return

            showLoading()
            quarilorHelper.initQuarilorSDK(context = requireContext(), activity = requireActivity(), listener = object :
                PaymentListener {
                override fun onResultFailure(errorDescription: String?, errorCode: String?, paymentId: String?, orderId: String?) {
                    hideLoading()
                }
                override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {
                    hideLoading()
                    // The pay-id lookup starts only after the SDK has initialised successfully.
                    getPayId(user.msisdn!!)
                }
            })
        }catch (e:Exception){
            hideLoading()
            e.printStackTrace()
        }
    }

    private fun getPayId(msisdn : String) {
        quarilorHelper.getPayId(msisdn, object : PaymentListener {
            override fun onResultFailure(errorDescription: String?, errorCode: String?, paymentId: String?, orderId: String?) {
                // The callback may arrive after the fragment has left its activity, so toasts are
                // shown only while it is still attached.
                if (activity != null && isAdded && !isDetached) {
                    Toast.makeText(requireActivity(), errorDescription, Toast.LENGTH_LONG).show()
                }
            }

            override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {
                if (activity != null && isAdded && !isDetached) {
                    // An empty or null pay id is reported as "not registered"; any other value as
                    // "registered".
                    if (payId.isNullOrEmpty()) {
                        Toast.makeText(requireActivity(), requireContext().getString(R.string.user_is_not_registered), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(requireActivity(), requireContext().getString(R.string.user_is_registered), Toast.LENGTH_LONG).show()
                    }
                }
            }

        })
    }

    private fun autoSlider(delay: Long) {
        // The Timer fires on its own thread, so each tick posts the page change to the main
        // looper, where the ViewPager must be changed.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            try {
                val position = binding.viewPager.currentItem + 1
                // Wraps to the first page. For example, with 3 items and the current item at 2,
                // the position becomes 3, which is at least 3, so it goes back to 0. Exceptions
                // are swallowed, for example when the binding cannot be read.
                binding.viewPager.currentItem = if (position >= adapter!!.items.size) 0 else position
            } catch (e: Exception) { e.printStackTrace() }
        }
        // Cancelling the previous timer keeps only one slider running. The first slide comes after
        // `delay`, then one slide every `delay`.
        sliderTimer?.cancel()
        val timer = Timer()
        sliderTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() { handler.post(runnable) }
        }, delay, delay)
    }

    private fun showNotEligibleDialog(title: String, detail: String) {
        val dialog= ImageDialog(requireActivity(),
            title,detail,
            getString(R.string.close),null,false,
            true,
            R.drawable.not_eligible)

        // Both buttons simply close the dialog.
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun reload() {
        // Any exception from rebuilding the adapter is printed and swallowed, and no partner
        // request is made.
        try {
            setAdapter()
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getPartners(requireContext().getRequest())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setHeader(text:String,from:Boolean){
        isFromFinancial = from
        // Touches the binding, so it must be called after `onCreateView`.
        binding.tvFinanceSubTitle.text = text
    }

    private fun setUpTabLayout() {
        tabLayout = binding.tabLayout
        setupTabLayoutCategory()
    }

    private fun createPartnerCategoryTab(tabSet: ArrayList<String>?) {
        try {
            tabLayout?.apply {
                tabSet?.forEach { tabType ->
                    val modifiedTabType = tabType.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    addTab(newTab().setText(modifiedTabType).setTag(tabType))
                }

                // If no tab exists, the tag is null and `partnerCategory` becomes the string
                // "null".
                binding.tabLayout.getTabAt(0)?.select()
                partnerCategory = binding.tabLayout.getTabAt(0)?.tag.toString()

                dynamicSetTabLayoutMode(this)
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun dynamicSetTabLayoutMode(tabLayout: com.google.android.material.tabs.TabLayout) {
        val screenWidth = resources.displayMetrics.widthPixels
        val tabWidth = calculateTabWidth(tabLayout)
        // Tabs are fixed when their measured total fits the screen width, and scrollable
        // otherwise.
        tabLayout.tabMode = if (tabWidth <= screenWidth) {
            TabLayout.MODE_FIXED
        } else {
            TabLayout.MODE_SCROLLABLE
        }
    }

    private fun calculateTabWidth(tabLayout: com.google.android.material.tabs.TabLayout): Int {
        var totalWidth = 0
        for (i in 0 until tabLayout.childCount) {
            val child = tabLayout.getChildAt(i)
            child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            totalWidth += child.measuredWidth
        }
        // A constant 80 px is added to the measured sum before the comparison with the screen
        // width.
        return totalWidth + 80
    }

    private fun setupTabLayoutCategory(){
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setupCategoryIdByTag(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupCategoryIdByTag(tab: TabLayout.Tab) {
        // The cast holds because every tab is given a String tag in `createPartnerCategoryTab`.
        // The adapter then filters its cards to this category.
        partnerCategory = tab.tag as String
        adapter?.updateItemBasedOnCategory(partnerCategory)
    }

    private fun switchTab(tabType: String) {
        val position = tabList.indexOf(tabType)
        // An unknown category leaves the current tab selected.
        if (position != -1) {
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    override fun showLoading() {
        try {
            // Skipped when the fragment is detached or the activity is finishing.
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                loadingDialog?.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                // Dismisses only a dialog that is currently showing.
                loadingDialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    //endregion

    //region listener.
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvFinanceSeeAll ->{
                // Users without an MSISDN get no response. Postpaid subscribers see a toast
                // instead of the full financial screen.
                if (!user.msisdn.isNullOrEmpty()){
                    if(!isPostpaid()) {
                        navigation.push(requireActivity(), FinancialFragment())
                    } 
                    else {
                        appUtils.showLongToast(getString(R.string.block_postpaid_subscriber),requireContext())
                    }
                }
            }
        }
    }

    //endregion

    private fun isPostpaid() : Boolean {
        // Case-insensitive; a null subscriber type counts as not postpaid.
        return user.subscriberType?.lowercase() == "postpaid"
    }
}
