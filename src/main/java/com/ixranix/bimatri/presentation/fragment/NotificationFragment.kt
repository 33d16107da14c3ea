/*
 * Shows the user's notifications in category tabs, with type chips inside each tab, and handles
 * the read, delete and open actions on them. fetchData asks the presenter for the data on the IO
 * dispatcher, and the presenter answers through the NotificationInterface callbacks. onSuccess
 * keeps the whole NotificationCategoriesData in notificationResponse, and every later filter and
 * local edit works on that cached copy. A tab sets idCategory, and a chip click calls onClick,
 * which filters the cache and fills NotificationDataListAdapter. Read and delete actions change
 * the cache at once, then send a request whose success callback updates MainActivity's badge or
 * notification state.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.ContentValues.TAG
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CategoriesData
import com.ixranix.bimatri.data.remote.entity.CategoriesType
import com.ixranix.bimatri.data.remote.entity.DeleteResponses
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.NotificationCategoriesData
import com.ixranix.bimatri.data.remote.entity.NotificationData
import com.ixranix.bimatri.data.remote.entity.NotificationDataResponse
import com.ixranix.bimatri.data.remote.entity.NotificationModel
import com.ixranix.bimatri.data.remote.entity.NotificationReadAllDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.ReadResponses
import com.ixranix.bimatri.databinding.FragmentNotificationBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.NotificationCategoriesTypesListener
import com.ixranix.bimatri.domain.interfaces.NotificationInterface
import com.ixranix.bimatri.domain.interfaces.NotificationListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.NotificationDataListAdapter
import com.ixranix.bimatri.presentation.adapter.NotificationTypesAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.NotificationPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the presenter's callback target (NotificationInterface), the chip listener
 * (NotificationCategoriesTypesListener, which calls onClick) and the item listener
 * (NotificationListener, for taps and long presses). Hilt injects the fields before onCreate runs,
 * so the presenter can be used there.
 */
@AndroidEntryPoint(BaseFragment::class)
class NotificationFragment : Hilt_NotificationFragment(), NotificationInterface,
    NotificationCategoriesTypesListener, NotificationListener {

    /**
     * Item picked by a long press. The delete-selected sheet reads it when its action is tapped.
     */
    private var selectedNotification: NotificationData? = null

    private var _binding: FragmentNotificationBinding? = null
    /**
     * Non-null accessor that works only between onCreateView and onDestroyView. Callbacks that can
     * arrive later check _binding first for this reason.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: NotificationPresenter

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * Set only by onSuccess. Tab, chip, read and delete paths read it, so a successful load must
     * happen before any of them runs.
     */
    private lateinit var notificationResponse: NotificationCategoriesData
    /**
     * Id of the selected tab's category, as a string. Filters compare it with each notification's
     * category, ignoring case.
     */
    private var idCategory: String? = null

    private lateinit var tablayoutNotification: TabLayout
    private var idCategoriesType: String? = null
    private lateinit var loadingDialog: LoadingDialog

    /**
     * True from a pull-to-refresh until the next onSuccess. It suppresses the shimmer and makes
     * onSuccess rebuild the current tab instead of adding tabs.
     */
    private var isSwipeRefresh = false
    private var isLoadingData: Boolean = false
    private lateinit var notificationDataListAdapter: NotificationDataListAdapter

    private var isLimitExceed: Boolean = false
    private var isBottomReached: Boolean = false
    private var page = 1
    private var loginData: LoginEmailResponse? = null
    /**
     * Lowercased chip type last passed to onClick. Deletes reuse it to refilter the list without
     * changing the visible chip.
     */
    private var notifCategory = ""
    /**
     * Last tapped item. onSuccessReadNotification uses its link.
     */
    private var itemClickNotificationData: NotificationData? = null
    private lateinit var btmDialog: BottomSheetDialog
    private lateinit var btmDialogDeleteSelected: BottomSheetDialog
    private var idGroupNotification: String? = null

    private var position: Int? = null
    private var ct: CleverTapAPI? = null

    /**
     * initView registers this fragment with the presenter before any fetch, so results have a
     * target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.initView(this)
        loginData = preferences.getUser()
        // May be null. Every later CleverTap call goes through a safe call.
        ct = CleverTapAPI.getDefaultInstance(requireContext())
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top system-bar inset is applied, as app bar padding. Because it ignores
        // visibility, the padding does not jump when the bars hide. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbarNotification) { _, windowInset ->
            windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).apply {
                binding.appbarNotification.updatePaddingRelative(
                    top = top
                )
            }
            windowInset
        }

        binding.ivBackBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        val refreshColor = ContextCompat.getColor(requireContext(), R.color.orange_f5596c)
        binding.swipeMain.setColorSchemeColors(refreshColor)
        // Created before fetchData because showDataTypes and onClick both use it once data
        // arrives.
        notificationDataListAdapter = NotificationDataListAdapter(this)
        fetchData()

        binding.ivOption.setOnClickListener {
            showDialogOption()
        }

        // Marking the refresh first makes the loading hook skip the shimmer and sends onSuccess
        // down the rebuild path.
        binding.swipeMain.setOnRefreshListener {
            binding.swipeMain.isRefreshing = true
            isSwipeRefresh = true
            fetchData()
        }

        initDialog()
        initDialogDeleteSelectedItem()
    }

    /**
     * Built once per view. Both actions send a request for the current idCategory and close the
     * sheet right away. The list only changes later, in the matching success callback.
     */
    private fun initDialog() {
        Log.d(TAG, "initDialog: ${idGroupNotification}")
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        btmDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view: View = layoutInflater.inflate(R.layout.notification_action_2, null)
        val lnMarkAllReads = view.findViewById<LinearLayout>(R.id.lnMarkAllReads)
        val lnDeleteAll = view.findViewById<LinearLayout>(R.id.lnDeleteAll)

        lnMarkAllReads.setOnClickListener {
            fetchReadAllNotification(idGroupNotification)
            btmDialog.dismiss()
        }

        lnDeleteAll.setOnClickListener {
            deleteAllNotification(idGroupNotification)
            btmDialog.dismiss()
        }

        btmDialog.setContentView(view)
    }


    /**
     * Does nothing while idCategory is null, that is, before setupTabLayoutNotif has picked a
     * category.
     */
    private fun fetchReadAllNotification(idGroupNotification: String?) {
        val model = NotificationModel()
        model.init(requireContext())

        lifecycleScope.launch(Dispatchers.IO) {
            idCategory?.let { presenter.fetchReadALlNotification(model, it) }
        }
    }

    private fun deleteAllNotification(idGroupNotification: String?) {
        val model = NotificationModel()
        model.init(requireContext())

        lifecycleScope.launch(Dispatchers.IO) {
            idCategory?.let { presenter.fetchDeleteAllNotification(model, it) }
        }
    }

    /**
     * CleverTap items are removed through the SDK and then refiltered locally. Server items go
     * through fetchDeleteNotification. The toast is shown before either outcome is known.
     */
    private fun initDialogDeleteSelectedItem() {
        btmDialogDeleteSelected = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        btmDialogDeleteSelected.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val view: View = layoutInflater.inflate(R.layout.notification_action_4, null)
        val lnDeleteAll = view.findViewById<LinearLayout>(R.id.lnDeleteAll)

        lnDeleteAll.setOnClickListener {
            appUtils.showShortToast(getString(R.string.notification_removed), requireContext())

            if (selectedNotification?.isCleverTap == true) {
                ct?.deleteInboxMessage(selectedNotification?.idCleverTap)
                // onClick reads ct.allInboxMessages again, so the removed inbox message drops out
                // of the rebuilt list.
                onClick(notifCategory)

            } else {
                fetchDeleteNotification(selectedNotification?.notificationId)
            }
            btmDialogDeleteSelected.dismiss()
        }

        btmDialogDeleteSelected.setContentView(view)
    }

    private fun showDialogOption() {
        btmDialog.show()
    }

    private fun showDialogDeleteSelectedItem() {
        btmDialogDeleteSelected.show()
    }


    /**
     * Each call builds a fresh request model. It runs on the first view and on every
     * pull-to-refresh.
     */
    private fun fetchData() {
        val model = NotificationModel()
        model.init(requireContext())

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchNotification(model)
        }
    }

    /**
     * Returns early if the view is already gone. Adds one tab per category. Each pass of the loop
     * resets idCategory and the chips to categories[0]. For example, three categories give three
     * tabs, with the first category's types shown. With no categories, no tab is added and
     * idCategory keeps its old value.
     */
    private fun setupTabLayoutNotif() {
        tablayoutNotification = _binding?.tablayoutNotification ?: return

        for (i in 0 until notificationResponse.categories.size) {
            val newTypes = notificationResponse.categories

            val tab: TabLayout.Tab = tablayoutNotification.newTab()
            tablayoutNotification.addTab(tab.setText(notificationResponse.categories[i].title))
            Log.d(TAG, "onTabSelected: 1 ${notificationResponse.notification}")
            idCategory = notificationResponse.categories[0].id.toString()
            showDataTypes(newTypes[0])
        }

        // Choosing a tab clears isSelected on all of that category's types. The synthetic "Semua"
        // chip, built with isSelected true, is then the only selected chip.
        tablayoutNotification.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                notificationResponse.categories[tab.position].types.forEach { it.isSelected = false }

                showDataTypes(notificationResponse.categories[tab.position], true)
                idCategory = notificationResponse.categories[tab.position].id.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Builds the chip row for one category, with a synthetic "SEMUA" entry at index 0. indexOf
     * relies on CategoriesType equality, so the entry is inserted unless an equal one is already
     * in types.
     */
    private fun showDataTypes(typesData: CategoriesData, isTabSelected: Boolean = false) {
        Log.d(TAG, "showDataTypes: ${typesData.id}")
        val dataAll =
            CategoriesType(id = "SEMUA", title = "Semua", description = "", isSelected = true)
        val newList = arrayListOf<CategoriesType>()

        val types = typesData.types
        // With no types, the type row is hidden, the list is cleared and the list adapter is not
        // attached again.
        if (types.isNullOrEmpty()) {
            binding.rvNotifCategory.visibility = View.GONE
            notificationDataListAdapter.setData(mutableListOf())
        } else {
            newList.addAll(types)
            if (newList.indexOf(dataAll) < 0) {
                newList.add(0, dataAll)
            }
            // A new layout manager and adapter are set on every call. Chip selection state
            // therefore comes only from the isSelected flags in the list.
            binding.rvNotifCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = NotificationTypesAdapter(this, this)
            adapter.setData(newList)
            binding.rvNotifCategory.adapter = adapter

            // The same list adapter instance is attached again, so its rows stay until the next
            // setData.
            binding.rvNotifListData.layoutManager = LinearLayoutManager(context)
            binding.rvNotifListData.adapter = notificationDataListAdapter
        }
    }

    /**
     * Shows the shimmer only for loads that are not pull-to-refresh, and only while the view
     * exists.
     */
    override fun showNotificationLoading() {
        isLoadingData = true
        if (!isSwipeRefresh) {

            if (_binding != null) {
                binding.layoutShimmerSubCategory.shimmerBuySubCategory.startShimmer()
                binding.layoutShimmerSubCategory.root.visibility = View.VISIBLE
                binding.rvNotifCategory.visibility = View.GONE

            }
        }
    }

    override fun hideNotificationLoading() {
        // View work runs on the UI thread, and is skipped once the fragment is detached.
        activity?.runOnUiThread {
            isLoadingData = false

            if (_binding != null) {
                binding.rvNotifCategory.visibility = View.VISIBLE
                binding.layoutShimmerSubCategory.shimmerBuySubCategory.stopShimmer()
                binding.layoutShimmerSubCategory.root.visibility = View.GONE

            }
        }
    }

    /**
     * The dialog is touched only on Main, whichever thread the presenter calls from.
     */
    override fun showLoading() {
        // The dialog must be touched on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.show()
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Replaces the whole cache, so read and delete edits made locally before the refresh give way
     * to the server's copy.
     */
    override fun onSuccess(response: NotificationDataResponse) {
        isBottomReached = false
        this.notificationResponse = response.data

        // The first load, or a refresh before any tabs exist, builds the tabs. A refresh rebuilds
        // the current tab's types instead, because adding tabs again would duplicate them.
        if (!isSwipeRefresh || !::tablayoutNotification.isInitialized) {
            _binding?.swipeMain?.isRefreshing = false
            setupTabLayoutNotif()
        } else {
            binding.swipeMain.isRefreshing = false
            // getOrNull covers a response with fewer categories than the selected position, and a
            // position of -1 when no tab is selected.
            notificationResponse.categories.getOrNull(tablayoutNotification.selectedTabPosition)?.let {
                it.types.forEach { type -> type.isSelected = false }
                showDataTypes(it, true)
            }
        }
        isSwipeRefresh = false
    }

    override fun onFailure(msg: String?) {
        appUtils.showShortToast(msg, requireContext())
        Log.d(TAG, "onFailure: $msg")
    }

    /**
     * Sets the badge to 0, marks the visible rows read, and marks the cached items of the current
     * category read, so later chip filters agree.
     */
    override fun onSuccessReadAllNotification(response: NotificationReadAllDataResponse) {
        (activity as MainActivity).updateBadge(0)

        appUtils.showShortToast(getString(R.string.all_read), requireContext())
        notificationDataListAdapter.setAllDataIsRead()
        notificationResponse.notification.forEach {
            if (it.category.toString().lowercase() == idCategory?.lowercase()) it.isRead = "1"
        }
    }

    /**
     * Clears the visible list and removes the current category's items from the cache. It then
     * shows the empty-state layout.
     */
    override fun onSuccessDeleteAllNotification(response: NotificationReadAllDataResponse) {
        (activity as MainActivity).updateBadge(0)

        appUtils.showShortToast(getString(R.string.delete_all), requireContext())
        notificationDataListAdapter.setData(mutableListOf())
        notificationResponse.notification.removeAll { it.category.toString().lowercase() == idCategory?.lowercase() }
        _binding?.layoutData?.root?.visible()
    }

    /**
     * Example: with idCategory "UPDATE" and type "ChildUpdate", it keeps cached items whose
     * category is "update" and whose notifType is "childupdate". It then adds every CleverTap
     * inbox message. For "semua", it keeps every item in the category, whatever its type.
     */
    override fun onClick(categoriesType: String) {
        val data = if (categoriesType.lowercase() == "semua") {
            notificationResponse.notification.filter {
                it.category.toString().lowercase() == idCategory?.lowercase()
            }.toMutableList()
        } else {
            notificationResponse.notification.filter {
                it.notifType.toString().lowercase() == categoriesType.lowercase() && it.category.toString().lowercase() == idCategory?.lowercase()
            }.toMutableList()
        }
        // Compared to "UPDATE" exactly, with case, unlike the case-insensitive filters above.
        if (idCategory == "UPDATE" && (categoriesType.lowercase() == "semua" || categoriesType.lowercase() == "childupdate")) {
            // CleverTap inbox messages are shown alongside the server notifications
            data.addAll(
                ct?.allInboxMessages?.map {
                    // Each inbox message takes its first content's title, message, media and
                    // action URL. Its date is multiplied by 1000 before sorting against
                    // notificationAt. isCleverTap and messageId are kept so that read and delete
                    // actions go to the SDK.
                    NotificationData(
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.getInboxMessageContents().first().title,
                        it.getInboxMessageContents().first().message,
                        if (it.isRead) "1" else "0",
                        it.date * 1000L,
                        null,
                        it.getInboxMessageContents().first().media,
                        it.getInboxMessageContents().first().actionUrl,
                        null,
                        null,
                        null,
                        null,
                        "CHILDUPDATE",
                        true,
                        it.messageId,
                        null
                    )
                } ?: mutableListOf()
            )
        }
        // Sorts newest first. Lists of zero or one item are left as they are.
        if (data.size > 1) {
            data.sortByDescending { it.notificationAt }
        }
        // An empty result shows the empty-state layout instead of the list.
        if (data.isEmpty()) {
            binding.layoutData.root.visible()
            notificationDataListAdapter.setData(mutableListOf())
        } else {
            binding.layoutData.root.gone()
            notificationDataListAdapter.setData(data)
        }

        // Kept so that deletes can refilter with the same chip. The screen event then records the
        // category and the type, both lowercased.
        notifCategory = categoriesType.lowercase()
        AppsFlyerService.viewScreenEvent(
            requireContext(),
            "notification",
            preferences.getEncryptedMSISDN(),
            null,
            idCategory?.lowercase(),
            categoriesType.lowercase()
        )
    }

    /**
     * The request model carries the id inside the array. The matching item is removed from the
     * cache and the list is refiltered before the request is sent, so the UI does not wait for the
     * server. If no item matches, the list stays as it is but the request is still sent. If
     * several items match, only the last one is removed.
     */
    private fun fetchDeleteNotification(notificationId: Long?) {
        val model = NotificationModel(0L, arrayOf(notificationId))

        model.init(requireContext())
        var notifData: NotificationData? = null
        notificationResponse.notification.forEach {
            if (it.notificationId?.equals(notificationId)!!) {
                notifData = it
            }
        }
        notifData?.let {
            notificationResponse.notification.remove(it)
            // Refilters by the type chip currently shown.
            onClick(notifCategory)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchDeleteNotification(model)
        }
    }

    /**
     * An unread item is marked read on the tapped object and on every cached item with the same
     * id. The read is then sent to the SDK or to the server. Navigation follows this priority:
     * trxDetails, then product, then link. For example, an item with both a product and a link
     * opens only the product detail.
     */
    override fun selectedNotification(notificationData: NotificationData) {
        itemClickNotificationData = notificationData
        if (notificationData.isRead == "0") {
            notificationData.isRead = "1"
            notificationResponse.notification.forEach {
                if (it.notificationId?.equals(notificationData.notificationId)!!) {
                    it.isRead = "1"
                }
            }
            if (notificationData.isCleverTap) {
                ct?.markReadInboxMessage(notificationData.idCleverTap);
                ct?.pushInboxNotificationViewedEvent(notificationData.idCleverTap)
                ct?.pushInboxNotificationClickedEvent(notificationData.idCleverTap)
            } else {
                fetchReadNotification(notificationData.notificationId)
            }
        }
        AppsFlyerService.notificationPageEvent(
            requireContext(),
            preferences.getEncryptedMSISDN(),
            notificationData.notificationId.toString(),
            notifCategory,
            notificationData.notificationTitle!!
        )
        if (!notificationData.trxDetails.isNullOrEmpty()) {
            navigation.push(
                requireActivity(),
                TransactionDetailFragment.newInstance(notificationData.trxDetails!!)
            )
        } else if (!notificationData.product.isNullOrEmpty()) {
            val model = ProductDetailRequestModel(notificationData.product)
            model.init(requireContext())

            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getProductDetail(model)
            }
        } else if (!notificationData.link.isNullOrEmpty()) {
            notificationData.link?.let {
                // App deeplinks are handled in-app by MainActivity. Other links go to ACTION_VIEW,
                // and a toast is shown when no app can handle them.
                if (MainActivity.isDeeplink(it)) {
                    (activity as MainActivity).executeDeeplink(it)
                } else {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    it
                                )
                            )
                        )
                    } catch (e: Exception) {
                        requireContext().showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                    }
                }
            }
        }
    }

    /**
     * Stores the item and its position before showing the delete sheet that reads them.
     */
    override fun onLongClickListener(notificationData: NotificationData, position: Int) {
        selectedNotification = notificationData
        this.position = position
        showDialogDeleteSelectedItem()
    }

    /**
     * Here the id goes in the first argument, whereas the delete request passes it in the array.
     */
    private fun fetchReadNotification(notificationId: Long?) {
        val model = NotificationModel(notificationId, arrayOf(0L))
        model.init(requireContext())

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchReadNotification(model)
        }
    }

    /**
     * Refreshes MainActivity's notification state, then opens the last tapped item's link in an
     * external browser, if it has one.
     */
    override fun onSuccessReadNotification(response: ReadResponses) {
        (activity as MainActivity).updateNotification()
        activity?.apply {
            itemClickNotificationData?.link?.let {
                navigation.openExternalBrowser(requireContext(), it)
            }
        }
    }

    override fun onSuccessDeleteNotification(response: DeleteResponses) {
        (activity as MainActivity).updateNotification()
    }

    /**
     * Nothing happens when the response has no product.
     */
    override fun openProductDetail(response: ProductEntertainmentResponse) {
        response.product?.let {
            navigation.push(requireContext(), MainProductDetailFragment.newInstance(it))
        }
    }

    /**
     * After this, _binding is null and the guarded callbacks skip their view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
