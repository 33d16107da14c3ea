/*
 * Shows a paged grid or list of products for a category or search query, with a bottom-sheet
 * filter form. Hilt supplies the presenter, which fetches pages on the IO dispatcher and calls
 * back into this fragment through SeeAllInterface: showLoading, hideLoading, showAllProduct,
 * showFilteredProduct and onFailure. Scrolling the NestedScroll-style container to its exact
 * bottom raises the page, sets isBottomReached and fetches again. showAllProduct clears
 * isBottomReached, and onFailure clears it and takes the page back, so only one page request is in
 * flight at a time. The view binding and the scroll listener live only between onCreateView and
 * onDestroyView, and every callback checks _binding first.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.content.ContentValues.TAG
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.AutoLoginResponse
import com.ixranix.bimatri.data.remote.entity.FilterProductEntity
import com.ixranix.bimatri.data.remote.entity.FilterSeeAllResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.SeeAllResponse
import com.ixranix.bimatri.databinding.FragmentSeeAllBinding
import com.ixranix.bimatri.domain.interfaces.CatalogClickListener
import com.ixranix.bimatri.domain.interfaces.SeeAllInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.ItemCatalogAdapter
import com.ixranix.bimatri.presentation.presenter.SeeAllPresenter

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SeeAllFragment : Hilt_SeeAllFragment(), SeeAllInterface,
    CatalogClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window, which is why the presenter callbacks test _binding first.
     */
    private var _binding: FragmentSeeAllBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var presenter: SeeAllPresenter
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var productHelper: ProductHelper

    private lateinit var adapter: ItemCatalogAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private var seeAllEntity: FilterProductEntity? = null
    private lateinit var loginData: AutoLoginResponse

    private var title: String? = null
    /**
     * Running total of products received across pages, e.g. pages of 10 and 10 give 20, while
     * dataProduct holds only the latest page.
     */
    private var counterDataSize: Int = 0
    private var dataProduct: ArrayList<ProductDetail> = ArrayList()

    private lateinit var btmDialog: BottomSheetDialog
    private var isGrid: Boolean = false
    /**
     * Decides which loader to show: the full-screen progress for the first request, the load-more
     * footer for later ones; it goes false after the first scroll-triggered fetch.
     */
    private var isFirstHit: Boolean = true
    private var isLoadingData: Boolean = false
    /**
     * Set when a bottom-of-scroll fetch starts and cleared by showAllProduct or onFailure, so
     * repeated scroll events at the bottom do not request the same page twice.
     */
    private var isBottomReached: Boolean = false
    /**
     * Becomes true once the server returns an empty page, after which the scroll listener stops
     * paging for the life of the fragment.
     */
    private var isLimitExceed: Boolean = false
    private var query : String = ""
    /**
     * Zero-based page index sent to the presenter, bumped before each next-page fetch.
     */
    private var page = 0

    private var jobFilterProduct: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view before any fetch, so results and
        // failures have somewhere to land.
        presenter.initView(this)
        arguments?.let {
            seeAllEntity = it.getParcelable("SEE_ALL_ENTITY")
            title = it.getString("PROD_CATEGORY_TITLE")
            // An absent query becomes an empty string, so the no-results message still has
            // something to substitute for {0}.
            query = it.getString("SEARCH_QUERY") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSeeAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        // Pads the toolbar by the system-bar top inset so it sits below the status bar, and
        // getInsetsIgnoringVisibility keeps that padding the same when the bars are hidden. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarSeeAll.root) { _, windowInset ->
            val systemBar = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarSeeAll.root.updatePaddingRelative(
                top = systemBar.top
            )
            windowInset
        }
        binding.toolbarSeeAll.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Created before initRecyclerView, which reads this lateinit manager, and reused on every
        // switch back to the grid.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)

        binding.scrollSeeAll.viewTreeObserver.addOnScrollChangedListener(seeAllScrollChangedListener)

        // isGrid true marks the single-column list here. Each tap swaps the layout manager and the
        // adapter's view type (0 for list, 1 for grid) and shows the icon of the other layout.
        binding.toolbarSeeAll.imgListGrid.setOnClickListener {
            if (!isGrid) {
                binding.rvSeeAll.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter.setViewType(0)
                Glide.with(requireContext()).load(R.drawable.ic_grid)
                    .into(binding.toolbarSeeAll.imgListGrid)
                isGrid = true
            } else {
                binding.rvSeeAll.layoutManager = gridLayoutManager
                adapter.setViewType(1)
                Glide.with(requireContext()).load(R.drawable.ic_list)
                    .into(binding.toolbarSeeAll.imgListGrid)
                isGrid = false
            }
        }

        initRecyclerView()
        fetchData()
    }

    private fun fetchData() {
        // Without a SEE_ALL_ENTITY argument nothing is fetched. Otherwise the presenter runs on
        // the IO dispatcher inside lifecycleScope, so the request is cancelled when the fragment
        // is destroyed.
        seeAllEntity?.let { entity ->
            lifecycleScope.launch(Dispatchers.IO){ presenter.getAllProduct(entity, page) }
        }
    }

    private fun initRecyclerView() {
        // The adapter receives this fragment for buy and detail clicks, along with the
        // RecyclerView itself. The screen opens as a two-column grid, matching isGrid = false.
        adapter = ItemCatalogAdapter(this, binding.rvSeeAll)
        binding.rvSeeAll.layoutManager = gridLayoutManager
        binding.rvSeeAll.adapter = adapter
        isGrid = false
    }

    /**
     * Marks a request as in flight so the scroll listener will not start another. The first load
     * hides the whole scroll view behind pgSeeAll, while later pages only reveal the footer under
     * the list.
     */
    override fun showLoading() {
        if (_binding != null && binding != null) {
            isLoadingData = true
            if (isFirstHit) {
                binding.pgSeeAll.visibility = View.VISIBLE
                binding.scrollSeeAll.visibility = View.GONE
            } else {
                binding.layoutLoadMore.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirror of showLoading. Clearing isLoadingData lets the next scroll to the bottom fetch
     * again.
     */
    override fun hideLoading() {
        if (_binding != null && binding != null) {
            isLoadingData = false
            if (isFirstHit) {
                binding.pgSeeAll.visibility = View.GONE
                binding.scrollSeeAll.visibility = View.VISIBLE
            } else {
                binding.layoutLoadMore.root.visibility = View.GONE
            }
        }
    }

    override fun showAllProduct(data: SeeAllResponse) {
        if (_binding != null && binding != null) {
            // A non-empty page hides the empty label and hands the results to the adapter. An
            // empty page marks the end of paging.
            if (data.data.results.isNotEmpty()) {
                dataProduct = ArrayList(data.data.results)
                counterDataSize += dataProduct.size
                binding.tvEmpty.visibility = View.GONE
                adapter.setData(data.data.results)
            } else {
                isLimitExceed = true
                // Only an empty first page shows the message. For example, a query of "shoes"
                // fills {0} with shoes, while an empty later page just stops paging quietly.
                if (isFirstHit) {
                    binding.tvTitle.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = getString(R.string.unfortunately_no_search_results_were_found).replace("{0}", query)
                }
            }
            // Re-arms the scroll listener whether or not this page had data.
            isBottomReached = false
        }
    }

    override fun showFilteredProduct(data: FilterSeeAllResponse) {
        adapter.setData(data.data.results)
    }

    override fun seeAll(mainCategoryId: Int, subMenuCategoryNameEn: String) {}

    override fun onFailure(msg: String) {
        // A failed next-page request gives its page back and re-arms the scroll listener.
        if (isBottomReached) {
            page -= 1
            isBottomReached = false
        }
        // The message is shown as a short toast after any page bookkeeping.
        appUtils.showShortToast(msg, requireContext())
    }

    override fun buyProduct(product: ProductDetail) {
        // Exceptions from the payment navigation are caught and printed, so they do not crash the
        // screen.
        try { productHelper.goToPaymentMethod(requireActivity(), product) } catch (e: Exception) { e.printStackTrace() }
    }

    override fun goToProductDetail(product: ProductDetail) {
        productHelper.goToProductDetail(requireActivity(), product)
    }

    private fun initDialog() {
        // The sheet opens fully expanded instead of at its peek height.
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply{
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val btmView = layoutInflater.inflate(R.layout.layout_filter, null)
        val btnSave = btmView.findViewById<AppCompatButton>(R.id.btnSave)
        val etLowestPrice: EditText = btmView.findViewById(R.id.etLowestPrice)
        val etHighestPrice: EditText = btmView.findViewById(R.id.etHighestPrice)
        val tvDiscount: TextView = btmView.findViewById(R.id.tvDiscount)
        val tvCashback: TextView = btmView.findViewById(R.id.tvCashback)
        val tvPromo: TextView = btmView.findViewById(R.id.tvPromo)
        val rbGroup: RadioGroup = btmView.findViewById(R.id.rbGroup)

        var isSelectedDis = true
        var isSelectedCas = true
        var isSelectedPro = true
        // Each subject holds one reason to enable Save: a sort choice, an offer choice or a price
        // value. createDefault(false) lets combineLatest emit at once, so Save starts disabled.
        val sortState = BehaviorSubject.createDefault(false)
        val offerState = BehaviorSubject.createDefault(false)
        val priceState = BehaviorSubject.createDefault(false)
        val compositeDisposable = CompositeDisposable()

        etLowestPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher reports only the field it watches, so the latest edit to either
                // price field sets priceState.
                if (s.toString().isNotEmpty()) { priceState.onNext(true) } else { priceState.onNext(false) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        etHighestPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) { priceState.onNext(true) } else { priceState.onNext(false) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        compositeDisposable.addAll(*arrayOf(
            Observable.combineLatest(sortState, offerState, priceState) { sort, offer, price ->
                sort || offer || price
            }.subscribe{
                if(it) {
                    btnSave.isEnabled = true
                    btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                } else {
                    btnSave.isEnabled = false
                    btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_B4B4B4))
                    btnSave.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
                }
            }
        ))

        //DISCOUNT
        tvDiscount.setOnClickListener {
            var tags: ArrayList<String>? = null
            if (isSelectedDis) {
                offerSelected(tvDiscount)
                tags?.let { tag -> tag.add(tvDiscount.text.toString()) }
                isSelectedDis = false
            } else {
                offerUnSelected(tvDiscount)
                tags?.let { tag -> tag.remove(tvDiscount.text.toString()) }
                isSelectedDis = true
            }
            checkOfferState(tags, sortState)
        }

        //CASHBACK
        tvCashback.setOnClickListener {
            var tags: ArrayList<String>? = null
            if (isSelectedCas) {
                offerSelected(tvCashback)
                tags?.let { tag -> tag.add(tvCashback.text.toString()) }
                isSelectedCas = false
            } else {
                offerUnSelected(tvCashback)
                tags?.let { tag -> tag.remove(tvCashback.text.toString()) }
                isSelectedCas = true
            }
            checkOfferState(tags, sortState)
        }

        //PROMO
        tvPromo.setOnClickListener {
            var tags: ArrayList<String>? = null
            if (isSelectedPro) {
                offerSelected(tvPromo)
                tags?.let { tag -> tag.add(tvPromo.text.toString()) }
                isSelectedPro = false
            } else {
                offerUnSelected(tvPromo)
                tags?.let { tag -> tag.remove(tvPromo.text.toString()) }
                isSelectedPro = true
            }
            checkOfferState(tags, sortState)
        }

        // Any checked radio button counts as a sort choice. Nothing here ever sets sortState back
        // to false.
        rbGroup.setOnCheckedChangeListener { group, checkedId ->
            val view: View = group.findViewById(checkedId)
            val button = view as RadioButton
            if (button.isChecked) {
                sortState.onNext(true)
                Log.i(TAG, "RadioButton: ${button.text} isChecked")
            }
        }

        btnSave.setOnClickListener {
            var tags: ArrayList<String>? = null
            var orderBy: String? = null
            var orderDir: String? = null
            var isPopular: Int? = null
            var isNew: Int? = null
            var minPrice: Int? = null
            var maxPrice: Int? = null
            var tagPriv = StringBuilder()

            // Maps the checked sort option to request fields. Newest and Popular set a flag to 1,
            // the alphabet options set orderDir, and the price options set orderBy, each to ASC or
            // DESC. With nothing checked, all stay null.
            when(rbGroup.checkedRadioButtonId) {
                btmView.findViewById<RadioButton>(R.id.rbNewest).id -> isNew = 1
                btmView.findViewById<RadioButton>(R.id.rbPopular).id -> isPopular = 1
                btmView.findViewById<RadioButton>(R.id.rbAlphabet).id -> orderDir = "ASC"
                btmView.findViewById<RadioButton>(R.id.rbReverseAlphabet).id -> orderDir = "DESC"
                btmView.findViewById<RadioButton>(R.id.rbLowest).id -> orderBy = "ASC"
                btmView.findViewById<RadioButton>(R.id.rbHighest).id -> orderBy = "DESC"
            }

            // toInt throws NumberFormatException for text that is not a whole number in Int range,
            // e.g. 99999999999.
            if (etLowestPrice.text.toString().isNotEmpty()) minPrice = etLowestPrice.text.toString().toInt()
            if (etHighestPrice.text.toString().isNotEmpty()) maxPrice = etHighestPrice.text.toString().toInt()

            // Joins the tags with a trailing comma, e.g. Promo and Cashback give
            // "Promo,Cashback,".
            tags?.run { for (tag in this) { tagPriv.append(tag).append(",") } }

            val filterEntity = FilterProductEntity(
                preferences.getUser().language, query,loginData.callPlan, loginData.secretKey, loginData.subscriberType, loginData.msisdn, orderDir, orderBy, isPopular, isNew, minPrice, maxPrice, tagPriv.toString(), null)

            // The sheet closes before the filter request starts. The job is kept in
            // jobFilterProduct and sends the current page index, not page 0.
            btmDialog.dismiss()
            jobFilterProduct = lifecycleScope.launch(Dispatchers.IO) { presenter.filterProduct(filterEntity, page) }
        }

        btmDialog.setContentView(btmView)
    }

    private fun offerSelected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded40_white_stroke_orange)
    }

    private fun offerUnSelected(view: TextView) {
        view.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_DDDDDD))
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded40_white_stroke_grey)
    }

    private fun checkOfferState(tags: ArrayList<String>?, sortState: BehaviorSubject<Boolean>) {
        // Only a non-null empty list turns the state off. Null or a non-empty list turns it on.
        if (tags != null && tags.size == 0) {
            sortState.onNext(false)
        } else {
            sortState.onNext(true)
        }
    }

    // Loads the next page once the scroll view reaches its bottom
    private val seeAllScrollChangedListener = ViewTreeObserver.OnScrollChangedListener{
        if (_binding != null && binding != null) {
            // A distance of 0 means the last child's bottom lines up with the viewport's bottom
            // edge. For example, a child bottom of 2400 with height 1600 and scrollY 800 gives 0,
            // and any other position gives a nonzero value and is ignored.
            val diff: Int = binding.scrollSeeAll.getChildAt(binding.scrollSeeAll.childCount - 1).bottom - (binding.scrollSeeAll.height + binding.scrollSeeAll.scrollY)
            if (diff == 0) {
                if (isLimitExceed) {
                    return@OnScrollChangedListener
                }
                // Skips the fetch while a request is still loading or a next-page request has not
                // yet answered, so at most one page is requested at a time.
                if (!isLoadingData && !isBottomReached) {
                    page += 1
                    isBottomReached = true
                    // fetchData only launches the coroutine. Clearing isFirstHit right after means
                    // the loader for this request may be either one, depending on when the
                    // presenter calls showLoading.
                    fetchData()
                    isFirstHit = false
                }
            }
        }
    }

    override fun onDestroyView() {
        if (_binding != null && binding != null) {
            // The listener is added to each new view tree in onViewCreated, so it must come off
            // this one before the binding is cleared.
            binding.scrollSeeAll.viewTreeObserver.removeOnScrollChangedListener(
                seeAllScrollChangedListener
            )
        }
        super.onDestroyView()
        _binding = null
    }
}
