/*
 * Shows the user's transaction history as a list filtered by a category tab and a status tab. On
 * view creation it builds a request body from the stored login data and device values, then
 * launches the presenter's fetch on the IO dispatcher. The presenter reports back through
 * showLoading, hideLoading, showTrxHistory and onFailure. Tab clicks update the shared category,
 * status and selectedStatus fields, cancel the previous job and fetch again. An optional
 * TransactionDetails argument preselects the tabs and scrolls the list to the matching product.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.HistoryTransactionResponse
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.TransactionDetails
import com.ixranix.bimatri.databinding.FragmentTransactionHistoryBinding
import com.ixranix.bimatri.domain.interfaces.TransactionHistoryInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.TransactionHistoryAdapter
import com.ixranix.bimatri.presentation.presenter.HistoryTransactionPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TransactionHistoryContainerFragment : Hilt_TransactionHistoryContainerFragment(), View.OnClickListener, TransactionHistoryInterface {

    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var preferences: SharedPrefs
    /**
     * Read from preferences in onCreate and used only to build reqBody.
     */
    private lateinit var loginData: LoginEmailResponse
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var presenter: HistoryTransactionPresenter
    /**
     * Stays null until the first history response arrives, so the null-safe filter calls in the
     * search handlers do nothing before then.
     */
    private var adapter: TransactionHistoryAdapter? = null

    /**
     * True while the search box holds text; decides whether tapping the search icon also resets
     * the adapter filter.
     */
    private var isCloseButton = false
    private var isSwipRefresh = false
    /**
     * Latest search text, applied to the adapter only when the keyboard's search action fires, not
     * on every keystroke.
     */
    private var query = ""
    /**
     * Assigned by collectDataDeviceModel, which must run before any fetch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var reqBody: HomeDataModel
    /**
     * Both category and status are sent with every fetch; PAKET and ALL match the tabs highlighted
     * by default in onViewCreated.
     */
    internal var category= "PAKET"
    internal var status= "ALL"
    /**
     * Remembers the user's own status choice while TRANSFER forces status to SUCCESS. Example:
     * pick FAILED, then TRANSFER gives status SUCCESS; then PULSA restores status to FAILED from
     * this field.
     */
    private var selectedStatus= "ALL"
    private var trxStatus= "SUCCESS"
    /**
     * Holds the most recent fetch coroutine so that a tab click can cancel it before launching the
     * next one.
     */
    private var job: Job? = null

    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which is why the presenter callbacks check
     * _binding first.
     */
    private val binding get() = _binding!!

    private var transactionDetails: TransactionDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded here so that loginData is ready before onViewCreated builds reqBody.
        loginData = preferences.getUser()
        arguments?.let {
            // The key must match the one written by newInstance.
            transactionDetails = it.getParcelable("TransactionDetails")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this view before any fetch starts, so its callbacks have a
        // target.
        presenter.initView(this@TransactionHistoryContainerFragment)

        // Keep the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarTrx.root) { v, insets ->
            val systemBar = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarTrx.root.setPaddingRelative(v.paddingStart, systemBar.top, v.paddingEnd, v.paddingBottom)
            insets
        }

        binding.selectorPackage.visibility = View.VISIBLE
        binding.tvAll.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded6_orange)
        binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.toolbarTrx.tvToolbarTitle.text = getString(R.string.transaction_history)

        val colorPrimary = ContextCompat.getColor(requireContext(), R.color.orange_f5596c)
        binding.swipeRefresh.setColorSchemeColors(colorPrimary)

        binding.toolbarTrx.imgBack.setOnClickListener(this)
        binding.tvPackage.setOnClickListener(this)
        binding.tvPulsa.setOnClickListener(this)
        binding.tvEntertainment.setOnClickListener(this)
        binding.tvGame.setOnClickListener(this)
        binding.tvTransfer.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvSuccess.setOnClickListener(this)
        binding.tvFailed.setOnClickListener(this)
        binding.tvPending.setOnClickListener(this)
        binding.imgSearchTrx.setOnClickListener(this)

        // A pull-to-refresh refetches with the current category and status; it replaces the job
        // reference without cancelling the earlier job.
        binding.swipeRefresh.setOnRefreshListener {
            isSwipRefresh = true

            job = lifecycleScope.launch(Dispatchers.IO) {
                presenter.getTrxHistory(reqBody, category, status)
            }
        }

        // Non-empty category and status values from the argument override the defaults before the
        // first fetch; null or empty fields keep PAKET and ALL.
        transactionDetails?.let {
            if (!it.trxCategory.isNullOrEmpty()) {
                category = it.trxCategory.toString()
            }

            if (!it.trxStatus.isNullOrEmpty()) {
                status = it.trxStatus.toString()
                selectedStatus = it.trxStatus.toString()
            }

            // The category goes first because a TRANSFER category forces status to SUCCESS, and
            // setStatusTab then highlights that value.
            setCategoryTab()
            setStatusTab()
            job?.cancel()
        }

        // reqBody has to exist before this first fetch reads it.
        collectDataDeviceModel()
        fetchHistoryTrxData(reqBody, category, status)

        AppsFlyerService.transactionHistoryEvent(
            requireContext(), preferences.getEncryptedMSISDN(), category.lowercase(), status.lowercase()
        )

        binding.searchTrx.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, length: Int) {

                try {
                    // Any text switches the icon to a cancel icon. Clearing the text resets the
                    // filter to an empty query straight away, so the full list returns without a
                    // search action.
                    if (s != null && s.isNotEmpty()) {
                        isCloseButton = true
                        binding.imgSearchTrx.setImageResource(R.drawable.ic_cancel)
                        binding.searchTrx.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.rounded8_light_grey_stroke_orange)
                    } else {
                        adapter?.filter?.filter("")
                        isCloseButton = false
                        binding.imgSearchTrx.setImageResource(R.drawable.ic_search_ok)
                        binding.searchTrx.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.rounded8_light_grey)
                    }

                    query = s.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning false leaves the editor's default handling of the action in place.
        binding.searchTrx.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter?.filter?.filter(query)
            }
            false
        }
    }

    private fun initRecyclerview(data: HistoryTransactionResponse) {
        // Each response builds a fresh adapter from a copy of the list, so any filter applied to
        // the previous adapter is dropped.
        adapter = TransactionHistoryAdapter(ArrayList(data.data))

        // For a child product, the parent id is passed as product_id and the item's own id as
        // child_product_id. Otherwise only its own id is passed as product_id.
        adapter?.onBuyAgainClicked = { result ->
            val mBundle = Bundle()
            if (result?.parentProductId != null && result.parentProductId.isNotEmpty()) {
                mBundle.putString("product_id", result.parentProductId)
                mBundle.putString("child_product_id", result.productId)
            } else {
                mBundle.putString("product_id", result?.productId)
            }
            navigation.push(requireActivity(), MainProductDetailFragment(), mBundle)

            AppsFlyerService.productDetailEvent(
                requireContext(), preferences.getEncryptedMSISDN(), result?.productId, "",
                "", "", result?.productId, result?.name, result?.icon,
                result?.price, "history transaction", "buy again", ""
            )
        }

        binding.rvTransaction.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvTransaction.adapter = adapter

        // Scrolls to the row whose product id matches the launch argument; a position of -1 means
        // there is no match, and the list stays at the top.
        try {
            transactionDetails?.let {
                it.productDto?.productId?.let {
                    val productId = it
                    val getPosition = adapter!!.getPositionOfItemByProductId(productId)
                    if (getPosition != -1) {
                        binding.rvTransaction.scrollToPosition(getPosition)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun collectDataDeviceModel() {
        // Combines login fields, device values from appUtils and the app mode into the body used
        // by every fetch; two fields are passed as null.
        reqBody = HomeDataModel(loginData.callPlan, appUtils.productManufacture(),
            appUtils.productModel(), appUtils.getOS(), appUtils.getImei(), preferences.getAppMode(),
            loginData.language, loginData.msisdn, null, loginData.secretKey, loginData.subscriberType, null)
    }

    /**
     * TRANSFER swaps the status tabs for the success-only layout and forces status to SUCCESS; any
     * other category restores selectedStatus. Among the ImageView children of consCategory, only
     * the one whose id equals the selector's id is shown, and the rest are hidden.
     */
    private fun setSelectedCategory(selector: View) {
        if (category == "TRANSFER") {
            binding.layoutSuccessOnly.visibility = View.VISIBLE
            binding.scrollTrxStatus.visibility = View.GONE

            trxStatus = "SUCCESS"
            status = "SUCCESS"

        } else {
            binding.layoutSuccessOnly.visibility = View.GONE
            binding.scrollTrxStatus.visibility = View.VISIBLE

            status = selectedStatus
        }

        for (i in 0..binding.consCategory.childCount) {
            if (binding.consCategory.getChildAt(i) is ImageView) {
                val image = binding.consCategory.getChildAt(i) as ImageView
                if (selector.id == image.id) {
                    image.visibility = View.VISIBLE
                } else {
                    image.visibility = View.GONE
                }
            }
        }

        AppsFlyerService.transactionHistoryEvent(
            requireContext(), preferences.getEncryptedMSISDN(), category.lowercase(), status.lowercase()
        )
    }

    /**
     * Tabs are matched by their displayed text rather than by id, so any status labels that share
     * the tapped label's text are all highlighted.
     */
    private fun setSelectedStatus(tvStatus: TextView) {
        for (i in 0..binding.linStatus.childCount) {
            if (binding.linStatus.getChildAt(i) is TextView) {
                val textView = binding.linStatus.getChildAt(i) as TextView

                if (textView.text.toString() == tvStatus.text.toString()) {
                    textView.background = ContextCompat.getDrawable(requireContext(),R.drawable.rounded6_orange)
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded6_white_stroke_orange)
                    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
                }

            }
        }

        // The event carries the tapped label's text in lowercase, not the status field.
        AppsFlyerService.transactionHistoryEvent(
            requireContext(),
            preferences.getEncryptedMSISDN(),
            category.lowercase(),
            tvStatus.text.toString().lowercase()
        )

    }

    /**
     * There is no else branch, so an unknown category changes no selector, while the fetch still
     * sends that string.
     */
    private fun setCategoryTab() {
        when (category) {
            "PAKET" -> {
                setSelectedCategory(binding.selectorPackage)
            }
            "PULSA" -> {
                setSelectedCategory(binding.selectorPulsa)
            }
            "HIBURAN" -> {
                setSelectedCategory(binding.selectorEntertainment)
            }
            "GAMES" -> {
                setSelectedCategory(binding.selectorGame)
            }
            "TRANSFER" -> {
                setSelectedCategory(binding.selectorTransfer)
            }
        }
    }

    /**
     * An unknown status highlights All, but the status field keeps its value, so the fetch still
     * sends it.
     */
    private fun setStatusTab() {
        when (status) {
            "ALL" -> setSelectedStatus(binding.tvAll)
            "SUCCESS" -> setSelectedStatus(binding.tvSuccess)
            "FAILED" -> setSelectedStatus(binding.tvFailed)
            "PENDING" -> setSelectedStatus(binding.tvPending)
            else -> setSelectedStatus(binding.tvAll)
        }
    }

    /**
     * A category click keeps the current status, subject to the TRANSFER rule. A status click
     * keeps the current category.
     */
    override fun onClick(v: View?) {
        isSwipRefresh = false
        when(v?.id){
            R.id.imgSearchTrx -> {
                // Setting the text to null below also fires onTextChanged with empty text, which
                // resets the filter and the icon as well.
                if (isCloseButton){
                    adapter?.filter?.filter("")
                }
                binding.searchTrx.text = null
                binding.imgSearchTrx.setImageResource(R.drawable.ic_search_ok)
                binding.searchTrx.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded8_light_grey)
            }

            R.id.imgBack -> {
                // Cancels any pending fetch before leaving the screen.
                job?.cancel()
                parentFragmentManager.popBackStack()
            }

            R.id.tvPackage -> {
                category = "PAKET"
                setSelectedCategory(binding.selectorPackage)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvPulsa -> {
                category = "PULSA"
                setSelectedCategory(binding.selectorPulsa)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvEntertainment -> {
                category = "HIBURAN"
                setSelectedCategory(binding.selectorEntertainment)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvGame -> {
                category = "GAMES"
                setSelectedCategory(binding.selectorGame)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvTransfer -> {
                category = "TRANSFER"
                setSelectedCategory(binding.selectorTransfer)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            // A status click updates selectedStatus too, so the choice survives a visit to
            // TRANSFER and back.
            R.id.tvAll -> {
                selectedStatus = "ALL"
                status = "ALL"
                setSelectedStatus(binding.tvAll)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvSuccess -> {
                selectedStatus = "SUCCESS"
                status = "SUCCESS"
                setSelectedStatus(binding.tvSuccess)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvFailed -> {
                selectedStatus = "FAILED"
                status = "FAILED"
                setSelectedStatus(binding.tvFailed)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }

            R.id.tvPending -> {
                selectedStatus = "PENDING"
                status = "PENDING"
                setSelectedStatus(binding.tvPending)
                job?.cancel()
                fetchHistoryTrxData(reqBody, category, status)
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment is
     * destroyed; results reach the UI only through the interface callbacks.
     */
    private fun fetchHistoryTrxData(reqBody: HomeDataModel, category: String, status: String) {
        job = lifecycleScope.launch(Dispatchers.IO) {
            presenter.getTrxHistory(reqBody, category, status)
        }
    }

    /**
     * Stops the pull-to-refresh spinner and hides the list behind the progress bar. Calls that
     * arrive after the view is destroyed are ignored.
     */
    override fun showLoading() {
        _binding?.let {
            binding.swipeRefresh.isRefreshing = false
            binding.pgHistoryTrx.visibility = View.VISIBLE
            binding.rvTransaction.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        _binding?.let {
            binding.pgHistoryTrx.visibility = View.GONE
            binding.rvTransaction.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored once the view is gone; otherwise it rebuilds the adapter and applies the scroll to
     * the argument's product.
     */
    override fun showTrxHistory(data: HistoryTransactionResponse) {
        _binding?.let {
            initRecyclerview(data)
        }
    }

    override fun onFailure(msg: String) {
        // The toast is shown only while the view exists.
        _binding?.let { appUtils.showLongToast(msg, requireContext()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that later presenter callbacks find _binding null.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(transactionDetails: TransactionDetails) = TransactionHistoryContainerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("TransactionDetails", transactionDetails)
            }
        }
    }
}
