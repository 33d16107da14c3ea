/*
 * Shows the notification inbox as tabs, and feeds CleverTap inbox messages and a sort filter to
 * the list page for each tab. Tab definitions come from InboxViewModel.mTabs and are sorted by
 * order. Each tab becomes an InboxListFragment page in a ViewPager2 whose swiping is disabled, so
 * pages change only through the tab layout. The fragment registers itself as the CleverTap inbox
 * listener in onCreate, and each initialize or update callback rebuilds a list of InboxListData
 * and publishes it through CTInboxViewModel. Filter choices from InboxFilterDialog are kept in
 * selectedFilterItem, shown as removable chips and passed to the current page with
 * updateFilterData; several methods cast the current page to InboxListFragment, so initViewPager
 * must have run before them.
 */
package com.selvifen.modules.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.InboxFilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.modules.inbox.model.InboxDeeplink
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.modules.inbox.model.NotificationTabsData
import com.selvifen.modules.inbox.viewmodel.CTInboxViewModel
import com.selvifen.modules.inbox.viewmodel.InboxViewModel
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInboxBinding
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own listener for tab clicks, CleverTap inbox events, the filter dialog, chip
 * removal, view clicks and chip item clicks, so all of these callbacks land on the methods below.
 */
class InboxFragment :
    BaseFragment(),
    TabItemClickListener,
    CTInboxListener,
    InboxFilterDialog.FilterDialogCallBack,
    FilterSelectedCategoryAdapter.ActionCallBack,
    View.OnClickListener,
    OnItemClickListener {
    /**
     * defining binding instance
     */
    lateinit var mBinding: FragmentInboxBinding

    /**
     * defining viewpager adapter instance
     */
    lateinit var viewPagerAdapter: BaseViewPagerAdapterNew
    /**
     * Null until onCreate. If getDefaultInstance yields null it stays null, no inbox listener is
     * set and getInboxData does nothing.
     */
    var mCleverTapAPI: CleverTapAPI? = null
    /**
     * Last tab id passed to onTabSelected; the tab-dependent calls below use vpInbox.currentItem
     * instead.
     */
    var tabId = 0
    private val mViewModel: InboxViewModel by viewModels()
    private val mCTViewModel: CTInboxViewModel by viewModels()
    /**
     * Sort options offered by the filter dialog. setUpFilterData fills it once and it is then
     * reused, so the isSelected flags on its subcategories keep the last applied choice between
     * dialog openings.
     */
    val filterData = arrayListOf<FilterData>()
    /**
     * Chip list adapter, created on each non-empty dialogCallBack. Reading it before that throws,
     * which showSelectedCategoryData catches and the reset path guards with isInitialized.
     */
    lateinit var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter
    /**
     * Applied filters. After dialogCallBack this field refers to the very list the dialog passed
     * in, so later remove and clear calls act on that list.
     */
    var selectedFilterItem: ArrayList<SelectedFilterItem> = arrayListOf()

    companion object {

        @JvmStatic
        fun newInstance(): InboxFragment {
            return InboxFragment()
        }
    }

    /**
     * Logs the screen view, then hooks this fragment into the CleverTap inbox; initializeInbox
     * leads to inboxDidInitialize, which loads the messages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext)
        .logScreenView(mContext, mActivity.getState(mState), "notification page", "", mActivity.mUserType)

        mCleverTapAPI = CleverTapAPI.getDefaultInstance(mContext)
        mCleverTapAPI?.let {
            // The listener is set before initializeInbox so the initialize callback has a receiver
            // when it fires.
            it.setCTNotificationInboxListener(this)
            it.initializeInbox()
        }
    }

    override fun onDestroy() {
        // Clears the listener only while it still points at this fragment, so a listener set by
        // another screen in the meantime is left in place.
        if (mCleverTapAPI?.ctNotificationInboxListener === this) mCleverTapAPI?.setCTNotificationInboxListener(null)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentInboxBinding.inflate(layoutInflater)
        // The toolbar is configured only when a listener is attached: back arrow, notification
        // title and the more icon, with the bottom area shown.
        mListener?.let { listener ->
            listener.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left, mContext.getString(R.string.notification),
                mainIcon = R.drawable.ic_toolbar_more,
                rightIcon = "",
                showFragmentBottom = true,
            )
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables swiping, so pages change only when a tab is selected through tlInbox.
        mBinding.vpInbox.isUserInputEnabled = false

        mBinding.tvReset.setOnClickListener(this)
        mBinding.rlFilter.setOnClickListener(this)
        // LiveData hands its latest value to observers added later, so starting the tab request
        // before the observers are attached loses no result. Observing with viewLifecycleOwner
        // stops delivery once the view is destroyed.
        mViewModel.getTabs()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * observing error/success response on api failure
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
        }
    }

    /**
     *  observing success response on api success
     */
    private fun handleSuccessAPIResponse() {
        mViewModel.mTabs.observe(viewLifecycleOwner) {
            // Tabs are ordered by their order field before pages are built; for example, orders 3,
            // 1, 2 give pages in the sequence 1, 2, 3. Each emission builds a new adapter.
            initViewPager(it.sortedBy { it.order })
        }
    }

    /**
     * setup view-pager to display inbox data according to tabs
     */

    private fun initViewPager(list: List<NotificationTabsData>) {
        val viewPager = mBinding.vpInbox
        val pagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        // One page per tab, with position i and the tab's id passed as the tabPosition and
        // categoryId arguments. An empty list gives the range 0..-1, so no pages are created.
        for (i in 0..(list.size - 1)) {
            val bundle = Bundle()
            bundle.putInt("tabPosition", i)
            bundle.putString("categoryId", list.get(i).id)
            val fragment = InboxListFragment.newInstance(bundle)
            pagerAdapter.items.add(fragment)
        }
        // items and objects are filled in the same order, so index n of each refers to the same
        // tab. onPageSelected, onEndIconClick and logEventClick rely on this to read the title of
        // the current page.
        pagerAdapter.objects.addAll(getTabs(list))

        // Stored in the field before the page callback and the tab layout are set up, because both
        // read viewPagerAdapter.
        viewPagerAdapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        viewPager.adapter = pagerAdapter
        mBinding.vpInbox.isUserInputEnabled = false
        // Keeps the tab strip in step with the pager and logs each page change.
        mBinding.vpInbox.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.apply {
                    tlInbox.selectTab(tlInbox.getTabAt(position))
                    val title: String = (viewPagerAdapter.objects[position] as TabObject).title

                    // Arguments are positional: title is both subcategory and label, and position
                    // + 1 is both event version and page fold. For example, the third tab
                    // (position 2) logs version 3 and fold 3.
                    logEvent(title, position + 1, position + 1, "", title)
                }
            }
        })
        val tabLayout = mBinding.tlInbox
        // Links the tab strip to the pager, routes tab clicks to onTabSelected and takes the tab
        // labels from the adapter's TabObject list.
        tabLayout.setViewPager2(mBinding.vpInbox)
        tabLayout.setTabItemClickListener(this)
        tabLayout.setTabsFromAdapter(viewPagerAdapter)
    }

    /**
     * get the tabs title list
     */
    private fun getTabs(list: List<NotificationTabsData>): ArrayList<TabObject> {
        val tabs: ArrayList<TabObject> = ArrayList<TabObject>()
        for (value in list) {
            // Only the tab name is used; the other two TabObject values are empty strings.
            tabs.add(TabObject(value.name, "", ""))
        }
        return tabs
    }

    /**
     * For a non-null tab, records tabId, hides the delete button and turns off multi-selection on
     * the page at vpInbox.currentItem.
     */
    override fun onTabSelected(tabId: Int, tab: TabLayout.Tab?) {
        if (tab != null) {
            this.tabId = tabId
            mBinding.btnDeleteNotification.visibility = View.GONE
            (viewPagerAdapter.items[mBinding.vpInbox.currentItem] as InboxListFragment).setMultipleSelectionMode(false)
        }
    }

    override fun onTabUnselected(tabId: Int, tab: TabLayout.Tab?) {
    }

    /**
     * Forwards the toolbar end-icon tap to the page being shown and logs it, using that page's tab
     * title as the page name.
     */
    override fun onEndIconClick() {
        (viewPagerAdapter.items[mBinding.vpInbox.currentItem] as InboxListFragment).setMenuClick()
        mActivity.logTopNavEvent(
            mapEventName = "click_ellipsis",
            mapPopUp = "popup view",
            mapPageName = (viewPagerAdapter.objects[mBinding.vpInbox.currentItem] as TabObject).title,
        )
    }

    /**
     * Both CleverTap callbacks rebuild the whole list from every inbox message instead of applying
     * a change set.
     */
    override fun inboxDidInitialize() {
        getInboxData()
    }

    override fun inboxMessagesDidUpdate() {
        getInboxData()
    }

    /**
     * Converts every CleverTap inbox message into an InboxListData row, then publishes the list to
     * CTInboxViewModel. Title, body, link, images and content type all come from the first entry
     * of the message's content list. If a message has an empty content list, first() throws; the
     * catch below logs the error and nothing is published for that update.
     */
    @SuppressLint("RestrictedApi")
    private fun getInboxData() {
        try {
            val ctAPI = mCleverTapAPI
            if (ctAPI != null) {
                TraceUtils.logE("INBOX", "INBOX: getInboxData count: ${ctAPI.inboxMessageCount}")
                val listData = arrayListOf<InboxListData>()
                ctAPI.allInboxMessages.forEach {
                    val title = it.inboxMessageContents.first().title
                    val deeplink = it.inboxMessageContents.first().actionUrl
                    val banner = it.inboxMessageContents.first().media
                    val id = it.messageId
                    val date = DateUtils().getDateStringFromLong(it.date, DateUtils.DATE_FORMAT_11)
                    val body = it.inboxMessageContents.first().message
                    val category = it.inboxMessageContents.first().contentType
                    val tapHereText = mActivity.resources.getString(R.string.taphere)
                    val deeplinkDais = InboxDeeplink(tapHereText, it.inboxMessageContents.first().actionUrl)
                    // Read messages get status "V" and unread ones get "U".
                    val status = if (it.isRead) "V" else "U"
                    // isDeeplink is true only for a non-empty action URL. The icon goes to banner,
                    // the media goes to bannerImage, and ltitle is fixed to "inbox".
                    listData.add(
                        InboxListData(
                            null, msgType = null, date, null, deeplinkDais,
                            banner = it.inboxMessageContents.first().icon, bannerImage = banner,
                            expanded = false, isDeeplink = it.inboxMessageContents.first().actionUrl.isNotEmpty(),
                            id = id, status = status, body = body, title = title,
                            kv = null, pushid = null,
                            type = null, icon = null, isclicked = null,
                            data = null, category = category, buttontext = null, ltitle = "inbox",
                            mTitle = null, mDeeplink = deeplink,
                            isVisible = false, isDownloadable = true,
                        ),
                    )
                }
                // Skips publishing when the fragment is no longer attached.
                if (isAdded) {
                    // LiveData.setValue must run on the main thread, so the assignment is posted
                    // to the UI thread.
                    Utils.runOnUiThread {
                        mCTViewModel.cleverTapNotificationsList.value = listData

                        TraceUtils.logE(
                            "CTLIST",
                            mCTViewModel.cleverTapNotificationsList.value.toString() + "=============",
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Builds a flat JSONObject for one inbox message. msg_type, pushid, id and created_on are put
     * first; summary, title, link, button text, status and the other fields then come from the raw
     * msg.content entries. Any JSON error is logged, and the object is returned with whatever keys
     * were already put.
     */
    @SuppressLint("RestrictedApi")
    private fun getJsonObjectFromInbox(inbox: CTInboxMessage): JSONObject {
        TraceUtils.logE("CT json ", "CT json data: ${inbox}")
        val data = JSONObject()
        try {
            data.put("msg_type", "inbox")
            data.put("pushid", inbox.messageId)
            data.put("id", inbox.messageId)
            data.put("created_on", DateUtils().getDateStringFromLong(inbox.date, DateUtils.DATE_FORMAT_11))
            TraceUtils.logE("Inbox content:", "Inbox content: ${inbox.inboxMessageContents}")
            if (inbox.data != null) {
                TraceUtils.logE("JSON CT DATA", "JSON CT DATA: ${inbox.data}")
                if (inbox.data.has("msg")) {
                    // getJSONObject throws instead of returning null when msg is not an object,
                    // and the outer catch handles that.
                    val jsonobjectMSG: JSONObject? = inbox.data.getJSONObject("msg")
                    if (jsonobjectMSG != null) {
                        var jsonarrayCONTENT: JSONArray? = null
                        if (jsonobjectMSG.has("content")) {
                            jsonarrayCONTENT = jsonobjectMSG.getJSONArray("content")
                        }
                        if (jsonarrayCONTENT != null) {
                            // Each content entry writes the same keys, so with several entries
                            // only the values of the last one remain.
                            for (i in 0 until jsonarrayCONTENT.length()) {
                                val jsonobjectSimple = jsonarrayCONTENT.getJSONObject(i)
                                val ctJsonDict = initWithJSON(jsonobjectSimple)
                                val content: String = ctJsonDict.optString("message")
                                // Only &lt; and &gt; are unescaped, and only when &lt; is present.
                                // For example "a &lt;b&gt;" becomes "a <b>", while text containing
                                // only &gt; is left as it is.
                                if (content.contains("&lt;")) {
                                    data.put(
                                        "summary",
                                        content.replace("&lt;", "<").replace("&gt;", ">"),
                                    )
                                } else {
                                    data.put("summary", content)
                                }
                                data.put("title", ctJsonDict.optString("title"))
                                data.put("data", ctJsonDict.optString("url"))
                                // isurl and deeplink.link come from the parsed first content's
                                // actionUrl, not from the url in this JSON entry.
                                data.put("isurl", inbox.inboxMessageContents.first().actionUrl.isNotEmpty())
                                data.put("ltitle", ctJsonDict.optString("type"))
                                data.put("external", ctJsonDict.optString("external"))
                                data.put("cleverTap", true)
                                // An empty or missing buttontext falls back to the tap-here
                                // string. The value is stored both inside deeplink and at the top
                                // level.
                                var buttontext: CharSequence = ctJsonDict.optString("buttontext")
                                if (buttontext.isEmpty()) {
                                    buttontext = mActivity.resources.getString(R.string.taphere)
                                }
                                val deeplink = JSONObject()
                                deeplink.put("buttonText", buttontext)
                                deeplink.put("link", inbox.inboxMessageContents.first().actionUrl)
                                data.put("deeplink", deeplink)
                                data.put("buttontext", buttontext)
                                data.put("status", if (inbox.isRead) "V" else "U")
                                data.put("type", ctJsonDict.optString("type"))
                                data.put("category", ctJsonDict.optString("category"))
                                data.put("icon", ctJsonDict.optString("icon"))
                                data.put("image", inbox.inboxMessageContents.first().media)
                            }
                        }
                    }
                }
            }
        } catch (ignore: java.lang.Exception) {
            TraceUtils.logException(ignore)
        }
        return data
    }

    /**
     * CleverTap message json is formated and res data is returned
     */
    private fun initWithJSON(`object`: JSONObject): JSONObject {
        // Flattens one content entry in three steps: title.text and message.text, then a url from
        // action.url.android.text, then key-value fields from the first entry of action.links. A
        // missing text gives "". A title, message or action that is not a JSON object throws, and
        // the catch returns what was gathered up to that point.
        val data = JSONObject()
        try {
            var jsonobjectTITLE: JSONObject? = null
            if (`object`.has("title")) {
                jsonobjectTITLE = `object`.getJSONObject("title")
            }
            if (jsonobjectTITLE != null) {
                data.put("title", if (jsonobjectTITLE.has("text")) jsonobjectTITLE.getString("text") else "")
            }
            var jsonobjectMESSAGE: JSONObject? = null
            if (`object`.has("message")) {
                jsonobjectMESSAGE = `object`.getJSONObject("message")
            }
            if (jsonobjectMESSAGE != null) {
                data.put(
                    "message",
                    if (jsonobjectMESSAGE.has("text")) jsonobjectMESSAGE.getString("text") else "",
                )
            }
            var jsonobjectAction: JSONObject? = null
            if (`object`.has("action")) {
                jsonobjectAction = `object`.getJSONObject("action")
            }
            if (jsonobjectAction != null) {
                val jsonobjectURL = jsonobjectAction.optJSONObject("url")
                if (jsonobjectURL != null) {
                    val jsonobjectANDROID = jsonobjectURL.optJSONObject("android")
                    if (jsonobjectANDROID != null) {
                        data.put("url", jsonobjectANDROID.optString("text"))
                    }
                }
                val jsonArraylinks = jsonobjectAction.optJSONArray("links")
                if (jsonArraylinks != null && jsonArraylinks.length() > 0) {
                    val jsonobjectIndex = jsonArraylinks.optJSONObject(0)
                    if (jsonobjectIndex != null) {
                        var jsonArrayKV: JSONArray? = null
                        // kv may be a single object or an array; a single object is wrapped in a
                        // one-element array so both shapes go through the same loop.
                        if (jsonobjectIndex.has("kv")) {
                            val obj = jsonobjectIndex["kv"]
                            if (obj is JSONObject) {
                                jsonArrayKV = JSONArray()
                                jsonArrayKV.put(obj)
                            } else if (obj is JSONArray) {
                                jsonArrayKV = obj
                            }
                        }
                        if (jsonArrayKV != null) {
                            // Every kv entry overwrites the same keys, and optString returns ""
                            // for absent ones. So the last entry wins and can blank the url set
                            // from action.url; for example, kv [{"url":"a"},{"type":"x"}] leaves
                            // url "" and type "x".
                            for (i in 0 until jsonArrayKV.length()) {
                                val jsonobjectEI = jsonArrayKV.optJSONObject(i)
                                if (jsonobjectEI != null) {
                                    data.put("url", jsonobjectEI.optString("url"))
                                    data.put("external", jsonobjectEI.optString("external"))
                                    data.put("buttontext", jsonobjectEI.optString("buttontext"))
                                    data.put("type", jsonobjectEI.optString("type"))
                                    data.put("icon", jsonobjectEI.optString("icon"))
                                    data.put("image", jsonobjectEI.optString("image"))
                                    data.put("category", jsonobjectEI.optString("category"))
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignore: java.lang.Exception) {
            TraceUtils.logException(ignore)
        }
        return data
    }

    /**
     * Applies the filters chosen in the dialog; an empty list returns at once with nothing
     * changed, so clearing is left to resetFilter. Otherwise it stores the list, passes it to the
     * current page, rebuilds the chip adapter and shows the count. It then marks in filterData
     * exactly the subcategories whose id matches a chosen item.
     */
    override fun dialogCallBack(type: Int, filters: ArrayList<SelectedFilterItem>) {
        if (filters.isEmpty())return

        mBinding.clFilter.visibility = View.VISIBLE
        selectedFilterItem = filters

        (viewPagerAdapter.items[mBinding.vpInbox.currentItem] as InboxListFragment).updateFilterData(selectedFilterItem)

        filterSelectedCategoryAdapter =
            FilterSelectedCategoryAdapter(requireContext()).apply {
                setActionCallBack(this@InboxFragment)
                setOnItemClickListener(this@InboxFragment)
                setItems(filters)
            }
        mBinding.rvSelectedItemList.adapter = filterSelectedCategoryAdapter
        mBinding.clFilter.visibility = View.VISIBLE
        showFilterCount(selectedFilterItem.size)

        // All flags are cleared first, so a subcategory dropped from the choice ends up
        // unselected.
        for (i in 0 until filterData.size) {
            for (j in 0 until filterData[i].subcategory.size) {
                (filterData[i].subcategory[j] as FilterSubCategory).isSelected = false
            }
        }

        for (select in filters) {
            for (i in 0 until filterData.size) {
                for (j in 0 until filterData[i].subcategory.size) {
                    // Ids are compared as strings; a missing filterSubCategory compares as the
                    // text "null".
                    if (select.filterSubCategory?.id.toString() == (filterData.get(i).subcategory[j] as FilterSubCategory).id.toString()) {
                        (filterData.get(i).subcategory[j] as FilterSubCategory).isSelected = true
                    }
                }
            }
        }
        if (filters.isNotEmpty()) {
            // Logs the apply event, with the name of the last chosen filter as the next state.
            this.logEvent(
                aCategory = "account_notification",
                aSubCategory = "click_btn_Primary",
                aLabel = "Apply",
                aNextState = filters.get(filters.size - 1).name,
                aEventVersion = 2,
                aAction = "notification landing page",
            )
        }
    }

    /**
     * Logs the dialog's reset, then runs the same path as tapping tvReset. That path clears the
     * filters and logs a second, "Reset Filter" event.
     */
    override fun dialogReset() {
        this.logEvent(
            aCategory = "account_notification",
            aSubCategory = "click_btn",
            aLabel = "Reset",
            aAction = "popupview",
            aNextState = "",
            aEventVersion = 2,
        )
        onClick(mBinding.tvReset)
    }

    /**
     * Removing the last chip leaves an empty list, on which dialogCallBack returns early.
     * resetFilter then clears the page filter and hides the chip row; for example, with one chip,
     * removing it gives size 0 and the reset runs.
     */
    override fun onRemoveCategoryItem(removeselectedFilterItem: SelectedFilterItem) {
        selectedFilterItem.remove(removeselectedFilterItem)
        dialogCallBack(1, selectedFilterItem)
        if (selectedFilterItem.isEmpty()) resetFilter()
    }

    private fun setUpFilterData() {

        // Builds the single sort category with its newest-first and older-first options. The guard
        // at the end adds it only once, so later calls leave the existing selection flags alone.
        val category = FilterCategory(R.drawable.ic_top_down_sort, mContext.resources.getString(R.string.sort), 0, mContext.resources.getString(R.string.sort), 0)
        val filterList = ArrayList<FilterSubCategory>()

        filterList.add(FilterSubCategory("", false, true, mContext.resources.getString(R.string.newst_first), additionalParams = null, uiObject = null, "ASC"))
        filterList.add(FilterSubCategory("", false, true, mContext.resources.getString(R.string.older_first), additionalParams = null, uiObject = null, "DSC"))

        if (filterData.size == 0) filterData.add(FilterData(filterList, category))
    }

    /**
     * tvReset clears the filters and logs the action. rlFilter prepares the sort options and opens
     * the filter dialog with the current selection and this fragment as its callback.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvReset -> {
                resetFilter()
                this.logEvent(
                    aCategory = "account_notification",
                    aSubCategory = "popupview",
                    aAction = "notification landing page",
                    aLabel = "Reset Filter",
                    aNextState = "",
                    aEventVersion = 2,
                )
            }

            R.id.rlFilter -> {
                setUpFilterData()
                DialogUtils.showInboxFilterDialog(
                    mActivity,
                    filterData,
                    selectedFilterItem,
                    this,
                    null,
                )
                this.logEvent(
                    aCategory = "account_notification",
                    aSubCategory = "popupview",
                    aAction = "notification landing page",
                    aLabel = "Filter",
                    aNextState = "",
                    aEventVersion = 2,
                )
            }
        }
    }

    /**
     * Resetting applied filter to default selected data
     */
    private fun resetFilter() {
        // Clears the list in place, so anything holding this same list also sees it empty; the
        // current page then gets the empty list.
        selectedFilterItem.clear()
        (viewPagerAdapter.items[mBinding.vpInbox.currentItem] as InboxListFragment).updateFilterData(selectedFilterItem)

        resetAllSelectedCategory(true)
    }

    /**
     * Reset all the selected category to default value
     */
    private fun resetAllSelectedCategory(fromReset: Boolean) {
        // Unselects every sort option, then refreshes the count or resets the filter badge. With
        // fromReset, the chip row is hidden and its adapter detached. Otherwise the row is shown
        // again when filters remain, and the current page gets them.
        for (index in 0 until filterData.size) {
            filterData.get(index).subcategory.forEach {
                (it as FilterSubCategory).isSelected = false
            }
        }
        showSelectedCategoryData()
        if (fromReset) {
            mBinding.clFilter.visibility = View.GONE
            mBinding.rvSelectedItemList.adapter = null
            mBinding.rlFilter.resetFilter(fromReset)
            // Only notified once filterSelectedCategoryAdapter has been set by an earlier
            // dialogCallBack.
            if (::filterSelectedCategoryAdapter.isInitialized) filterSelectedCategoryAdapter.notifyDataSetChanged()
        } else {
            if (selectedFilterItem.isNotEmpty()) mBinding.clFilter.visibility = View.VISIBLE
            (viewPagerAdapter.items[mBinding.vpInbox.currentItem] as InboxListFragment).updateFilterData(selectedFilterItem)
        }
    }

    /**
     * Showing data for selected category filter
     */
    private fun showSelectedCategoryData() {
        // With filters, shows their count; without, resets the badge. notifyDataSetChanged throws
        // if the adapter was never created, and the catch logs that.
        try {
            if (!selectedFilterItem.isEmpty()) {
                showFilterCount(selectedFilterItem.size)
            } else {
                mBinding.rlFilter.resetFilter(false)
            }
            filterSelectedCategoryAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    private fun showFilterCount(count: Int) {
        mBinding.rlFilter.setCount(count)
    }

    /**
     * Handles a chip tap by removing every entry equal to the tapped item through the iterator,
     * which allows removal during the loop. It then re-applies the remaining filters, triggers the
     * reset when none remain, and logs the chip text if the view has tvTabCsat.
     */
    override fun onItemClick(v: View, position: Int, any: Any?, viewType: Int) {
        when (v.id) {
            R.id.constraintSubCategory -> {
                val iterator = selectedFilterItem.iterator()
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    if (model == any) iterator.remove()
                }
                dialogCallBack(1, selectedFilterItem)
                if (selectedFilterItem.size == 0) {
                    // callOnClick goes through onClick, so this reset also logs the "Reset Filter"
                    // event.
                    mBinding.tvReset.callOnClick()
                }
                val tvTabCsat = v.findViewById<CustomTextView>(R.id.tvTabCsat)
                if (tvTabCsat != null) {
                    this.logEvent(
                        aCategory = "account_notification",
                        aSubCategory = "popupview",
                        aAction = "notification landing page",
                        aLabel = tvTabCsat.text.toString(),
                        aNextState = "",
                        aEventVersion = 2,
                    )
                }
            }
        }
    }

    /**
     * Asks MainActivity to refresh the notification count when the view goes away; the cast throws
     * if the host is a different activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (mActivity as MainActivity).callNotificationCountAPI()
    }

    /**
     * Screen state used by getState in onCreate and by every EventObject built in logEvent. It is
     * set when the instance is created, before onCreate reads it.
     */
    var mState = "notification"

    /**
     * Builds and sends one analytics event. The user's msisdn is read from preferences with "" as
     * the default, and requireContext throws if the fragment is detached.
     */
    fun logEvent(
        aSubCategory: String,
        aEventVersion: Int = 1,
        aPageFold: Int = 1,
        aNextState: String = "",
        aLabel: String = "",
        aCategory: String = "notificationList",
        aAction: String = "",
    ) {
        val mobile = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")

        val properties = EventProperties(
            eventVersion = aEventVersion,
            pageFold = aPageFold,
            aNextState = aNextState,
            userMSISDN = mobile,
            label = aLabel,
        )
        // The screen state comes from mState; the event name is fixed for every event logged
        // here.
        val event = EventObject(
            mState,
            aCategory,
            aSubCategory,
            "click_tabOutline",
            properties,
            eventAction = aAction,
        )
        mActivity.logEvent(
            event,
            2,
            null,
        )
    }
    /**
     * Logs a tap through to the detail page for the tab being shown; for example, the first tab
     * (item 0) gives tab number 1 as both version and page fold.
     */
    fun logEventClick() {
        val currentItem = mBinding.vpInbox.currentItem
        val title = (viewPagerAdapter.objects[currentItem] as TabObject).title
        val tabNumber = currentItem + 1
        this.logEvent(title, tabNumber, tabNumber, "notification detail page", title)
    }
}
