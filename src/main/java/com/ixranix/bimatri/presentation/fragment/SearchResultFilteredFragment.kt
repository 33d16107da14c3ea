/*
 * Shows the products found for a search request and lets the user narrow them with a bottom-sheet
 * filter. onCreate reads the query, the request body and the category list from the arguments, and
 * builds the presenter. onViewCreated wires the toolbar and builds the dialog, the category strip
 * and the product list, then asks the presenter for results on an IO coroutine. The presenter
 * reports back through showLoading, hideLoading and showFilteredProduct. Pressing save in the
 * filter dialog builds a FilterProductEntity from the user's choices and stored user data, then
 * starts a second presenter call.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResult
import com.ixranix.bimatri.data.remote.entity.AutoLoginResponse
import com.ixranix.bimatri.data.remote.entity.CatalogProductResponse
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.data.remote.entity.FilterProductEntity
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentSearchResultFilteredBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CatalogClickListener
import com.ixranix.bimatri.domain.interfaces.ResultFilteredInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.MenuHorizontalAdapter
import com.ixranix.bimatri.presentation.adapter.ParentCatalogAdapter
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.presenter.ResultFilteredPresenter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as both the presenter's view (ResultFilteredInterface) and the product list's click handler
 * (CatalogClickListener), so the presenter and ParentCatalogAdapter both call back into this
 * instance.
 */
@AndroidEntryPoint(Fragment::class)
class SearchResultFilteredFragment : Hilt_SearchResultFilteredFragment(), ResultFilteredInterface, CatalogClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that window, for example from a callback that arrives after the view is
     * gone.
     */
    private var _binding: FragmentSearchResultFilteredBinding? = null
    private val binding get() = _binding!!

    /**
     * Comes from the SEARCH_QUERY argument and may be null. It is used for the toolbar text, for
     * category matching and, with null replaced by an empty string, as the keyword in filter
     * requests.
     */
    private var query: String? = ""
    /**
     * Must be present when onViewCreated runs, because the first result request unwraps it with
     * !!.
     */
    private var requestBody: HomeDataModel? = null
    /**
     * Holds the last response passed to showFilteredProduct.
     */
    private var catalogData: CatalogProductResponse? = null
    private var loginData: AutoLoginResponse? = null

    private var allMenu: List<DataMenu> = emptyList()
    /**
     * Filled from the PROD_CATEGORY argument. If arguments exist but lack that key, the !! in
     * onCreate throws.
     */
    private var productCategories: ArrayList<DataMenu> = arrayListOf()

    /**
     * Built in onCreate rather than injected, because it needs this fragment as its callback
     * target. Hilt has already filled repository by then.
     */
    lateinit var presenter: ResultFilteredPresenter
    private lateinit var adapter: ParentCatalogAdapter
    private lateinit var btmDialog: BottomSheetDialog

    /**
     * Page number sent with every filter request from the dialog. Nothing in this fragment changes
     * it from 1.
     */
    var page = 1

    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var repository: DataRepository
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var productHelper: ProductHelper
    @Inject lateinit var appUtils: AppUtils
    /**
     * Kept so the cancel button can stop a request still in flight before it leaves the screen.
     */
    private var jobGetResultFiltered: Job? = null
    private var jobFilterProduct: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            query = it.getString("SEARCH_QUERY")
            requestBody = it.getParcelable("SEARCH_REQUEST_BODY")
            productCategories = it.getParcelableArrayList("PROD_CATEGORY")!!
        }
        // Arguments are read first, and repository has been injected before onCreate, so the
        // presenter is built with a ready repository.
        presenter = ResultFilteredPresenter(repository, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultFilteredBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field only shows the query here. Real typing happens on SearchLandingPageFragment,
        // so the keyboard is kept down.
        appUtils.hideKeyboard(binding.toolbarSearchFilter.searchMain)
        binding.toolbarSearchFilter.imgSearch.visibility = View.GONE
        // A non-empty query shows the cancel icon; null or "" shows the search icon. The icon view
        // is hidden just above, so it only appears if something later makes it visible.
        if (!TextUtils.isEmpty(query)) {
            binding.toolbarSearchFilter.searchMain.setText(query)
            Glide.with(requireContext())
                .load(R.drawable.ic_cancel)
                .into(binding.toolbarSearchFilter.imgSearch)
        } else {
            Glide.with(requireContext())
                .load(R.drawable.ic_search_ok)
                .into(binding.toolbarSearchFilter.imgSearch)
        }

        // Cancels both presenter jobs before popping the back stack, so neither request keeps
        // running for a screen that has been removed.
        binding.toolbarSearchFilter.tvCancel.setOnClickListener {
            jobGetResultFiltered?.cancel()
            jobFilterProduct?.cancel()
            parentFragmentManager.popBackStack()
        }

        // Pads the toolbar by the system bar's top inset. Because the inset ignores visibility,
        // the padding stays the same when the status bar is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarSearchFilter.root) { v, insets ->
            val insetsVisibility = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            with(binding.toolbarSearchFilter.root) {
                updatePaddingRelative(top = insetsVisibility.top)
            }
            insets
        }

        binding.layoutFilter.root.setOnClickListener {
            showDialogFilter()
        }

        // These must run before the result request at the end of this method, since
        // showFilteredProduct uses the lateinit adapter set up in initProductAdapter.
        initDialog()
        initCategoriesMenu()
        initProductAdapter()

        binding.toolbarSearchFilter.searchMain.isFocusable = true
        binding.toolbarSearchFilter.searchMain.isFocusableInTouchMode = true
        binding.toolbarSearchFilter.searchMain.isClickable = true
        // The field can take focus but shows no cursor, so it behaves like a button that opens the
        // full search screen.
        binding.toolbarSearchFilter.searchMain.isCursorVisible = false
        binding.toolbarSearchFilter.searchMain.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focus is cleared at once so the listener can fire again when the user comes back
                // and taps the field a second time.
                view.clearFocus()
                appUtils.hideKeyboard(view)
                val bundle = Bundle()
                // Sends the menus from preferences, not productCategories, along with the
                // configured hint and the current query as KEYWORD.
                bundle.putParcelableArrayList("PROD_CATEGORY", ArrayList(preferences.getAppMenus()))
                val configuration = preferences.getConfiguration()
                bundle.putString("SEARCH_HINT", configuration?.genericSearchbarPlaceholder)
                bundle.putString("KEYWORD", query)
                navigation.pushWithAnimation(requireActivity(), SearchLandingPageFragment(), bundle)
            }
        }

        jobGetResultFiltered = lifecycleScope.launch(Dispatchers.IO) {
            presenter.getResultFiltered(requestBody!!)
        }
    }

    /**
     * Builds the filter sheet once per view. Its selection state lives in the local variables
     * below, captured by the listeners, so choices persist across show and dismiss until the view
     * is recreated.
     */
    private fun initDialog() {
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        btmDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val dialogView = layoutInflater.inflate(R.layout.layout_filter, null)
        val btnSave = dialogView.findViewById<AppCompatButton>(R.id.btnSave)
        val startPrice = dialogView.findViewById<EditText>(R.id.etLowestPrice)
        val endPrice = dialogView.findViewById<EditText>(R.id.etHighestPrice)
        val discount = dialogView.findViewById<TextView>(R.id.tvDiscount)
        val cashback = dialogView.findViewById<TextView>(R.id.tvCashback)
        val promo = dialogView.findViewById<TextView>(R.id.tvPromo)
        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.rbGroup)

        // Holds the texts of the selected offer chips in the order they were selected. Unselecting
        // a chip removes its text again.
        val tags: ArrayList<String>? = arrayListOf()
        // True means the chip is not selected yet, so the next click selects it.
        var discState = true
        var cashState = true
        var promoState = true
        // Each of these subjects tracks one filter group: a sort option, at least one offer chip,
        // a non-empty price field. Each starts false, so save begins disabled.
        val sortState = BehaviorSubject.createDefault(false)
        val offerState = BehaviorSubject.createDefault(false)
        val priceState = BehaviorSubject.createDefault(false)
        val disposable: CompositeDisposable = CompositeDisposable()

        startPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Both price watchers write to the same subject, so it reflects only the field
                // edited last. With text in the lowest field, clearing the highest field sets it
                // to false.
                priceState.onNext(p0.toString().isNotEmpty())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        endPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                priceState.onNext(p0.toString().isNotEmpty())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Save is enabled when any of the three groups is active. For example, sort unset, offer
        // unset and price set gives true, and the button turns orange.
        disposable.addAll(
            Observable.combineLatest(
                sortState,
                offerState,
                priceState,
                object : io.reactivex.rxjava3.functions.Function3<Boolean, Boolean, Boolean, Boolean> {
                    override fun apply(s: Boolean, o: Boolean, p: Boolean): Boolean {
                        return s || o || p
                    }
                }
            )
                .subscribe {
                    if (it) {
                        btnSave.isEnabled = true
                        btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                    } else {
                        btnSave.isEnabled = false
                        btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_B4B4B4))
                        btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                    }
                }
        )

        // Each chip click toggles its own state and its tag, then recomputes offerState from the
        // whole tag list so that other selected chips keep it true.
        discount.setOnClickListener {
            if (discState){
                offerSelected(discount)
                tags?.add(discount.text.toString())
                discState = false
            } else {
                offerUnSelected(discount)
                tags?.remove(discount.text.toString())
                discState = true
            }
            checkOfferState(tags, offerState)
        }

        cashback.setOnClickListener {
            if (cashState){
                offerSelected(cashback)
                tags?.add(cashback.text.toString())
                cashState = false
            } else {
                offerUnSelected(cashback)
                tags?.remove(cashback.text.toString())
                cashState = true
            }
            checkOfferState(tags, offerState)
        }

        promo.setOnClickListener {
            if (promoState){
                offerSelected(promo)
                tags?.add(promo.text.toString())
                promoState = false
            } else {
                offerUnSelected(promo)
                tags?.remove(promo.text.toString())
                promoState = true
            }
            checkOfferState(tags, offerState)
        }

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<RadioButton>(checkedId)
            // Once any option is checked sortState stays true. Nothing here clears the radio
            // group, so sort keeps save enabled after that.
            if (rb.isChecked) {
                sortState.onNext(true)
                Log.i("ContentValues", "RadioButton: ${rb.text} isChecked")
            }
        }

        btnSave.setOnClickListener {
            // Each sort option fills exactly one of the request's sort fields
            var sortName: String? = null
            var sortPrice: String? = null
            var popular: Int? = null
            var newest: Int? = null
            // If no option is checked, checkedRadioButtonId is -1, no branch matches, and all four
            // sort fields are sent as null.
            when (radioGroup.checkedRadioButtonId) {
                R.id.rbAlphabet -> {
                    sortName = "ASC"
                }

                R.id.rbReverseAlphabet -> {
                    sortName = "DESC"
                }

                R.id.rbLowest -> {
                    sortPrice = "ASC"
                }

                R.id.rbHighest -> {
                    sortPrice = "DESC"
                }

                R.id.rbNewest -> {
                    newest = 1
                }

                R.id.rbPopular -> {
                    popular = 1
                }
            }

            // Empty text sends null. Text that does not parse as an Int also sends null.
            val lowPrice = if (startPrice.text.toString().isNotEmpty()) startPrice.text.toString().toIntOrNull() else null
            val highPrice = if (endPrice.text.toString().isNotEmpty()) endPrice.text.toString().toIntOrNull() else null

            // Each tag is followed by a comma, so tags A and B give "A,B," and no tags give "".
            val sb = StringBuilder()
            tags?.forEach {
                sb.append("$it").append(",")
            }

            val user = preferences.getUser()
            val entity = FilterProductEntity(
                user.language, query ?: "", user.callPlan, user.secretKey, user.subscriberType, user.msisdn,
                sortName, sortPrice, popular, newest, lowPrice, highPrice, sb.toString(), null
            )

            // The sheet is closed before the request starts. Loading state then comes only from
            // the presenter's callbacks.
            btmDialog.dismiss()

            jobFilterProduct = lifecycleScope.launch(Dispatchers.IO) {
                presenter.filterProduct(entity, page)
            }
        }

        btmDialog.setContentView(dialogView)
    }

    private fun initProductAdapter() {
        val userData = preferences.getUser()
        // Uses the stored user's language and passes this fragment as the click listener for
        // seeAll, buyProduct and goToProductDetail.
        adapter = ParentCatalogAdapter(userData.language, this)
        binding.rvProduct.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvProduct.adapter = adapter
        binding.rvProduct.setHasFixedSize(false)
    }

    private fun initCategoriesMenu() {
        val listMenu = ArrayList<AutoCompleteResult>()
        productCategories.forEach {
            // Matches are case-insensitive substring checks. For example, query "pulsa" matches a
            // category named "Paket Pulsa".
            if (it.name.lowercase().contains(query?.lowercase().toString())) {
                listMenu.add(AutoCompleteResult(it.name, it.icon, it.url))
            }
        }
        // The strip is only made visible when at least one category matches. Otherwise it keeps
        // the visibility set in the layout.
        if (listMenu.isNotEmpty()) {
            binding.rvMenu.visibility = View.VISIBLE
        }
        val adapter = MenuHorizontalAdapter(listMenu)
        binding.rvMenu.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMenu.adapter = adapter
        // Only items with a non-empty url act on a click. The cast needs the host activity to be
        // MainActivity.
        adapter.onItemClick = {
            it.url?.let { url ->
                if (url.isNotEmpty()) {
                    (requireActivity() as MainActivity).executeDeeplink(url)
                }
            }
        }
    }

    /**
     * The results scroll view and the progress bar are shown in turn, never both at once.
     */
    override fun showLoading() {
        binding.scrollSearchResult.visibility = View.GONE
        binding.pgSearchResult.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.scrollSearchResult.visibility = View.VISIBLE
        binding.pgSearchResult.visibility = View.GONE
    }

    override fun onFailure(msg: String) {
    }

    /**
     * Keeps the whole response and gives only data.data.results to the adapter.
     */
    override fun showFilteredProduct(data: CatalogProductResponse) {
        catalogData = data
        adapter.setData(data.data.results)
    }

    /**
     * Opens SeeAllFragment for one main category. The request carries the user fields, the query
     * and mainCategoryId, and leaves every sort, price and tag field null.
     */
    override fun seeAll(mainCategoryId: Int, title: String) {
        val user = preferences.getUser()
        val bundle = Bundle()
        val filterProductEntity = FilterProductEntity(
            user.language, query ?: "", user.callPlan, user.secretKey,
            user.subscriberType, user.msisdn, null, null, null, null,
            null, null, null, mainCategoryId
        )
        bundle.putParcelable("SEE_ALL_ENTITY", filterProductEntity)
        bundle.putString("PROD_CATEGORY_TITLE", title)
        bundle.putString("SEARCH_QUERY", query)
        navigation.push(requireActivity(), SeeAllFragment(), bundle)
    }

    override fun buyProduct(product: ProductDetail) {
        // Any exception from the payment flow is printed and swallowed, so the user stays on this
        // screen with no message.
        try {
            productHelper.goToPaymentMethod(requireActivity(), product)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun goToProductDetail(product: ProductDetail) {
        productHelper.goToProductDetail(requireActivity(), product)
    }

    private fun showDialogFilter() {
        btmDialog.show()
    }

    /**
     * The second parameter receives offerState from the chip listeners. An empty tag list sends
     * false; a non-empty or null list sends true.
     */
    private fun checkOfferState(tags: java.util.ArrayList<String>?, sortState: BehaviorSubject<Boolean>) {
        if (tags != null && tags.isEmpty()){
            sortState.onNext(false)
        } else {
            sortState.onNext(true)
        }
    }

    /**
     * Only changes how the chip looks. The selected flag is kept in initDialog's local state
     * variables.
     */
    private fun offerSelected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded40_white_stroke_orange)
    }

    private fun offerUnSelected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_DDDDDD))
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded40_white_stroke_grey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. The fragment itself can stay on the back
        // stack and create a new view later.
        _binding = null
    }

    private fun showMessageUserNotLogin() {
        // Offers a login action that opens LoginFragment through the same navigation helper.
        val snackbar: Snackbar = Snackbar.make(binding.root, getString(R.string.must_login), Snackbar.LENGTH_LONG)
        snackbar.setAction(getString(R.string.login)) {
            navigation.push(requireActivity(), LoginFragment(), null)
        }
            .setActionTextColor(requireContext().resources.getColor(R.color.orange_FF4500))
        snackbar.show()
    }

}
