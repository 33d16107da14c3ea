/*
 * Shows the user's emergency data and credit loan offers and lets them borrow one. onCreate builds
 * a request from the saved user and the device id, and asks the presenter to load offers on the IO
 * dispatcher. The presenter answers through the PulsaLoanInterface callbacks, chiefly
 * showDataLoan, successPurchase and onFailure. showDataLoan stores the offers in offersList, and
 * two tabs ("data" at position 0, "pulsa" at position 1) filter that list into a two-column grid;
 * picking an offer sets selectedItem and fills the summary panel. The buy button opens a
 * confirmation dialog, then submits the selected offer together with the offerId from the last
 * loan response.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.Offer
import com.ixranix.bimatri.data.remote.entity.PulsaLoanResponse
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanEntity
import com.ixranix.bimatri.data.remote.entity.PurchaseLoanResponse
import com.ixranix.bimatri.databinding.FragmentEmergencyPackageBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.PulsaLoanInterface
import com.ixranix.bimatri.presentation.adapter.PulsaLoanAdapter
import com.ixranix.bimatri.presentation.dialogs.DialogProgress
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.PulsaReloadFragment
import com.ixranix.bimatri.presentation.presenter.PulsaLoanPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements PulsaLoanInterface so the presenter can report results to this fragment; the
 * Hilt-generated base class extends BaseFragment and performs the field injection below.
 */
@AndroidEntryPoint(BaseFragment::class)
class EmergencyPackageFragment : Hilt_EmergencyPackageFragment(), PulsaLoanInterface {
    /**
     * Factory for the progress dialog; onCreate builds progress from it, and showLoading and
     * hideLoading drive that dialog.
     */
    @Inject
    lateinit var dialog: DialogProgress

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: PulsaLoanPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so showDataLoan checks _binding first.
     */
    private var _binding: FragmentEmergencyPackageBinding? = null
    private val binding get() = _binding!!

    private var loadingDialog: LoadingDialog? = null

    private lateinit var progress: Dialog

    private lateinit var tabLayout: TabLayout
    /**
     * Index 0 is the data tab icon and index 1 the credit tab icon, matching the tab positions.
     */
    private val tabIcons =
        intArrayOf(R.drawable.ic_data_plan_orange, R.drawable.ic_phone_orange)

    private lateinit var pulsaLoanAdapter: PulsaLoanAdapter

    /**
     * Current tab filter, compared with Offer.loanCategory; it is "data" for tab 0 and "pulsa" for
     * tab 1, and starts as "data" so the first tab opens selected.
     */
    private var loanCategory : String = "data"
    /**
     * Set only by loanItemClick; the buy dialog and callSubmitLoanApi read it and assume an offer
     * has been picked.
     */
    private lateinit var selectedItem: Offer

    /**
     * Holds the latest response's offers; showDataLoan clears and refills it, and both tab filters
     * read from it.
     */
    private val offersList : ArrayList<Offer> = arrayListOf()

    /**
     * Kept from showDataLoan so callSubmitLoanApi can send its offerId.
     */
    private lateinit var loanResponse: PulsaLoanResponse
    /**
     * Built once in onCreate and reused for every reload after a purchase dialog closes.
     */
    lateinit var request: FinancialBannerEntity

    private lateinit var user: LoginEmailResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the callback target before the first getLoan call, so the
        // results reach this instance.
        presenter.initView(this)

        progress = dialog.initDialog(requireContext())

        loadingDialog = LoadingDialog(requireActivity())

        user = preferences.getUser()
        request = FinancialBannerEntity(
            featuredPage = null,
            language = user.language,
            msisdn = user.msisdn,
            secretKey = user.secretKey,
            subscriberType = user.subscriberType,
            imei = appUtils.getImei()
        )

        // Runs before the view may exist; showDataLoan ignores any response that arrives while
        // _binding is null.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getLoan(request)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentEmergencyPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar by the top system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarEmPackage.root) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Only the top padding is replaced; the other sides keep their layout values, and
            // returning the insets unconsumed lets child views still receive them.
            v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, v.paddingBottom)

            windowInsets
        }

        with(binding) {
            toolbarEmPackage.tvToolbarTitle.text = getString(R.string.emergency_package)

            // The toolbar's share icon is reused as a history button that opens
            // EmergencyPackageHistoryFragment.
            toolbarEmPackage.imgShare.apply {
                setImageResource(R.drawable.ic_history)
                visibility = View.VISIBLE
            }

            // Initializes tabLayout, which showDataLoan later uses to disable or select tabs.
            setUpTabLayout()

            toolbarEmPackage.imgBack.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            toolbarEmPackage.imgShare.setOnClickListener {
                navigation.push(requireActivity(), EmergencyPackageHistoryFragment(), null)
            }

            btnBuyCredit.setOnClickListener {
                navigation.push(requireActivity(), PulsaReloadFragment(), null)
            }

            btnGet.setOnClickListener {
                // Refreshes the language first so the dialog strings inflated below appear in the
                // user's chosen language.
                if (activity != null && !requireActivity().isFinishing) {
                    // Update the language configuration based on the user's preferences
                    BaseApplication.updateLanguage(requireContext(), sharedPrefs.getLanguage())
                }
                val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                val inflater = LayoutInflater.from(requireContext())
                val dialogView = inflater.inflate(R.layout.dialog_purchase, null)
                val rootView = dialogView.rootView
                builder.setCancelable(false)
                builder.setView(dialogView)

                val tvAmount = dialogView.findViewById<TextView>(R.id.tvAmount)
                val tvTotalAmount = dialogView.findViewById<TextView>(R.id.tvTotalAmount)

                // Data offers show their data volume text, and credit offers show the amount
                // formatted by toIDR.
                if (selectedItem.dataValue.isNotEmpty()) {
                    tvAmount.text = selectedItem.dataValue
                } else {
                    tvAmount.text = selectedItem.amount.toIDR()
                }

                tvTotalAmount.text = selectedItem.amountTotal.toIDR()

                val dialog = builder.create()

                dialogView.findViewById<ImageView>(R.id.imgClose)
                    .setOnClickListener { dialog.dismiss() }

                // The dialog closes right after the request starts; the outcome arrives later
                // through successPurchase.
                dialogView.findViewById<AppCompatButton>(R.id.btnGetPackage).setOnClickListener {
                    callSubmitLoanApi()
                    dialog.dismiss()
                }

                dialogView.findViewById<TextView>(R.id.tvBack)
                    .setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        }

        AppsFlyerService.viewScreenEvent(requireContext(),
            "emergency package", preferences.getEncryptedMSISDN())
    }

    /**
     * Combines the selected offer's choice id and key with the offerId of the last loan response,
     * so it needs both a loaded response and a selection.
     */
    private fun callSubmitLoanApi() {
        val data = PurchaseLoanEntity(
            offerChoiceId = selectedItem.offerChoiceId,
            offerChoiceKey = selectedItem.offerChoiceKey,
            offerId = loanResponse.offerId
        )

        // Runs on the main thread with the fragment's context, before the request is handed to the
        // IO coroutine.
        data.init(requireContext())
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.submitLoan(data)
        }
    }

    /**
     * Any exception while showing is printed and swallowed, so a failed progress dialog never ends
     * the loading flow.
     */
    override fun showLoading() {
        try {
            if (progress != null) {
                progress.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (progress != null && progress.isShowing) {
                progress.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows only while the fragment is added and its activity is alive and not finishing, so no
     * window is opened for a closing activity.
     */
    override fun showDialogLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideDialogLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles both outcomes of a purchase: a status of true means success, while false or null
     * take the failure branch.
     */
    override fun successPurchase(response: PurchaseLoanResponse) {
        if (activity != null && !requireActivity().isFinishing) {
            // Update the language configuration based on the user's preferences
            BaseApplication.updateLanguage(requireContext(), sharedPrefs.getLanguage())
        }

        // A List supports componentN destructuring up to five elements; the values come out as Any
        // and are cast back when the ImageDialog is built.
        val (
            titleDialog,
            description,
            titleBtnPos,
            titleBtnNeg,
            isBtnNegVisible
        ) = if (response.status == true) {
            listOf(
                getString(R.string.success_title_for_borrow_emergency_package),
                getString(R.string.success_description_for_borrow_emergency_package),
                getString(R.string.see_invoices),
                getString(R.string.close),
                true
            )
        } else {
            // On failure, only a close button is offered; the negative text is a blank placeholder
            // and that button is hidden.
            listOf(
                getString(R.string.failed_title_for_borrow_emergency_package),
                getString(R.string.failed_description_for_borrow_emergency_package),
                getString(R.string.close),
                " ",
                false
            )
        }
        val image = if (response.status == true) R.drawable.img_success else R.drawable.img_failed

        val dialog = ImageDialog(
            activity = requireActivity(),
            titleText = titleDialog as String,
            descriptionText = description as String,
            positiveButtonText = titleBtnPos as String,
            negativeButtonText = titleBtnNeg as String,
            isNegativeButtonVisible = isBtnNegVisible as Boolean,
            isIconVisible = true,
            icon = image
        )

        // Positive opens the history after a success, or reloads the offers after a failure.
        // Negative only appears after a success; it closes the dialog and reloads, so the screen
        // shows the updated offers.
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                if (response.status == true) {
                    navigation.push(requireActivity(), EmergencyPackageHistoryFragment())
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.getLoan(request)
                    }
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.getLoan(request)
                }
            }
        })

        dialog.show()
    }

    /**
     * Renders one loan response: it sets up the offer grid and tabs when offers exist, and
     * otherwise shows the not-available state with a button to buy credit instead.
     */
    override fun showDataLoan(response: PulsaLoanResponse) {
        if (_binding != null) {
            loanResponse = response

            binding.consSelected.visibility = View.GONE

            // A null or empty offers list takes the not-available branch below.
            if (response.offers != null && response.offers.any()) {
                binding.apply {
                    tvNominalLbl.visibility = View.VISIBLE
                    tvLimit.visibility = View.VISIBLE
                    tvNotAvailable.visibility = View.GONE
                    bgPink.setImageResource(R.drawable.rounded_pink)
                    tabContainer.visible()

                    // Formats the limit as Indonesian currency with no decimals, so "50000" shows
                    // without a ",00" part; a null or non-numeric creditLimit leaves the text
                    // empty.
                    val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
                    format.minimumFractionDigits = 0
                    tvLoanAmount.text = response.creditLimit?.toDoubleOrNull()?.let { format.format(it) }.orEmpty()

                    btnBuyCredit.visibility = View.GONE

                    offersList.clear()
                    offersList.addAll(response.offers)

                    // A new adapter is created for every response, so the previous grid and its
                    // selection are discarded.
                    pulsaLoanAdapter = PulsaLoanAdapter()
                    pulsaLoanAdapter.onItemClicked = {
                        loanItemClick(it)
                    }
                    rvLoan.layoutManager = GridLayoutManager(requireContext(), 2)
                    rvLoan.adapter = pulsaLoanAdapter

                    // Tabs without matching offers are disabled. If only "pulsa" offers exist, tab
                    // 1 is selected; that fires setupCategoryIdByPosition, which switches
                    // loanCategory to "pulsa" before the filter below runs.
                    if (!isLoanCategoryAvailableOnList("data")) {
                        enableOrDisableTab(tabLayout, 0, false)
                    }
                    if (!isLoanCategoryAvailableOnList("pulsa")) {
                        enableOrDisableTab(tabLayout, 1, false)
                    } else {
                        if (!isLoanCategoryAvailableOnList("data")) {
                            tabLayout.getTabAt(1)?.select()
                        }
                    }

                    val customerOffersFiltered = getOfferListFilterByLoanCategory(loanCategory)
                    if (customerOffersFiltered.isNotEmpty()) binding.tvNominalLbl.visible() else binding.tvNominalLbl.gone()
                    pulsaLoanAdapter.setData(customerOffersFiltered, loanCategory)
                    // An adapter position of -1 means nothing is selected, so the summary panel
                    // stays hidden.
                    if (pulsaLoanAdapter.getCurrentSelectedPosition() != -1) {
                        loanItemClick(pulsaLoanAdapter.getSelectedItem())
                    } else {
                        binding.consSelected.gone()
                    }

                    rvLoan.visible()
                }
            } else {
                binding.apply {
                    bgPink.setImageResource(R.drawable.bg_emergency_black)
                    tvLimit.visibility = View.GONE
                    tvNotAvailable.visibility = View.VISIBLE
                    tvNominalLbl.visibility = View.GONE
                    imgInfo.visibility = View.GONE
                    tvEmTitle.text = getString(R.string.emergency_not_available)
                    tvEmDesc.text = getString(R.string.check_next_time)
                    btnBuyCredit.visibility = View.VISIBLE

                    tvLoanAmount.gone()
                    rvLoan.gone()
                    tabContainer.gone()
                }
            }
        }
    }

    /**
     * Reaches the tab's own view through the TabLayout's first child, the tab strip. Every call in
     * this fragment passes false, so a tab disabled by one response stays disabled after a later
     * reload.
     */
    private fun enableOrDisableTab(tabLayout: TabLayout, position: Int, enable: Boolean) {
        val tabStrip = tabLayout.getChildAt(0)
        val viewTab = (tabStrip as ViewGroup).getChildAt(position)
        viewTab.isEnabled = enable
    }


    /**
     * A null offer hides the summary panel; otherwise it becomes selectedItem and the panel shows
     * its label and total.
     */
    private fun loanItemClick(selected: Offer?) {
        if (selected != null) {
            selectedItem = selected

            val isData = selectedItem.dataValue.isNotEmpty()
            binding.consSelected.visible()

            if (activity != null && !requireActivity().isFinishing) {
                BaseApplication.updateLanguage(requireContext(), sharedPrefs.getLanguage())
            }

            // Builds text such as the get-package label followed by the data volume, or the
            // get-credit label followed by the toIDR amount.
            binding.tvGetCredit.text =
                String.format(
                    "${getString(if (isData) R.string.get_package else R.string.get_credit)} ${if (isData) selectedItem.dataValue else selectedItem.amount.toIDR()}"
                )
            binding.tvTotalAmount.text = selectedItem.amountTotal.toIDR()
        } else {
            binding.consSelected.gone()
        }
    }

    /**
     * A null message falls back to the generic cannot-connect text.
     */
    override fun onFailure(msg: String?) {
        val msg = msg ?: getString(R.string.unable_to_connect_try_again)
        appUtils.showShortToast(msg, requireContext())
    }

    private fun setUpTabLayout() {
        tabLayout = binding.tabLayout

        setUpTabIcons()
        setUpContentView()

        // Posted so the tab views exist and are measured before their widths and margins change.
        tabLayout.post {
            // 24dp converted to pixels
            val marginForIconWidth = (24 * resources.displayMetrics.density + 0.5f).toInt()
            wrapTabIndicatorToTitle(tabLayout, marginForIconWidth, marginForIconWidth)
        }
    }

    private fun setUpTabIcons() {
        // Guards against calls made before setUpTabLayout assigns tabLayout.
        if (::tabLayout.isInitialized) {
            tabLayout.getTabAt(0)?.setIcon(tabIcons[0])
            tabLayout.getTabAt(1)?.setIcon(tabIcons[1])
        }
    }

    private fun setUpContentView() {
        setupTabLayoutCategory()
        switchTab(loanCategory)
    }

    private fun setupTabLayoutCategory() {
        if (::tabLayout.isInitialized) {
            with(tabLayout) {
                // The first tab is added already selected. The switchTab call that follows runs
                // before any adapter exists, so the listener only sets loanCategory.
                addTab(newTab().setText(R.string.package_data).setIcon(tabIcons[0]), true)
                addTab(newTab().setText(R.string.credit).setIcon(tabIcons[1]))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        setupCategoryIdByPosition(tab.position)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }
    }

    /**
     * Positions other than 0 and 1 leave loanCategory unchanged. The refill only happens after
     * showDataLoan has created the adapter.
     */
    private fun setupCategoryIdByPosition(position: Int) {
        when(position) {
            0 -> loanCategory = "data"
            1 -> loanCategory = "pulsa"
        }

        if (::pulsaLoanAdapter.isInitialized) {
            pulsaLoanAdapter.clearList()
            val customerOffersFiltered = getOfferListFilterByLoanCategory(loanCategory)
            if (customerOffersFiltered.isNotEmpty()) binding.tvNominalLbl.visible() else binding.tvNominalLbl.gone()
            pulsaLoanAdapter.setData(customerOffersFiltered, loanCategory)
            // Applies the adapter's current selection to the summary panel; if the adapter returns
            // null, the panel is hidden.
            loanItemClick(pulsaLoanAdapter.getSelectedItem())
        }
    }

    private fun isLoanCategoryAvailableOnList(loanCategory: String): Boolean {
        return offersList.any { it.loanCategory == loanCategory }
    }

    private fun getOfferListFilterByLoanCategory(loanCategory: String): ArrayList<Offer> {
        // Returns a new ArrayList so the adapter gets its own list, separate from offersList.
        return ArrayList(offersList.filter { it.loanCategory == loanCategory })
    }

    private fun switchTab(tabType: String) {
        if (tabType == "data") {
            binding.tabLayout.getTabAt(0)?.select()
        } else if (tabType == "pulsa") {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    /**
     * Removes each tab's minimum width and horizontal padding, then sets margins. The first tab
     * gets the external margin at its start, the last tab gets it at its end, and every other side
     * gets the internal margin. With the two tabs here and equal arguments, both tabs get 24dp on
     * each side.
     */
    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val childCount = tabStrip.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == childCount - 1) {
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    /**
     * Sets both the relative and the absolute margins, so the result is the same whichever pair
     * the layout reads.
     */
    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
        layoutParams.leftMargin = start
        layoutParams.rightMargin = end
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept in memory; callbacks that arrive
        // later see _binding as null.
        _binding = null
    }
}
