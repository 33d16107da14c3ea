/*
 * Runs a search screen that combines a text field with live autocomplete, saved recent searches,
 * recently seen products, popular suggestions, a product category grid and a fallback panel of
 * other recommendations. Typing and other user actions start presenter calls on IO coroutines. The
 * presenter answers through the SearchLandingInterface callbacks, such as showData,
 * showAutoCompleteData, showOtherRecommendationData and the loading and shimmer toggles, and these
 * switch which sections of the binding are visible. The binding exists only between onCreateView
 * and onDestroyView, so most methods return early when it is null. A submitted query, a recent
 * search or an autocomplete keyword all lead to navigateToFilteredProduct, while category entries
 * open a deeplink or a web view.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResponse
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResult
import com.ixranix.bimatri.data.remote.entity.AutoLoginResponse
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.OtherRecommendationResponse
import com.ixranix.bimatri.data.remote.entity.SuggestionReloadResponse
import com.ixranix.bimatri.data.remote.entity.SuggestionResponse
import com.ixranix.bimatri.databinding.FragmentSearchPageBinding
import com.ixranix.bimatri.domain.interfaces.AutoCompleteClickListener
import com.ixranix.bimatri.domain.interfaces.MenuClickListener
import com.ixranix.bimatri.domain.interfaces.SearchLandingInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.AutoCompleteAdapter
import com.ixranix.bimatri.presentation.adapter.HomeMenuAdapter
import com.ixranix.bimatri.presentation.adapter.LastSearchAdapter
import com.ixranix.bimatri.presentation.adapter.LastSeenAdapter
import com.ixranix.bimatri.presentation.adapter.OtherRecommendationAdapter
import com.ixranix.bimatri.presentation.adapter.SuggestionAdapter
import com.ixranix.bimatri.presentation.presenter.SearchLandingPagePresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the menu, autocomplete, recent-search and presenter callback interfaces, so the
 * adapters and the presenter call straight back into this fragment. It also registers itself as a
 * back-stack listener on its parent manager while its view exists.
 */
@AndroidEntryPoint(Fragment::class)
class SearchLandingPageFragment : Hilt_SearchLandingPageFragment(), MenuClickListener,
    SearchLandingInterface, AutoCompleteClickListener, LastSearchAdapter.LastSearchItemClickListener,
    FragmentManager.OnBackStackChangedListener {

    @Inject
    lateinit var presenter: SearchLandingPagePresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can arrive after the view
     * is gone check it before touching views.
     */
    private var binding: FragmentSearchPageBinding? = null
    private var menuAdapter: HomeMenuAdapter? = null
    private var autoCompleteAdapter: AutoCompleteAdapter? = null
    private var btmDialog: BottomSheetDialog? = null
    /**
     * True while the field holds non-blank text and the search icon shows the cancel image. Clicks
     * on imgSearch only clear the field when this is true.
     */
    private var isCancelIcon = false
    private var suggestAdapter: SuggestionAdapter? = null
    private var loginData: AutoLoginResponse? = null
    private var searchHint: String? = null
    /**
     * Latest autocomplete request. Each keystroke cancels it before starting a new one, so a
     * response for older text is normally not shown.
     */
    private var searchJob: Job? = null
    private var lastSeenAdapter: LastSeenAdapter? = null
    /**
     * Assigned in initLastSearch. onDeleteLastSearchItemClicked relies on it, so it must not run
     * before onViewCreated.
     */
    lateinit var lastSearchAdapter: LastSearchAdapter
    private var lastSeenData: List<LastSeenEntity>? = null
    private var lastSearchData: List<LastSearchEntity>? = null
    /**
     * Cached other-recommendation response. Once set, showAutoCompleteData reuses it instead of
     * requesting again, and showShimmer does nothing.
     */
    private var otherData: OtherRecommendationResponse? = null
    /**
     * Starts as the argument that pre-fills the field. It is overwritten with the submitted text
     * on an IME search.
     */
    private var keyword: String? = null
    /**
     * Latest field text, written in afterTextChanged. showAutoCompleteData reads it to match
     * category names against the typed text.
     */
    private var query: String = ""
    /**
     * Filled in onCreate. It feeds the category grid, the full-menu dialog and autocomplete
     * matching, and it is passed to the result screen as a parcelable list.
     */
    private var productCategories = ArrayList<DataMenu>()

    override fun onFailure(msg: String) {
        // no-op
    }

    override fun onMenuClicked(dataMenu: DataMenu) {
        // Id 8 marks the "all" entry built in initProductCategories, so it opens the full-menu
        // sheet instead of navigating.
        if (dataMenu.id == 8) {
            showDialogAllMenu()
        } else {
            // Entries without a url do nothing.
            val link = dataMenu.url
            if (link != null) {
                // Closes the bottom sheet first, so a tap made inside the full-menu sheet does not
                // leave it over the next screen.
                checkDialog()
                // Deeplinks pop this screen and let MainActivity handle the link. Any other url
                // opens in a pushed web view.
                if (MainActivity.isDeeplink(Uri.parse(link))) {
                    if (activity != null && isAdded) {
                        parentFragmentManager.popBackStack()
                        (activity as MainActivity).executeDeeplink(link)
                    }
                } else {
                    navigation.push(requireActivity(), WebViewFragment.newInstance(link))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment to the presenter as its view before any presenter request is made in
        // onViewCreated.
        presenter.initView(this)
        arguments?.let {
            // A missing DATA_AUTO_LOGIN argument leaves loginData null. When the JSON is present,
            // Gson parses it into AutoLoginResponse.
            val loginDataJson = it.getString("DATA_AUTO_LOGIN")
            searchHint = it.getString("SEARCH_HINT")
            keyword = it.getString("KEYWORD")
            loginDataJson?.let { json ->
                loginData = Gson().fromJson(json, AutoLoginResponse::class.java)
            }
        }
        // Copied into an ArrayList because navigateToFilteredProduct passes it with
        // putParcelableArrayList.
        productCategories = ArrayList(preferences.getAppMenus())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            layoutSearch.apply {
                // The hint also serves as the fallback query when the user submits an empty field.
                searchMain.hint = searchHint
                if (!keyword.isNullOrEmpty() && keyword!!.isNotEmpty()) {
                    searchMain.setText(keyword)
                }
                tvCancel.setOnClickListener {
                    parentFragmentManager.popBackStack()
                    appUtils.hideKeyboard(searchMain)
                }
                searchMain.requestFocus()
                // Adds the top system-bar inset as top padding and keeps the other three paddings
                // unchanged. It reads insets ignoring visibility, so the padding stays the same
                // when the bars are hidden. The insets are returned unconsumed, so child views
                // still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                    val insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.systemBars()
                    )
                    root.updatePaddingRelative(
                        top = insets.top,
                        start = root.paddingStart,
                        end = root.paddingEnd,
                        bottom = root.paddingBottom
                    )
                    windowInsets
                }
                // Runs after requestFocus, because showSoftInput acts on the focused field.
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(searchMain, InputMethodManager.SHOW_IMPLICIT)
            }
            layoutSearchFooter.tvUpdateInterest.setOnClickListener {
                // Sends the interest update off the main thread. On success it pops this screen
                // and adds a fresh instance through goToSuggestionSearch, which reloads the page.
                // On failure it shows the server message in a toast.
                lifecycleScope.launch(Dispatchers.IO) {
                    val result = presenter.updateInterestedProduct(
                        getRequestBody(null), this@SearchLandingPageFragment
                    )
                    Log.d(
                        "SearchProductLandingPage",
                        result.message + " " + result.status + " " + result.code
                    )
                    when (result.status) {
                        true -> {
                            // Read before switching to Main, so the same manager is used for both
                            // the pop and the add.
                            val fragmentManager = parentFragmentManager
                            withContext(Dispatchers.Main) {
                                fragmentManager.popBackStack()
                                appUtils.goToSuggestionSearch(fragmentManager)
                            }
                        }

                        else -> {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    requireContext(), result.message, Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }
            // Deletes every stored recent search and hides the whole section. The adapter itself
            // is not refreshed.
            layoutLastSearch.tvDeleteAll.setOnClickListener {
                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.deleteAllLastSearchItem()
                    withContext(Dispatchers.Main) {
                        layoutLastSearch.root.visibility = View.GONE
                    }
                }
            }
            // Acts only while the cancel icon is shown. It clears the text, restores the hint and
            // default sections, and deletes the stored suggestions on IO.
            layoutSearch.imgSearch.setOnClickListener {
                if (isCancelIcon) {
                    layoutSearch.searchMain.text = null
                    layoutSearch.searchMain.hint = searchHint
                    hideLayoutAutoComplete()
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.deleteAllSuggestion()
                    }
                }
            }
            layoutSearch.searchMain.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                // Each non-blank change swaps in the cancel icon, cancels the pending request and
                // starts a new one. For example, typing "a" then "b" quickly cancels the job for
                // "a", so only the result for "ab" is shown.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val currentQuery = s.toString()
                    if (currentQuery.isNotBlank()) {
                        Glide.with(requireContext()).load(R.drawable.ic_cancel)
                            .into(layoutSearch.imgSearch)
                        isCancelIcon = true
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch(Dispatchers.IO) {
                            val result = presenter.searchSuggestion(
                                getRequestBody(currentQuery), this@SearchLandingPageFragment
                            )
                            withContext(Dispatchers.Main) {
                                showAutoCompleteData(result)
                            }
                        }
                    } else {
                        // Blank text cancels the pending request and restores the search icon.
                        searchJob?.cancel()
                        Glide.with(requireContext()).load(R.drawable.ic_search_ok)
                            .into(layoutSearch.imgSearch)
                        isCancelIcon = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after onTextChanged, so query already holds the new text when a later
                    // autocomplete result reaches showAutoCompleteData.
                    query = s.toString()
                }
            })

            // On the IME search action an empty field falls back to the hint. For example, with
            // hint "shoes" and no text, "shoes" is saved and searched. The listener returns false,
            // so the default editor handling still runs.
            layoutSearch.searchMain.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        keyword = layoutSearch.searchMain.text.toString()
                        val hint = layoutSearch.searchMain.hint.toString()
                        if (keyword.isNullOrEmpty()) keyword = hint
                        // The save runs on IO without waiting, and navigation happens straight
                        // away.
                        if (!keyword.isNullOrEmpty()) {
                            val lastSearchEntity =
                                LastSearchEntity(null, keyword!!)
                            lifecycleScope.launch(Dispatchers.IO) {
                                presenter.saveLastSearch(lastSearchEntity)
                            }
                            navigateToFilteredProduct(keyword!!)
                        }
                    } catch (e: Exception) {
                        // Any exception in the submit path is only logged.
                        Log.d("SearchLandingPageFragment", e.stackTraceToString())
                    }
                }
                false
            }
            // Lets a return from a pushed screen refresh the recently seen list. The listener is
            // removed in onDestroyView.
            parentFragmentManager.addOnBackStackChangedListener(this@SearchLandingPageFragment)
            // Adapters are created before fetchDataSuggestion, because showData dereferences
            // suggestAdapter when the result arrives.
            initLastSeen()
            initLastSearch()
            initAutoComplete()
            initSuggesstion()
            fetchDataSuggestion()
            initProductCategories()
        }
    }

    /**
     * Sets up a horizontal list whose item clicks open the product detail, then loads the stored
     * items.
     */
    private fun initLastSeen() {
        if (binding == null) return

        lastSeenAdapter = LastSeenAdapter()
        binding!!.layoutLastSeen.rvLastSeen.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding!!.layoutLastSeen.rvLastSeen.adapter = lastSeenAdapter

        lastSeenAdapter!!.onItemClick = {
            productHelper.goToProductDetail(
                requireActivity(),
                it
            )
        }
        fetchSavedLastSeen()
    }

    private fun fetchSavedLastSeen() {
        binding?.layoutLastSeen?.let {
            lifecycleScope.launch {
                // The coroutine runs on the main dispatcher of lifecycleScope. This guard stops
                // work once the fragment is detached or its activity is finishing.
                if (activity == null || requireActivity().isFinishing || !isAdded) {
                    return@launch
                }

                lastSeenData = presenter.getLastSeen()
                // The section is only made visible here, never hidden. Items are shown in reverse
                // stored order, so [A, B, C] is displayed as C, B, A.
                if (lastSeenData != null && lastSeenData!!.isNotEmpty()) {
                    it.root.visibility = View.VISIBLE
                    val reversedLastSeenData = lastSeenData!!.reversed()
                    lastSeenAdapter!!.submitList(reversedLastSeenData.toMutableList())
                }
            }
        }
    }

    private fun initLastSearch() {
        if (binding == null) return
        lastSearchAdapter = LastSearchAdapter(this)
        binding!!.layoutLastSearch.rvLastSearch.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding!!.layoutLastSearch.rvLastSearch.adapter = lastSearchAdapter

        val lastSearchLayout = binding!!.layoutLastSearch
        // Loads on the main dispatcher. An empty result hides the section and a non-empty one
        // shows it.
        lifecycleScope.launch {
            lastSearchData = presenter.getLastSearch()
            if (lastSearchData!!.isNotEmpty()) {
                lastSearchLayout.root.visibility = View.VISIBLE
                lastSearchAdapter.submitList(lastSearchData!!)
            } else {
                lastSearchLayout.root.visibility = View.GONE
            }
        }
    }

    private fun initAutoComplete() {
        if (binding == null) return
        autoCompleteAdapter = AutoCompleteAdapter(this)
        binding!!.placeHolderAutoComplete.rvAutoComplete.layoutManager =
            LinearLayoutManager(requireContext())
        binding!!.placeHolderAutoComplete.rvAutoComplete.adapter = autoCompleteAdapter
    }

    /**
     * Autocomplete mode hides the footer and the scroll content and shows only the suggestion
     * list.
     */
    private fun showLayoutAutoComplete() {
        if (binding == null) return
        binding!!.layoutSearchFooter.root.visibility = View.GONE
        binding!!.layoutSearchFooter.root.visibility = View.GONE
        binding!!.placeHolderAutoComplete.root.visibility = View.VISIBLE
        binding!!.scrollSearch.visibility = View.GONE
    }

    /**
     * Returns to the default layout: the footer and scroll content are shown, and the autocomplete
     * and other-recommendation panels are hidden.
     */
    private fun hideLayoutAutoComplete() {
        if (binding == null) return

        binding!!.layoutSearchFooter.root.visibility = View.GONE
        binding!!.layoutOtherRecommendation.root.visibility = View.GONE
        binding!!.layoutSearchFooter.root.visibility = View.VISIBLE
        binding!!.placeHolderAutoComplete.root.visibility = View.GONE
        binding!!.scrollSearch.visibility = View.VISIBLE
    }

    /**
     * No-result mode keeps the scroll content but swaps the footer for the other-recommendation
     * panel.
     */
    private fun showOther() {
        if (binding == null) return

        binding!!.layoutSearchFooter.root.visibility = View.GONE
        binding!!.layoutOtherRecommendation.root.visibility = View.VISIBLE
        binding!!.layoutSearchFooter.root.visibility = View.GONE
        binding!!.placeHolderAutoComplete.root.visibility = View.GONE
        binding!!.scrollSearch.visibility = View.VISIBLE
    }

    private fun initSuggesstion() {
        if (binding == null) return

        suggestAdapter = SuggestionAdapter()
        binding!!.layoutSearchFooter.rvInterest.layoutManager =
            GridLayoutManager(requireContext(), 2)
        // Logs a search analytics event with the item id and name. A null id is put as a null
        // string. It then opens the product detail by productId.
        suggestAdapter!!.onItemClick = {
            val bundle = Bundle().apply {
                putString(
                    FirebaseAnalyticsService.Param.itemId,
                    it.id?.toString()
                )
                putString(
                    FirebaseAnalyticsService.Param.productInterest,
                    it.name
                )
            }
            FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.search, bundle)
            productHelper.goToProductDetail(requireActivity(), it.productId)
        }
        val verticalSpaceHeight = resources.getDimensionPixelSize(
            R.dimen.dimens_10dp
        )
        binding!!.layoutSearchFooter.rvInterest.addItemDecoration(
            VerticalSpaceItemDecoration(verticalSpaceHeight)
        )
        binding!!.layoutSearchFooter.rvInterest.adapter = suggestAdapter
    }

    /**
     * The result comes back through showData or showReloadData, not through a return value.
     */
    private fun fetchDataSuggestion() {
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getSuggestion(getRequestBody(null), this@SearchLandingPageFragment)
        }
    }

    /**
     * Builds the request from the stored user and device data. searchQuery is null for non-search
     * requests such as suggestions and recommendations, and holds the typed text for autocomplete
     * and results.
     */
    fun getRequestBody(searchQuery: String?): HomeDataModel {
        val userDataLogin = preferences.getUser()
        val msisdn = userDataLogin.msisdn
        val secretKey = userDataLogin.secretKey
        val subsType = userDataLogin.subscriberType
        val callPlan = userDataLogin.callPlan
        val language = userDataLogin.language
        return HomeDataModel(
            callPlan,
            appUtils.productManufacture(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.getImei(),
            preferences.getAppMode(),
            language,
            msisdn,
            20,
            secretKey,
            subsType,
            searchQuery
        )
    }

    private fun initProductCategories() {
        if (binding == null) return

        menuAdapter = HomeMenuAdapter(this)
        binding!!.layoutSearchFooter.rvProdCategory.layoutManager = GridLayoutManager(
            requireContext(),
            4
        )
        binding!!.layoutSearchFooter.rvProdCategory.adapter = menuAdapter
        val verticalSpaceHeight = resources.getDimensionPixelSize(
            R.dimen.dimens_25dp
        )
        binding!!.layoutSearchFooter.rvProdCategory.addItemDecoration(
            VerticalSpaceItemDecoration(verticalSpaceHeight)
        )

        // First seven categories, then an "all" entry that opens the full menu
        val productsToTake7 = arrayListOf<DataMenu>()
        // Copies the first seven categories. At index 7 it adds a synthetic "all" entry with id 8
        // and a drawable resource URI as icon, then stops. With 10 categories the grid gets 8
        // cells; with 7 or fewer all are copied and no "all" entry is added.
        for (i in productCategories.indices) {
            if (i < 7) {
                productsToTake7.add((productCategories[i]))
            } else {
                productsToTake7.add(
                    DataMenu(
                        Uri.parse("android.resource://${activity?.packageName}/${R.drawable.ic_category_menu_all}").toString(),
                        "", "", 8, requireContext().getString(R.string.all), false, ""
                    )
                )
                break
            }
        }
        menuAdapter!!.setData(productsToTake7)
    }


    private fun checkDialog() {
        // Dismisses the sheet only if it is currently showing, so calls without an open sheet do
        // nothing.
        if (btmDialog?.isShowing == true) {
            btmDialog?.dismiss()
        }
    }

    /**
     * Shows every category in a bottom sheet. Taps reach onMenuClicked through this fragment,
     * which dismisses the sheet via checkDialog. Each call builds a new dialog and replaces the
     * stored reference.
     */
    private fun showDialogAllMenu() {
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        val view = layoutInflater.inflate(R.layout.other_menu_layout, null)
        btmDialog?.setContentView(view)
        val rvOtherMenu = view.findViewById<RecyclerView>(R.id.rvOtherMenu)
        val dialogAdapter = HomeMenuAdapter(this)
        rvOtherMenu!!.layoutManager = GridLayoutManager(requireContext(), 4)
        val verticalSpaceHeight = resources.getDimensionPixelSize(
            R.dimen.dimens_30dp
        )
        rvOtherMenu.addItemDecoration(
            VerticalSpaceItemDecoration(verticalSpaceHeight)
        )
        rvOtherMenu.adapter = dialogAdapter
        dialogAdapter.setData(productCategories)
        btmDialog?.show()
    }

    override fun showLoading() {
        if (binding == null) return

        // INVISIBLE keeps the grid's space while the progress bar is shown.
        binding!!.layoutSearchFooter.rvInterest.visibility = View.INVISIBLE
        binding!!.layoutSearchFooter.pgSuggestion.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if (binding == null) return

        binding!!.layoutSearchFooter.rvInterest.visibility = View.VISIBLE
        binding!!.layoutSearchFooter.pgSuggestion.visibility = View.GONE
    }

    private fun showShimmer() {
        // Skipped once other recommendations are cached. Otherwise it hides the recent sections
        // and the footer behind the shimmer.
        if (otherData == null) {
            binding?.let {
                if (it.layoutLastSearch.root.visibility == View.VISIBLE) {
                    it.layoutLastSearch.root.visibility = View.GONE
                }
                if (it.layoutLastSeen.root.visibility == View.VISIBLE) {
                    it.layoutLastSeen.root.visibility = View.GONE
                }
                it.layoutSearchFooter.root.visibility = View.GONE
                it.layoutShimmerSearch.root.visibility = View.VISIBLE
                it.layoutShimmerSearch.shimmerAutoComplete.startShimmer()
            }
        }
    }

    private fun hideShimmer() {
        // The presenter may call this late, so it stops if the fragment is detached or its
        // activity is finishing.
        if (activity == null || requireActivity().isFinishing || !isAdded) {
            return
        }

        binding?.let {
            // Only the recent-search section is restored here, and only when it has data.
            if (lastSearchData != null && lastSearchData!!.isNotEmpty()) {
                binding!!.layoutLastSearch.root.visibility = View.VISIBLE
            }
            binding!!.layoutSearchFooter.root.visibility = View.GONE
            binding!!.layoutShimmerSearch.root.visibility = View.GONE
            binding!!.layoutShimmerSearch.shimmerAutoComplete.startShimmer()
        }
    }

    override fun showShimmerLoading() {
        showShimmer()
    }

    override fun hideShimmerLoading() {
        hideShimmer()
    }

    override fun showData(data: SuggestionResponse) {
        if (binding == null) return

        // A false status hides the whole suggestion block instead of showing an empty grid.
        if (data.status) {
            suggestAdapter!!.setData(data.data.pencarianPopuler)
        } else {
            binding!!.layoutSearchFooter.mainSuggestionView.visibility = View.GONE
        }
    }

    override fun showReloadData(data: SuggestionReloadResponse) {
        suggestAdapter!!.setData(data.data)
    }

    override fun showAutoCompleteData(data: AutoCompleteResponse) {
        if (binding == null) return
        // Builds one list with matching categories first and server keywords after them.
        // Categories carry an icon and url, while keywords carry neither; onItemClicked uses this
        // to tell them apart. For example, with categories "Data Plans" and "Games" and query
        // "da", only "Data Plans" is added before the keywords. An empty query matches every
        // category.
        if (data.data.isNotEmpty()) {
            showLayoutAutoComplete()
            val combinedData = mutableListOf<AutoCompleteResult>()
            productCategories.forEach { category ->
                val name = category.name.lowercase(Locale.ROOT)
                // This local shadows the field with a lowercase copy of it.
                val query = query.lowercase(Locale.ROOT)
                if (name.contains(query)) {
                    combinedData.add(
                        AutoCompleteResult(
                            category.name,
                            category.icon,
                            category.url
                        )
                    )
                }
            }
            // The lambda parameter is one keyword string from the response.
            data.data.forEach { query ->
                combinedData.add(
                    AutoCompleteResult(query, null, null)
                )
            }
            if (data.data.isNotEmpty()) {
                binding!!.placeHolderAutoComplete.rvAutoComplete.visibility = View.VISIBLE
                autoCompleteAdapter!!.submitList(combinedData)
            } else {
                binding!!.placeHolderAutoComplete.rvAutoComplete.visibility = View.GONE
            }
        } else {
            // With no keywords the no-result panel is used. A cached, already visible panel is
            // left as is. Without cached data it shows the shimmer and requests recommendations
            // after a one-second delay; otherwise it shows the cached panel.
            showOther()
            if (otherData != null && binding!!.layoutOtherRecommendation.root.visibility == View.VISIBLE) {
                return
            }
            if (otherData == null) {
                showShimmer()
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    presenter.getOtherRecommendation(getRequestBody(null))
                }
            } else {
                binding!!.placeHolderAutoComplete.root.visibility = View.GONE
                binding!!.layoutOtherRecommendation.root.visibility = View.VISIBLE
            }
        }
    }

    override fun showOtherRecommendationData(data: OtherRecommendationResponse) {
        if (binding == null) return

        // Cached so later empty autocomplete results reuse it instead of requesting again.
        otherData = data
        // Replaces "{0}" in the not-found text with the current field text, so typing "abc" names
        // abc in the message.
        binding!!.layoutOtherRecommendation.tvNotFound.text =
            getString(R.string.unfortunately_no_search_results_were_found).replace(
                "{0}",
                binding!!.layoutSearch.searchMain.text.toString()
            )
        binding!!.placeHolderAutoComplete.root.visibility = View.GONE
        binding!!.layoutOtherRecommendation.root.visibility = View.VISIBLE
        // A new adapter and two-column grid are set on every call.
        val adapter = OtherRecommendationAdapter(data.data)
        binding!!.layoutOtherRecommendation.rvOtherRecommendation.layoutManager =
            GridLayoutManager(requireContext(), 2)
        binding!!.layoutOtherRecommendation.rvOtherRecommendation.adapter = adapter
    }

    override fun onItemClicked(result: AutoCompleteResult) {
        // Keyword items have no icon and run a search. Category items pop this screen and run the
        // url through MainActivity when it is a deeplink; for other urls only the pop happens.
        if (result.icon == null) {
            val lastSearchEntity =
                LastSearchEntity(null, result.name)
            navigateToFilteredProduct(result.name)
        } else {
            parentFragmentManager.popBackStack()
            if (MainActivity.isDeeplink(Uri.parse(result.url))) {
                result.url?.let { url ->
                    (activity as MainActivity).executeDeeplink(url)
                }
            }
        }
    }

    private fun navigateToFilteredProduct(query: String) {
        // The result screen receives the query, the full category list and a request body built
        // with the query. A search event carrying the encrypted MSISDN is logged after the push.
        val bundle = Bundle().apply {
            putString("SEARCH_QUERY", query)
            putParcelableArrayList("PROD_CATEGORY", productCategories)
            putParcelable("SEARCH_REQUEST_BODY", getRequestBody(query))
        }
        navigation.push(requireActivity(), SearchResultFilteredFragment(), bundle)
        AppsFlyerService.searchEvent(
            requireContext(),
            preferences.getEncryptedMSISDN(),
            "search",
            query
        )
    }

    /**
     * Runs the search again without saving it as a new recent search.
     */
    override fun onLastSearchItemClicked(name: String) {
        navigateToFilteredProduct(name)
    }

    /**
     * Deletes the item on IO, then reloads the list. An empty list hides the section, otherwise
     * the adapter gets the new list. Exceptions are swallowed. It uses the binding captured at
     * click time.
     */
    override fun onDeleteLastSearchItemClicked(name: String) {
        binding?.let { searchBinding ->
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    presenter.deleteLastSearch(name)
                    val lastSearchList = presenter.getLastSearch()
                    if (lastSearchList.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            searchBinding.layoutLastSearch.root.visibility = View.GONE
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            lastSearchAdapter.submitList(lastSearchList)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Fires for any change on the parent manager's back stack, including pushes made from this
     * screen.
     */
    override fun onBackStackChanged() {
        fetchSavedLastSeen()
    }

    /**
     * After the binding is cleared, presenter callbacks return early through their null checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.removeOnBackStackChangedListener(this)
        binding = null
    }
}

/**
 * Opens the search landing page (suggestions) over the content, on the back stack of the given
 * manager, the way FragmentNavigation adds its screens.
 */
fun AppUtils.goToSuggestionSearch(fragmentManager: FragmentManager) {
    // Uses add instead of replace, so the screen below stays in place. The class simple name
    // serves as both the tag and the back-stack entry name.
    val fragment = SearchLandingPageFragment()
    fragmentManager.beginTransaction()
        .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        .setReorderingAllowed(true)
        .addToBackStack(fragment.javaClass.simpleName).commit()
}
