/*
 * Shows a screen of quick links built from page modules and lets the user choose up to two of them
 * to pin, then sends the pin and unpin changes. onCreate reads the "dataSource" argument and
 * prepares a TemplateBinding. onViewCreated registers every observer before it asks for
 * "<dataSource>.json", so the module list, per-module data and shared responses all land in
 * handlers that already exist. The SharedViewModel holds three pieces of state: the server's
 * pinned modules (dynamicModuleResponse, copied into originalPinnedData), the working selection
 * (getRecentPinnedQuickLinks) and the preview list (quicklinksData). A pin-icon click with status
 * "0" enters pin mode; any other status diffs the selection against the server state and submits
 * it, and the pinning response reloads the server state.
 */
package com.selvifen.modules.buy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ODPRC4
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.DCRecyclerView
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.EventObject
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.myim3.model.DashboardResObject
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.templates.quicklink.QuickLinkAdapter
import com.selvifen.templates.quicklink.QuickLinkPreviewAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentViewAllQuickLinkBinding

class ViewAllQuickLinkFragment : BaseFragment(), OnItemClickListener, TemplateEvent {
    /**
     * Base name of the JSON page definition requested in onViewCreated; when it is null no page
     * modules are requested.
     */
    var mPageName: String? = null
    /**
     * Created in onCreate and used by showTemplateData to render each module into
     * llQuickContainer.
     */
    private var mTemplateBinding: TemplateBinding? = null
    lateinit var mBinding: FragmentViewAllQuickLinkBinding
    lateinit var tvTitle1: CustomTextView
    lateinit var tvTitle2: CustomTextView
    var progressDialog: ProgressDialog? = null
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private var actionStatus: String? = ""
    /**
     * Passed as the pin flag of every TemplateData built in showTemplateData.
     */
    private var pinShow = "0"
    /**
     * When equal to "remove", the pinning response shows the R.string.supm toast instead of
     * R.string.sapm.
     */
    var removed: String = ""
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Banner ids of the working selection with the -1 empty slots left out; rebuilt by the
     * getRecentPinnedQuickLinks observer and handed to adapter callbacks.
     */
    private var bannerIds = ArrayList<Int>()
    /**
     * Banner strings of the modules the server reports as pinned, rebuilt on each
     * dynamicModuleResponse.
     */
    private var originalBannerIds = ArrayList<String>()
    /**
     * The server's pins as requests with an empty unpin side, padded to two entries when fewer
     * than two exist; updateChildview reads its banner ids.
     */
    private var originalPinnedData = arrayListOf<QuickLinkPinRequest>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With arguments but no "dataSource" key the default "" is used, so the request becomes
        // ".json"; without arguments, as from newInstance, mPageName stays null.
        arguments?.let {
            mPageName = it.getString("dataSource", "")
        }
        // Set before TemplateBinding is built because its constructor takes pageName.
        pageName = "quick_links_bima"
        mTemplateBinding = TemplateBinding(mContext, pageName, this)
        val language = mActivity.mLanguageId
        mTemplateBinding?.setLanguage(language)
        // The pair's first value is the pack background and its second the footer background.
        val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
        mTemplateBinding?.setDefaultPackBg(defaultPackNFooterBgColor.first)
        mTemplateBinding?.setDefaultFooterBg(defaultPackNFooterBgColor.second)
        mTemplateBinding?.setDurationAutoBg(mActivity.getDurationNAutoBorder())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentViewAllQuickLinkBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left, mContext.getString(R.string.quick_menu), -1, "", true
        )
        progressDialog = ProgressDialog(mContext)
        // getDynamicModules later sends this string, encrypted, as the page field.
        mSharedViewModel.currentPage = "QuickLinksFragment"
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext, "quick_link_bima",
            mActivity.mUserType
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view already exists when onViewCreated runs, so the view != null guards in
        // handleResponse pass and every observer is registered before the request below can
        // answer.
        handleResponse()
        handleFailedResponse()
        // For example, a dataSource of "quick_links" requests "quick_links.json".
        mPageName?.let { mPageModulesViewModel.getPageModules("${it}.json") }
    }

    private fun handleFailedResponse() {
        // Reacts only to errors from the pin replacement request and closes the progress dialog
        // that onItemClick opened.
        mSharedViewModel.apiError.observe(viewLifecycleOwner) { error ->
            if (error.aRequestId == mSharedViewModel.addPinnigRequestId) {
                progressDialog?.dismiss()
                var aCommonDialog = CommonDialogObject().apply {
                    aImage = R.drawable.ic_failed
                    aTitle = mActivity.getString(R.string.message)
                    aMessage = error.statusDesc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = mActivity.getString(R.string.ok)
                    }
                }
                DialogUtils.showBottomMessageDialog(mActivity, aCommonDialog, null, null)
            }
        }
    }

    private fun handleResponse() {
        if (view != null) {
            // A new preview template is built for each emission. Binding is posted to the main
            // looper so it runs after the current dispatch has finished.
            mSharedViewModel.quicklinksData.observe(viewLifecycleOwner) {
                TraceUtils.logE("quick links data ==> ", it.toString())
                it?.let {
                    val template = QuickMenuPreviewTemplate(mContext, mSharedViewModel, this)
                    Handler(Looper.getMainLooper()).post {
                        template.bindData(mBinding.llMyQuickLinks, it)
                    }
                }
            }
        }
        if (view != null) {
            // After a pin change succeeds, a toast is shown and getDynamicModules reloads the
            // server pins, which updates originalPinnedData through the observer below.
            mSharedViewModel.pinningResponse.observe(viewLifecycleOwner) { aResponse ->
                aResponse?.let {
                    TraceUtils.logE("Quicklinks", "pinning module Response $aResponse")
                    if (removed == "remove") mActivity.showCustomToastWithBottomMargin(
                        mActivity.getString(R.string.supm),
                        R.drawable.ic_check,
                        com.selvifen.common.R.dimen._64dp,
                        R.color.green1,
                        R.color.green2
                    )
                    else mActivity.showCustomToastWithBottomMargin(
                        mActivity.getString(R.string.sapm),
                        R.drawable.ic_check,
                        com.selvifen.common.R.dimen._64dp,
                        R.color.green1,
                        R.color.green2
                    )
                    getDynamicModules()
                }
            }
        }
        if (view != null) {
            mSharedViewModel.dynamicModuleResponse.observe(viewLifecycleOwner) { pinnedData ->
                if (pinnedData != null) {
                    // Cleared first so that repeated emissions do not pile up entries.
                    originalPinnedData = arrayListOf()
                    originalBannerIds = arrayListOf()
                    var pinnedPages = pinnedData.pinnedPages
                    TraceUtils.logE("QuicklinksBack", "pinning module Response1 $pinnedPages")
                    val pinnedModules = ArrayList<Modules>()
                    pinnedPages.forEach { pinnedPage ->
                        val modules = pinnedPage.modules
                        modules.forEach { module ->
                            if (module.banner != null && module.banner?.isNotEmpty() == true) {
                                module.page = pinnedPage.page
                                pinnedModules.add(module)
                            }
                        }
                    }
                    pinnedModules.forEach { pinnedData ->
                        val originalPinned = QuickLinkPinRequest().apply {

                            pin = Pin().apply {
                                page = pinnedData.page
                                module = pinnedData.moduleid.toString()
                                banner = pinnedData.banner
                                group = pinnedData.group
                            }
                            unpin = Pin().apply {
                                page = ""
                                module = ""
                                banner = ""
                                group = ""
                            }
                        }
                        originalPinnedData.add(originalPinned)
                        originalBannerIds.add(pinnedData.banner.toString())
                    }
                    // Fill the remaining pin slots with empty requests so there are always two
                    if (pinnedModules.size == 0) {
                        // With no banner pins this adds two empty requests. With one pin, the
                        // branch below adds one. With two or more pins the list stays as built.
                        for (i in 0 until 2) {
                            val originalPinned = QuickLinkPinRequest().apply {
                                pin = Pin().apply {
                                    page = ""
                                    module = ""
                                    banner = ""
                                    group = ""
                                }
                                unpin = Pin().apply {
                                    page = ""
                                    module = ""
                                    banner = ""
                                    group = ""
                                }
                            }
                            if (originalPinnedData.size < 2) {
                                originalPinnedData.add(originalPinned)
                                originalBannerIds = arrayListOf()
                            }
                        }
                    } else if (pinnedModules.size == 1) {
                        val originalPinned = QuickLinkPinRequest().apply {
                            pin = Pin().apply {
                                page = ""
                                module = ""
                                banner = ""
                                group = ""
                            }
                            unpin = Pin().apply {
                                page = ""
                                module = ""
                                banner = ""
                                group = ""
                            }
                        }
                        if (originalPinnedData.size < 2) {
                            originalPinnedData.add(originalPinned)
                        }
                    }
                    TraceUtils.logE("Quicklinks pinned Modules data",
                        Gson().toJson(originalPinnedData).toString())
                    // Pushes the new server pins into both adapters and leaves pin mode.
                    updateChildview("0")
                }
                // The dialog is dismissed even when the response is null.
                progressDialog?.dismiss()
            }
        }
        // Every API error closes the progress dialog. A message is shown only for the dynamic
        // modules request; errors from pinning also reach the observer in handleFailedResponse.
        mSharedViewModel.apiError.observe(viewLifecycleOwner) { error ->
            TraceUtils.logE("ApiError", error.toString())
            progressDialog?.dismiss()
            if (error.aRequestId == mSharedViewModel.dynamicModuleAPIRID) {
                try {
                    var aCommonDialog = CommonDialogObject().apply {
                        aImage = R.drawable.ic_failed
                        aTitle = mActivity.getString(R.string.message)
                        aMessage = error.statusDesc
                        aPositiveButton = PositiveButtonObject().apply {
                            aText = mActivity.getString(R.string.ok)
                        }
                    }
                    DialogUtils.showBottomMessageDialog(mActivity, aCommonDialog, null, null)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
        // Each emission pairs a module index with the data fetched for that module;
        // showTemplateData uses the index to find the module.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner, Observer {
            it?.let {
                showTemplateData(it)
            }
        })

        // Only the first emission is handled. The loop index i is passed to each fetch so its
        // result maps back to the module at that position.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) { pageModules ->
            pageModules?.let {
                for (i in it.indices) {
                    // Every element must be a com.selvifen.dataclass.Module, or this cast throws.
                    val data = it[i] as com.selvifen.dataclass.Module

                    data.datatype?.lowercase()?.let {
                        when (it) {
                            "banners" -> {
                                // sourceId must be numeric, or toInt throws; a null sourceId or
                                // datasource skips the fetch.
                                data.sourceId?.toInt()?.let { sourceId ->
                                    data.datasource?.let { url ->
                                        mPageModulesViewModel.getBanners(i, sourceId, url)
                                    }
                                }
                            }
                            "datacollection" -> {
                                val sourceId = data.sourceId
                                val url = data.datasource

                                if (sourceId != null && url != null) {
                                }
                            }
                            "api" -> {
                                // An API fetch runs only when sourceId, method and datasource are
                                // all present.
                                data.sourceId?.toInt()?.let { sourceId ->
                                    data.method?.let { requestMethod ->
                                        data.datasource?.let { url ->
                                            mPageModulesViewModel.getAPIData(
                                                mContext,
                                                i,
                                                requestMethod,
                                                url,
                                                sourceId
                                            )
                                        }
                                    }
                                }
                            }
                            "category" -> {

                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        mSharedViewModel?.getRecentPinnedQuickLinks()?.let { vars ->
            (mContext as MainActivity).let {
                vars.observe(viewLifecycleOwner) {
                    it?.let {
                        // Rebuilds bannerIds from the selection on each change; -1 entries are
                        // empty slots and are skipped.
                        bannerIds.clear()
                        it.forEach { bannerInfo ->
                            if (bannerInfo.bannerId != -1) {
                                bannerIds.add(bannerInfo.bannerId)
                            }
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Passes no arguments, so mPageName stays null and onViewCreated requests no page modules.
         */
        @JvmStatic
        fun newInstance() = ViewAllQuickLinkFragment()
    }

    /**
     * One pin/unpin change. A list of these is serialised with Gson and sent by onItemClick.
     */
    data class QuickLinkPinRequest(
        var pin: Pin? = null, var unpin: Pin? = null
    )

    /**
     * Empty strings stand for "no value". pmid defaults to null, so Gson leaves it out of the
     * JSON.
     */
    data class Pin(
        var banner: String? = "",
        var group: String? = "",
        var module: String? = "",
        var page: String? = "",
        var pmid: String? = null
    )

    /**
     * Builds the dashboard request from the cached user info. Every field except pageId goes
     * through odprC4.encrypt. Balance and usage are converted with toInt first, and the page is
     * the currentPage set in onCreateView. The answer arrives through the dynamicModuleResponse
     * observer.
     */
    private fun getDynamicModules() {
        var mUserInfo = mSharedViewModel.mUserInfo
        var odprC4 = ODPRC4("RC4_KEY_PLACEHOLDER")

        var aDashboardReqObject = DashboardResObject(
            balance = odprC4.encrypt(mUserInfo.balance.toInt().toString()),
            quota = odprC4.encrypt(mUserInfo.quota.toString()),
            iMPoint = odprC4.encrypt("1"),
            usage = odprC4.encrypt(mUserInfo.usage.toInt().toString()),
            expDays = odprC4.encrypt(mUserInfo.expdays.toString()),
            bill = odprC4.encrypt(mUserInfo.bill.toString()),
            contractStatus = odprC4.encrypt("1"),
            pageId = "1",
            page = odprC4.encrypt(mSharedViewModel.currentPage)
        )
        mSharedViewModel.dynamicModules(aDashboardReqObject, mContext)

    }

    /**
     * it.first must be a valid index into the current page modules list. The module position
     * defaults to 1 when absent.
     */
    private fun showTemplateData(it: Pair<Int, Any?>) {
        (mPageModulesViewModel.mPageModules.value as List<com.selvifen.dataclass.Module>?)?.let { modulesList ->
            val module = modulesList[it.first]
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 1
            templateData.moduleId = module.moduleId
            templateData.moduleUniqueId = module.id
            templateData.title = module.name
            templateData.data = it.second
            templateData.pin = pinShow
            templateData.metadata = module.metadata
            templateData.accessControl = module.accessControl
            mTemplateBinding?.bindModule(mBinding.llQuickContainer, templateData, this, null)
        }
    }

    /**
     * A pin icon with actionStatus "0" switches the adapters into pin mode. Any other status
     * submits the changes, and a non-null actionStatus is required there because of the !! below.
     * Every other item opens its deep link.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, flag: Int) {
        when (data) {
            is PinIconData -> {
                if (data.actionStatus == "0") {
                    actionStatus = data.actionStatus!!
                    updateChildview("1")
                } else {
                    actionStatus = data.actionStatus!!
                    val item = createApiRequest()
                    // With no changes nothing is sent and no progress is shown, but
                    // resetQuickLinks still clears the pin-mode state of the list.
                    if (item.isNotEmpty()) {
                        progressDialog?.show()
                        mSharedViewModel?.replaceQuickLinkPinModule(
                            Gson().toJson(item).toString(), mContext
                        )
                    }
                    resetQuickLinks()
                }
            }
            else -> {
                DeeplinkHandler.redirectToPage(mActivity, data)
            }
        }
    }

    override fun logEvent(aEventObject: EventObject, logType: Int, clickView: Any?) {
        // The logType and clickView arguments are ignored; type 2 with no view is always
        // forwarded.
        mActivity.logEvent(aEventObject, 2, null)
    }

    /**
     * Gives every adapter in both containers the pin status and the ids pinned on the server.
     * toIntOrNull drops empty padding banners, so originalPinnedData banners "15" and "" become
     * [15]. Each child must contain rvQuickLink or rvPin holding the matching adapter type, or the
     * lookup or cast throws.
     */
    fun updateChildview(pinstatus: String) {
        val childCount = mBinding.llQuickContainer?.childCount

        childCount?.let { count ->
            for (i in 0 until count) {
                val childView = mBinding.llQuickContainer.getChildAt(i)


                val recyclerView: CustomRecyclerView =
                    childView.findViewById(com.selvifen.uitemplates.R.id.rvQuickLink)

                val quickLinkAdapter = recyclerView?.adapter as QuickLinkAdapter

                quickLinkAdapter?.let { adapter ->
                    val pinnedBannerIds =
                        originalPinnedData.mapNotNull { it.pin?.banner?.toIntOrNull() }
                    // Taps in the main list come back through pinData.
                    adapter.updatePinStatus(
                        pinstatus, this::pinData, ArrayList(pinnedBannerIds)
                    )
                }
            }
        }
        val childCountPreview = mBinding.llMyQuickLinks?.childCount

        childCountPreview?.let { count ->
            for (i in 0 until count) {
                val childView = mBinding.llMyQuickLinks.getChildAt(i)
                val recyclerView: DCRecyclerView = childView.findViewById(R.id.rvPin)
                val quickLinkAdapter = recyclerView?.adapter as QuickLinkPreviewAdapter

                quickLinkAdapter?.let { adapter ->
                    val pinnedBannerIds =
                        originalPinnedData.mapNotNull { it.pin?.banner?.toIntOrNull() }
                    // Taps in the preview come back through unPinMenuFromPreview.
                    adapter.updatePinStatus(
                        pinstatus, this::unPinMenuFromPreview, ArrayList(pinnedBannerIds)
                    )
                }
            }
        }
    }

    /**
     * Toggles the banner in the selection and reports bannerIds to the adapter. setValue on the
     * selection notifies its observer at once on the main thread, so bannerIds is already rebuilt
     * when the callback runs.
     */
    fun pinData(
        bannerInfo: BannerInfo, groupID: String, callback: (ArrayList<Int>) -> Unit
    ) {
        updateBannerIds(bannerInfo)
        callback(bannerIds)
    }

    fun unPinMenuFromPreview(
        bannerInfo: BannerInfo, groupID: String?, callback: (ArrayList<Int>) -> Unit
    ) {
        // Removes the banner from the selection, then marks that banner as "pinned" in each
        // main-list adapter whose group id matches, so the two lists stay in step.
        removeBannerId(bannerInfo)
        callback(bannerIds)
        val childCountPreview = mBinding.llQuickContainer?.childCount
        childCountPreview?.let { count ->
            for (i in 0 until count) {
                val childView = mBinding.llQuickContainer.getChildAt(i)
                val recyclerview: CustomRecyclerView =
                    childView.findViewById(com.selvifen.uitemplates.R.id.rvQuickLink)
                val quickLinkAdapter = recyclerview?.adapter as QuickLinkAdapter
                quickLinkAdapter?.let { adapter ->
                    if (bannerInfo.bannerGroupId == groupID) {
                        adapter.pinnedBannerIds = bannerIds
                        adapter.getItems().forEach { bannerId ->
                            if (bannerId.bannerId == bannerInfo.bannerId) {
                                adapter.pinstatus = "1"
                                bannerId.description = "pinned"
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Adds or removes a banner in the selection while keeping at most two pins, counting
     * module-only pins too. For example, one module-only pin and one selected banner give
     * willAddPin = 0, so a new banner is refused with a toast, but a banner already selected can
     * still be removed.
     */
    private fun updateBannerIds(bannerInfo: BannerInfo) {
        val data = mSharedViewModel.getRecentPinnedQuickLinks().value
        var moduleNoBannerCount = getModuleOnlyCount()
        var bannerDataCount = 0
        if (data != null) {
            bannerDataCount = data.filter {
                it.bannerId != -1
            }.size
        }
        // At most two items can be pinned in total
        var willAddPin = 2 - (moduleNoBannerCount + bannerDataCount)
        if (willAddPin > 0 || data?.any { it.bannerId == bannerInfo.bannerId } == true) {
            if (data != null) {
                val pos = data.indexOfFirst {
                    it.bannerId == bannerInfo.bannerId
                }
                // A new banner is ignored when two are already selected; setValue is skipped too.
                if (bannerIds.size == 2 && pos == -1) return
                // New banner: with the list [-1, -1] and nothing selected, tapping banner 7 gives
                // [7, -1, -1]. The first -1 is then removed, leaving [7, -1].
                if (pos < 0) {
                    bannerInfo.description = "unpin"
                    if (bannerIds.size == 0) {
                        data.add(0, bannerInfo)
                    } else {
                        data.add(bannerInfo)
                    }
                    var filterData = data.find {
                        it.bannerId == -1
                    }
                    data.remove(filterData)
                } else {
                    data.removeAt(pos)
                }
            }
            // Reassigning the value notifies the observer that rebuilds bannerIds.
            mSharedViewModel.getRecentPinnedQuickLinks().value = data
        } else {
            mBinding.ctvToast.visible()
            mBinding.ctvToast.text = mActivity.getString(R.string.ychmps)
            mBinding.ctvToast.show()
        }
    }

    // Counts pinned modules that have no banner
    private fun getModuleOnlyCount(): Int {
        // A module whose banner is an empty string is counted neither here nor as a banner pin by
        // the dynamicModuleResponse observer.
        var moduleOnlyCount = 0
        mSharedViewModel?.dynamicModuleResponse?.value?.pinnedPages?.forEach {
            it.modules.forEach { aModule ->
                if (aModule.banner == null) {
                    moduleOnlyCount++
                }
            }
        }
        return moduleOnlyCount
    }

    /**
     * Removes only the first matching entry and adds no -1 slot back. The value is reassigned even
     * when nothing matched, so observers still run.
     */
    private fun removeBannerId(bannerInfo: BannerInfo) {
        val data = mSharedViewModel.getRecentPinnedQuickLinks().value
        val pos = data?.indexOfFirst {
            it.bannerId == bannerInfo.bannerId
        } ?: -1
        if (pos > -1) {
            data?.removeAt(pos)
        }
        mSharedViewModel.getRecentPinnedQuickLinks().value = data
    }

    /**
     * Compares the selection slot by slot with the server's banner pins, in order. For example,
     * server [5] with selection [7, -1] gives an unpin of 5 and then a pin of 7. Server [5, 7]
     * with selection [7, 5] unpins both and pins both, because each banner moved slot.
     */
    private fun createApiRequest(): ArrayList<QuickLinkPinRequest> {
        val pinnedModules = ArrayList<Modules>()
        val resultList = ArrayList<QuickLinkPinRequest>()
        mSharedViewModel.dynamicModuleResponse.value?.let { response ->
            response.pinnedPages?.forEach { pinnedPage ->
                pinnedPage.modules.forEach { module ->
                    if (!module.banner.isNullOrEmpty()) {
                        module.page = pinnedPage.page
                        pinnedModules.add(module)
                    }
                }
            }
        }

        // Unpin the previously pinned module in each slot whose banner changed
        mSharedViewModel.getRecentPinnedQuickLinks().value?.forEachIndexed { index, profileQuickLink ->
            val pin = Pin()
            // Slot index has a server pin whose banner differs from the one selected there, so
            // that pin is undone. Otherwise an empty Pin is used and filtered out below.
            val unPin = if (pinnedModules.size > index && !pinnedModules[index].banner.equals(
                    profileQuickLink.bannerId.toString()
                )
            ) {
                Pin(
                    banner = pinnedModules[index].banner,
                    group = pinnedModules[index].group,
                    module = pinnedModules[index].moduleid.toString(),
                    page = pinnedModules[index].page,
                    pmid = pinnedModules[index].id
                )
            } else {
                Pin()
            }
            if (unPin.banner?.isEmpty() != true) {
                resultList.add(QuickLinkPinRequest(pin, unPin))
            }
        }

        // Pin each selected quick link that is not already pinned in the same slot
        mSharedViewModel.getRecentPinnedQuickLinks().value?.forEachIndexed { index, profileQuickLink ->
            val pin =
                if (profileQuickLink.bannerId != -1 && pinnedModules.indexOfFirst { it.banner == profileQuickLink.bannerId.toString() } != index) {
                    Pin(
                        banner = profileQuickLink.bannerId.toString(),
                        group = profileQuickLink.bannerGroupId,
                        module = profileQuickLink.module,
                        page = profileQuickLink.page,
                        pmid = profileQuickLink.modulePmId
                    )
                } else {
                    Pin()
                }
            val unPin = Pin()
            if (pin.banner?.isEmpty() != true) {
                resultList.add(QuickLinkPinRequest(pin, unPin))
            }
        }

        return resultList
    }

    /**
     * Takes the main list out of pin mode and clears each item's description. The preview adapters
     * are not touched here; they are updated when the next dynamicModuleResponse calls
     * updateChildview("0").
     */
    private fun resetQuickLinks() {
        val childCount = mBinding.llQuickContainer?.childCount
        childCount?.let { count ->
            for (i in 0 until count) {
                val childView = mBinding.llQuickContainer.getChildAt(i)
                val recyclerview: CustomRecyclerView =
                    childView.findViewById(com.selvifen.uitemplates.R.id.rvQuickLink)
                val quickLinkAdapter = recyclerview?.adapter as QuickLinkAdapter
                quickLinkAdapter?.let { adapter ->
                    adapter.pinstatus = "0"
                    adapter.getItems().forEach { bannerId ->
                        bannerId.description = ""
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
