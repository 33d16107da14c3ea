/*
 * Shows the subscriber's active subscriptions: the balance, the package groups, the loyalty point
 * breakdown and the list of active VAS services. onCreate builds the presenter and both adapters,
 * and onViewCreated wires the toolbar and click handlers. It then builds one BaseRequestModel from
 * the stored user and device data and starts the profile, point and VAS fetches on the IO
 * dispatcher. Results come back through the ActivePackagesInterface overrides, and most of them
 * write to views only while _binding is non-null. The VAS list state lives in mVASProductList,
 * isShowMore and vasStopClickPosition, which setVASProductInfo, onStopVASProductClicked and
 * deleteVASProduct share.
 */
package com.ixranix.bimatri.presentation.fragment.account

import androidx.fragment.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.VASProduct
import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse
import com.ixranix.bimatri.databinding.FragmentActivePackagesBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ActivePackagesInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.VASActiveServiceAdapter
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.ImageBottomSheetDialog
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment
import com.ixranix.bimatri.presentation.fragment.PulsaReloadFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.account.adapter.PackagesGroupAdapter
import com.ixranix.bimatri.presentation.fragment.sharequota.ShareQuotaFragment
import com.ixranix.bimatri.presentation.presenter.account.ActivePackagesPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ActivePackagesFragment : Hilt_ActivePackagesFragment(),
    ActivePackagesInterface, View.OnClickListener {

    @Inject
    lateinit var repository: DataRepository

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: FragmentActivePackagesBinding? = null
    /**
     * Throws if it is read while _binding is null, so code that may run after the view is
     * destroyed uses _binding?.let instead.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils
    /**
     * Means "the next see-all tap expands the list". It is false at the start, so the first
     * setVASProductInfo call collapses the list to vasMinListSize rows.
     */
    private var isShowMore: Boolean = false

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var packagesGroupAdapter: PackagesGroupAdapter
    private lateinit var vasActiveServiceAdapter: VASActiveServiceAdapter
    /**
     * The sorted VAS products from the last successful fetch. setVASProductInfo and
     * deleteVASProduct decide container visibility from it.
     */
    private var mVASProductList: java.util.ArrayList<VASProduct> = arrayListOf()
    /**
     * Adapter position of the row whose stop action was confirmed. -1 means no row is pending
     * removal.
     */
    private var vasStopClickPosition = -1

    /**
     * Number of VAS rows shown while the list is collapsed. The see-all toggle only appears when
     * there are more products than this.
     */
    private val vasMinListSize: Int = 3

    private lateinit var presenter: ActivePackagesPresenter
    /**
     * Set in onViewCreated and reused by every presenter call, so the unsubscribe flows need the
     * view to have been created first.
     */
    private lateinit var request: BaseRequestModel

    companion object {
        @JvmStatic
        fun newInstance() = ActivePackagesFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its callback target, so its results arrive in the
        // overrides below.
        presenter = ActivePackagesPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
        // The package adapter forwards row actions back to this fragment: unsubscribe opens a
        // confirmation dialog and share opens the quota-sharing screen.
        packagesGroupAdapter = PackagesGroupAdapter().apply {
            setUnsubscribeListener {
                unsubscribePackage(it)
            }

            setShareListener {
                shareQuota(it)
            }
        }

        vasActiveServiceAdapter = VASActiveServiceAdapter(appUtils = appUtils)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentActivePackagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = preferences.getUser()

        // Push the toolbar below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarSubs.root) { _, windowInset ->
            val insets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            // Adds the system bar height as top padding so the toolbar content sits below the
            // status bar. The insets are returned unchanged, so child views still receive them.
            binding.toolbarSubs.root.updatePaddingRelative(top = insets.top)
            windowInset
        }
        binding.toolbarSubs.tvToolbarTitle.setTextColor(Color.WHITE)
        binding.toolbarSubs.tvToolbarTitle.text = getString(R.string.active_subscription)
        binding.toolbarSubs.imgBack.setColorFilter(Color.WHITE)
        // Clearing the outline provider removes the toolbar's elevation shadow over the
        // transparent background.
        binding.toolbarSubs.root.outlineProvider = null
        binding.toolbarSubs.root.setBackgroundColor(
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        )

        binding.toolbarSubs.imgBack.setOnClickListener {
            try {
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.llBalance.setOnClickListener(this)
        binding.layAddPackages.setOnClickListener(this)
        binding.tvBuyVASProduct.setOnClickListener(this)
        binding.llBonstri.setOnClickListener(this)
        binding.imgVasArrow.setOnClickListener(this)
        binding.tvVasSeeAll.setOnClickListener(this)
        binding.cvHeaderDataBonstri.setOnClickListener(this)
        binding.btnRedirectToBonstri.setOnClickListener(this)

        binding.rvPackageGroup.apply {
            adapter = packagesGroupAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        binding.rvVASActiveServiceList.apply {
            adapter = vasActiveServiceAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        vasActiveServiceAdapter.setOnStopClick(::onStopVASProductClicked)

        // Combines the stored user's account fields with device details from AppUtils. Every later
        // request sends this same object.
        request = user.run {
            BaseRequestModel(
                msisdn,
                secretKey,
                subscriberType,
                callPlan,
                language,
                appUtils.getImei(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.productManufacture()
            )
        }

        // Runs the three presenter calls in this order inside one coroutine on the IO dispatcher,
        // keeping the network work off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchProfileInfo(request)
            presenter.fetchBonsTri(request, false)
            presenter.fetchVASProfileProductInfo(request, false)
        }

        requireContext().let {
            AppsFlyerService.viewScreenEvent(
                context = it,
                screenName = "active subscription",
                msisdn = preferences.getEncryptedMSISDN(),
                category = "active subscription"
            )
        }
    }

    /**
     * Dispatches on the clicked view's id. An id with no matching branch is ignored, and a null
     * view does nothing.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.llBalance -> {
                    navigation.push(requireActivity(), PulsaReloadFragment())
                    requireContext().let { context ->
                        AppsFlyerService.dashboardPageEvent(
                            context = context,
                            encryptedMsisdn = preferences.getEncryptedMSISDN(),
                            action = "balance",
                        )
                    }
                }
                R.id.llBonstri -> {
                    navigation.push(requireActivity(), BonsTriFragment.newInstance(true))
                    requireContext().let { context ->
                        AppsFlyerService.dashboardPageEvent(
                            context = context,
                            encryptedMsisdn = preferences.getEncryptedMSISDN(),
                            action = "bonstri",
                        )
                    }
                }
                R.id.cvHeaderDataBonstri -> showBonstriDetail()
                R.id.cvHeaderVAS -> showVASDetail()
                R.id.imgVasArrow -> showVASDetail()
                R.id.layAddPackages -> {
                    addMorePackages()
                    AppsFlyerService.dashboardPageEvent(
                        context = requireContext(),
                        encryptedMsisdn = preferences.getEncryptedMSISDN(),
                        action = "add more package",
                    )
                }

                // Clears the whole back stack, including its bottom entry, before asking
                // MainActivity to open the movies section. If the current activity is not a
                // MainActivity, the safe cast yields null and openMovies is skipped.
                R.id.tvBuyVASProduct -> {
                    try {
                        parentFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        (BaseApplication.currentActivity as? MainActivity?)?.openMovies()

                        AppsFlyerService.dashboardPageEvent(
                            context = requireContext(),
                            encryptedMsisdn = preferences.getEncryptedMSISDN(),
                            action = "vas subscribe",
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.tvVasSeeAll -> setVASProductInfo()
                R.id.btn_redirect_to_bonstri -> {
                    (activity as MainActivity).executeDeeplink("http://app.example/" + "/bonstri".replace("/", ""))
                }
            }
        }
    }

    /**
     * Works like the VAS buy action. It empties the back stack so the package screen opens from
     * the root, and it prints any failure instead of crashing.
     */
    private fun addMorePackages() {
        try {
            parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            (requireActivity() as? MainActivity?)?.openPackage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only shows the dialog while the fragment is visible, so a fetch that starts after the user
     * has left does not pop a dialog over another screen.
     */
    override fun showLoading() {
        if (isVisible) loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * A null message falls back to the generic connection error text.
     */
    override fun onFailure(message: String?) {
        requireContext().showToast(message ?: getString(R.string.unable_to_connect_try_again), Toast.LENGTH_SHORT)
    }

    override fun showProfileInfo(response: ProfileResponse) {
        _binding?.let { binds ->
            binds.tvBalance.text = response.balance

            // Starts an animated layout change before the package list and point views are
            // updated, so the size changes animate.
            TransitionManager.beginDelayedTransition(binds.root, AutoTransition())
            packagesGroupAdapter.setData(response.packageProductGroupList, this)
            response.bonstriDetail?.let {
                binds.tvTotalBonstri.text = "${it.totalPoint} ${getString(R.string.poin)}"
                binds.tvBonusPoins.text = "${it.bonusPoint} ${getString(R.string.poin)}"
                binds.tvRegularPoins.text = "${it.loyaltyPoint} ${getString(R.string.poin)}"
                binds.tvRegularValidity.text =
                    "${getString(R.string.active_until)} ${it.validityLoyaltyPoint} ${getString(R.string.days)}"
                // Both bars use the total points as their maximum. For example, a total of 150
                // with 100 loyalty points fills the regular bar to two thirds, and 50 bonus points
                // fills the bonus bar to one third.
                binds.pbRegularValue.max = it.totalPoint
                binds.pbRegularValue.progress = it.loyaltyPoint
                binds.pbbonus.max = it.totalPoint
                binds.pbbonus.progress = it.bonusPoint
            }
        }
    }

    override fun updateBonsTriPoin(stotalPoin: String) {
        _binding?.let {
            val poinTxt = getString(R.string.poin)
            // The point count comes first and the localized unit follows, for example "120 poin".
            binding.tvBonstriPoin.text = String.format("%s $poinTxt", stotalPoin)
        }
    }

    /**
     * Asks for confirmation first. Only a positive click dismisses the dialog and sends the
     * package's productId with the shared request on the IO dispatcher.
     */
    fun unsubscribePackage(packageInfo: PackageProductGroup) {
        val dialog = ConfirmationDialog(
            context = requireActivity(),
            title = getString(R.string.are_you_sure_want_to_unsubscribe),
            message = getString(R.string.by_unsubscribing_your_string_plan_will_not_be_renewed)
        )
        dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
            override fun onPositiveClick() {
                dialog.dismiss()

                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.unsubscribeProduct(packageInfo.productId, request)
                }
            }

            override fun onNegativeClick() = dialog.dismiss()
        })
        dialog.show()
    }

    fun shareQuota(data: PackageProductGroup) {
        navigation.push(
            context = requireActivity(),
            fragment = ShareQuotaFragment.newInstance(data)
        )
    }

    /**
     * Toggles the points detail panel and rotates the arrow to match. Only VISIBLE and GONE are
     * handled, so any other visibility leaves the panel as it is.
     */
    private fun showBonstriDetail() {
        _binding?.let { bind ->
            TransitionManager.beginDelayedTransition(bind.root, AutoTransition())
            when (bind.layoutBonstriDetail.visibility) {
                View.VISIBLE -> {
                    bind.imgArrowBonstri.rotation = -180f
                    bind.layoutBonstriDetail.visibility = View.GONE
                }
                View.GONE -> {
                    bind.imgArrowBonstri.rotation = -90f
                    bind.layoutBonstriDetail.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Same toggle as the points panel, but the arrow turns to 90 when expanded and to -90 when
     * collapsed.
     */
    private fun showVASDetail() {
        _binding?.let { bind ->
            TransitionManager.beginDelayedTransition(bind.root, AutoTransition())
            when (bind.layoutVASDetail.visibility) {
                View.VISIBLE -> {
                    bind.imgVasArrow.rotation = -90f
                    bind.layoutVASDetail.visibility = View.GONE
                }
                View.GONE -> {
                    bind.imgVasArrow.rotation = 90f
                    bind.layoutVASDetail.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * On success it sorts the products by next billing date, stores them, hands them to the
     * adapter and applies the collapsed or expanded view. A false status shows the empty VAS
     * container instead.
     */
    override fun showVASProfileProductInfo(response: VASProfileProductResponse) {
        if (response.status) {
            val products = response.data.products
            if (response.data.products.size > 1) {
                // Sorts ascending by the parsed billing time. If timeFormatter returns null,
                // compareBy puts that item before all dated items. Lists of one item skip the
                // sort.
                products.sortWith(compareBy {
                    appUtils.timeFormatter(
                        it.nextBillingDate!!,
                        "yyyy-MM-dd HH:mm:ss"
                    )?.time
                }
                )
            }

            mVASProductList = response.data.products
            vasActiveServiceAdapter.setData(mVASProductList)

            setVASProductInfo()

        } else {
            binding.registeredVASProductContainer.gone()
            binding.unregisteredVASProductContainer.visible()
        }
    }

    /**
     * Shows the result of a VAS stop request. An empty or null title or description falls back to
     * a single space.
     */
    override fun unsubscribedVASProductResponse(response: VASProfileProductResponse) {
        val title = response.data.responseTitle.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                " "
            }
        }

        val message = response.data.responseDescription.let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                " "
            }
        }

        val imgStatus =
            if (response.status) R.drawable.img_success else R.drawable.img_failed

        val dialog = ImageDialog(
            context = requireActivity(),
            title = title,
            message = message,
            positiveText = getString(R.string.ok),
            isVertical = false,
            isCancelable = true,
            img = imgStatus
        )
        dialog.setOnClickListener(object : ImageDialog.OnClickListener {
            override fun onPositiveClick() {
                // The row is removed from the list only when the request succeeded and the user
                // confirms. On failure the dialog just closes.
                if (response.status) {
                    deleteVASProduct()
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() = dialog.dismiss()
        })
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored language each time the screen resumes, so the strings stay in the
        // user's chosen locale.
        BaseApplication.updateLanguage(requireContext(), preferences.getLanguage())
    }

    /**
     * Explains the local quota in a bottom sheet. The check button opens the quota-check page in a
     * WebViewFragment before the sheet is dismissed.
     */
    override fun onQuotaClick() {
        val languageApp =  preferences.getLanguage()
        val dialog = ImageBottomSheetDialog(
            context = requireActivity(),
            title = requireContext().getString(R.string.quota_local),
            message = requireContext().getString(R.string.quota_local_detail),
            positiveText = requireContext().getString(R.string.check),
            isVertical = true,
            isCancelable = true,
            img = R.drawable.quota_check_error,
            languageApp = languageApp
        )
        dialog.setOnClickListener(object : ImageBottomSheetDialog.OnClickListener {
            override fun onPositiveClick() {
                navigation.push(
                    context = requireActivity(),
                    fragment = WebViewFragment.newInstance("http://quota-check.example/home")
                )
                dialog.dismiss()
            }

            override fun onNegativeClick() = dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Also handles the see-all tap. With 5 products and isShowMore false, it shows "see all",
     * limits the adapter to 3 rows and sets isShowMore to true. The next tap shows "see less",
     * raises the limit to 5 and sets it back to false. With 3 or fewer products the toggle is
     * hidden and the adapter shows its default size.
     */
    private fun setVASProductInfo() {
        _binding?.let {
            if (mVASProductList.isNotEmpty()) {
                it.registeredVASProductContainer.visible()
                it.unregisteredVASProductContainer.gone()

                val adapter = vasActiveServiceAdapter

                if (isShowMore) {
                    it.tvVasSeeAll.visible()
                    it.tvVasSeeAll.text = getString(R.string.see_less)
                    adapter.setMaxElement(mVASProductList.size)
                    it.rvVASActiveServiceList.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.slide_down
                        )
                    )
                    isShowMore = false
                } else {
                    it.tvVasSeeAll.text = getText(R.string.see_all)
                    if (mVASProductList.size > vasMinListSize) {
                        it.tvVasSeeAll.visible()
                        adapter.setMaxElement(vasMinListSize)

                        isShowMore = true
                    } else {
                        it.tvVasSeeAll.gone()
                        isShowMore = false

                        adapter.setDefaultListSize()
                    }
                    it.rvVASActiveServiceList.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.slide_up
                        )
                    )
                }
            } else {
                it.registeredVASProductContainer.gone()
                it.unregisteredVASProductContainer.visible()

                // Clears the adapter so no stale rows remain behind the empty-state container.
                vasActiveServiceAdapter.setData(arrayListOf())
            }
        }
    }

    /**
     * Removes the confirmed row from the adapter, then reapplies container and toggle visibility
     * from mVASProductList. If the list is still collapsed (isShowMore true), the limit stays at
     * vasMinListSize; otherwise the adapter shows its default size. Any exception is printed
     * instead of crashing.
     */
    private fun deleteVASProduct() {
        try {
            if (vasStopClickPosition != -1) vasActiveServiceAdapter.removeItem(
                vasStopClickPosition
            )

            if (mVASProductList.isNotEmpty()) {
                binding.registeredVASProductContainer.visible()
                binding.unregisteredVASProductContainer.gone()

                val adapter = vasActiveServiceAdapter
                if (mVASProductList.size > vasMinListSize) {
                    binding.tvVasSeeAll.visible()
                    if (isShowMore) {
                        adapter.setMaxElement(vasMinListSize)
                    } else {
                        adapter.setDefaultListSize()
                    }
                } else {
                    binding.tvVasSeeAll.gone()

                    adapter.setDefaultListSize()
                }
            } else {
                binding.registeredVASProductContainer.gone()
                binding.unregisteredVASProductContainer.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if the adapter has no item at this position. The "{0}" placeholder in the title
     * is replaced with the product name, or with an empty string when the name is null.
     */
    private fun onStopVASProductClicked(position: Int) {
        vasActiveServiceAdapter.getItem(position)?.let { item ->
            val dialog = ConfirmationDialog(
                context = requireActivity(),
                title = getString(R.string.popup_title_unsubscribe_vas_service).replace(
                    "{0}", item.productName ?: ""
                ),
                message = getString(R.string.popup_description_unsubscribe_vas_service),
                positiveText = getString(R.string.lanjut),
                negativeText = getString(R.string.cancel)
            )
            dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
                override fun onPositiveClick() {
                    dialog.dismiss()

                    // Records the position before the request is sent, so deleteVASProduct knows
                    // which row to remove once the result dialog is confirmed.
                    vasStopClickPosition = position

                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.unsubscribedVASProduct(
                            subscriptionType = "DEACTIVATE_PRODUCT",
                            mainOfferCode = item.offerCode ?: "",
                            productName = item.productName ?: "",
                            request
                        )
                    }
                }

                override fun onNegativeClick() = dialog.dismiss()
            })
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the old view hierarchy be released. Later presenter callbacks
        // then skip their _binding?.let blocks.
        _binding = null
    }
}
