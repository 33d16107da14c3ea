/*
 * Shows the financial screen: onCreate builds requests from the stored user and asks the presenter
 * for the latest banners, a banner card and financial account data, all on the IO dispatcher. The
 * presenter answers through the FinancialInterface callbacks, and those callbacks fill the views
 * held by the binding. The binding exists only between onCreateView and onDestroyView. For that
 * reason the view-filling callbacks return early when it is null, because results can arrive
 * before the view exists or after it is gone. Clicks on the back button and the three menu rows go
 * through onClick, while banner and product clicks are handled by adapter callbacks; all of them
 * open other screens through FragmentNavigation.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.Card
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.FinancialAccountData
import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialCardResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentFinancialBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.FinancialInterface
import com.ixranix.bimatri.external.isRedirectLink
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.BannerLatestAdapter
import com.ixranix.bimatri.presentation.adapter.ProductAdapter
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageFragment
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment
import com.ixranix.bimatri.presentation.presenter.FinancialPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below when the fragment attaches, so presenter, prefs and appUtils are
 * already usable in onCreate.
 */
@AndroidEntryPoint(Fragment::class)
class FinancialFragment : Hilt_FinancialFragment(), FinancialInterface, View.OnClickListener {
    /**
     * Created with the fragment, not the view, so the same adapter and its loaded data are
     * reattached to the list each time onViewCreated runs.
     */
    private var adapter: BannerLatestAdapter? = BannerLatestAdapter()

    /**
     * Stays null until the first non-empty promo detail arrives; every call to setAdapter replaces
     * it.
     */
    var productAdapter: ProductAdapter? = null

    @Inject
    lateinit var productHelper: ProductHelper
    @Inject
    lateinit var prefs: SharedPrefs
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var presenter: FinancialPresenter
    @Inject
    lateinit var navigation: FragmentNavigation
    /**
     * Backing field for binding; reading binding while this is null throws, which is why the
     * callbacks test this field and not binding.
     */
    private var _binding: FragmentFinancialBinding? = null
    private lateinit var user: LoginEmailResponse
    private var renvaroLoading = false
    private val binding: FragmentFinancialBinding
        get() = _binding!!

    /**
     * The safe cast gives null when the container holds no HomeFinancialFragment, and the header
     * call in onViewCreated is then skipped.
     */
    private val homeFinancialFragment: HomeFinancialFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentFinancial) as? HomeFinancialFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view before any request starts, so every
        // callback has a target.
        presenter.initView(this)
        // Read once; its fields feed both the banner request and the financial data request.
        user = prefs.getUser()
        // Combines the user's identity with device details from appUtils; only getFinancialData
        // uses it.
        val entity = BaseRequestModel(
            user.msisdn,
            user.secretKey,
            user.subscriberType,
            user.callPlan,
            user.language,
            appUtils.getImei(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.productManufacture(),
        )
        // lifecycleScope cancels this job when the fragment is destroyed; the three requests are
        // started in the order banner, card, financial data.
        lifecycleScope.launch(Dispatchers.IO) {
            val bannerEntity = FinancialBannerEntity(
                "finance",
                user.language,
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                null,
            )
            // Banner request for the "finance" category, with the last field left null.
            presenter.getBanner(bannerEntity)

            // The card request uses a header built from the context and the "FINANCE" category,
            // not the user entity.
            val header = requireContext().getRequest()
            presenter.getFinancialBannerCard(header, "FINANCE")
            presenter.getFinancialData(entity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentFinancialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarFinancial.tvToolbarTitle.text = getString(R.string.financial)
        binding.toolbarFinancial.imgBack.setOnClickListener(this)

        // Adds the system bar top inset as the toolbar's top padding and keeps the other paddings;
        // for example, a 24dp status bar gives 24dp top padding. Ignoring visibility keeps the
        // padding when the bars are hidden. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarFinancial.root) { _, windowInset ->

            val statusBarSize = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            binding.toolbarFinancial.root.setPaddingRelative(
                binding.toolbarFinancial.root.paddingStart,
                statusBarSize.top,
                binding.toolbarFinancial.root.paddingEnd,
                binding.toolbarFinancial.root.paddingBottom,
            )
            windowInset
        }

        // These rows and the back button share one listener; onClick picks the action by view id.
        binding.linBimaCredit.setOnClickListener(this)
        binding.linEmergencyPackage.setOnClickListener(this)
        binding.linBimaInsurance.setOnClickListener(this)

        binding.rvBannerLatest.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
        )
        binding.rvBannerLatest.adapter = adapter

        homeFinancialFragment?.setHeader(getString(R.string.featured_products), true)
    }

    /**
     * Shows the promo title and a horizontal product list; the product list is copied into a new
     * ArrayList for the adapter along with the detail's layoutId.
     */
    private fun setAdapter(detail: Detail) {
        binding.tvFinancialPromo.text = detail.name
        binding.rvBannerNoTitle.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        productAdapter = ProductAdapter(ArrayList(detail.productList), detail.layoutId)

        // An item opens its link only when partnerId is an empty string and isRedirectLink holds.
        // A null partnerId compares as not true, so it goes to the product detail path. With a
        // link, isInappBrowser equal to 1 opens an in-app WebViewFragment; any other value sends
        // an ACTION_VIEW intent to whatever app handles the URI.
        productAdapter?.onItemClick = { first ->
            if (first.partnerId?.isEmpty() == true && first.isRedirectLink()) {
                if (first.isInappBrowser == 1) {
                    navigation.push(
                        requireContext(),
                        WebViewFragment.newInstance(first.redirectLink!!, first.nativeOptionClevertap),
                    )
                } else {
                    val intentDeeplink = Intent(Intent.ACTION_VIEW, Uri.parse(first.redirectLink))
                    requireContext().startActivity(intentDeeplink)
                }
            } else {
                productHelper.goToProductDetail(requireActivity(), first)
            }
        }
        binding.rvBannerNoTitle.adapter = productAdapter
    }

    override fun showBanner(response: FinancialBannerResponse) {
        if (_binding == null) {
            // View is not created or destroyed, don't process the response
            return
        }

        // Set again on every response; a clicked banner's urlRedirect goes to a new
        // WebViewFragment under the key "FINANCIAL_BANNER".
        adapter?.onBannerClick = { first ->
            val bundle = Bundle().apply {
                putString("FINANCIAL_BANNER", first.urlRedirect)
            }
            navigation.push(requireActivity(), WebViewFragment(), bundle)
        }

        // The list and its adapter are set up in onViewCreated.
        adapter?.onDataLoad(response)
    }

    override fun showBannerCard(response: FinancialCardResponse) {
        if (_binding == null) return
        // Only the first card is shown. A null or empty list leaves the card view as the layout
        // defines it.
        response.data?.let {
            if (it.isNotEmpty()) {
                loadCardData(it[0])
            }
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg, requireContext())
    }

    override fun onFinancialInfoSuccess(financialData: FinancialAccountData) {
        if (_binding == null) return
        // The promo section is shown only when the product list has items. A null detail leaves
        // the section unchanged.
        financialData?.promoFinancialDetail?.let { detail ->
            if (detail.productList.isNotEmpty()) {
                binding.promoFinancil.visible()
                setAdapter(detail)
            } else {
                binding.promoFinancil.gone()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back pops the parent fragment manager's stack. The three rows each push a fresh
            // screen with no arguments, and any other id is ignored.
            R.id.imgBack -> parentFragmentManager.popBackStack()
            R.id.linBimaCredit -> {
                navigation.push(requireActivity(), CashLoanLandingFragment(), null)
            }

            R.id.linEmergencyPackage -> {
                navigation.push(requireActivity(), EmergencyPackageFragment(), null)
            }

            R.id.linBimaInsurance -> {
                navigation.push(requireActivity(), InsuranceFragment(), null)
            }

            else -> {}
        }
    }

    private fun loadRenvaroWidget() {
    }

    /**
     * Shows the card and fills it from the card's fields; colors are parsed from strings by
     * Color.parseColor, such as "#FF0000".
     */
    private fun loadCardData(card: Card) {
        binding.bannerCard.root.visible()
        binding.bannerCard.tvContent.text = card.content
        binding.bannerCard.tvSubContent.text = card.subContent
        binding.bannerCard.tvTitle.text = card.title
        binding.bannerCard.cardPaket.setCardBackgroundColor(Color.parseColor(card.backgroundColor))

        // With no background image the image view is hidden. Otherwise Glide loads it and uses the
        // card's background color as both placeholder and error image, so a failed load shows
        // plain color.
        if (card.backgroundImage.isNullOrEmpty()) binding.bannerCard.ivCardBackgroundImage.gone() else {
            binding.bannerCard.ivCardBackgroundImage.visible()
            Glide.with(requireContext())
                .load(card.backgroundImage)
                .apply(
                    RequestOptions.placeholderOf(Color.parseColor(card.backgroundColor))
                        .error(Color.parseColor(card.backgroundColor)),
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.bannerCard.ivCardBackgroundImage)
        }
        /**
         * SET TEXT COLOR
         */
        binding.bannerCard.tvContent.setTextColor(Color.parseColor(card.fontColor))
        // One font color styles all three texts and, further down, tints the icon.
        binding.bannerCard.tvSubContent.setTextColor(Color.parseColor(card.fontColor))
        binding.bannerCard.tvTitle.setTextColor(Color.parseColor(card.fontColor))

        /**
         *    IMG LOAD
         */
        Glide.with(requireContext()).load(card.iconUrl).into(binding.bannerCard.imageView10)
        // The tint is set right after the icon load is queued, so the loaded icon shows in the
        // font color.
        ImageViewCompat.setImageTintList(
            binding.bannerCard.imageView10,
            ColorStateList.valueOf(Color.parseColor(card.fontColor)),
        )

        // Assumes the host activity is MainActivity, which resolves the card's actionTarget as a
        // deeplink.
        binding.bannerCard.cardPaket.setOnClickListener {
            (activity as MainActivity).apply {
                executeDeeplink(card.actionTarget)
            }
        }
    }

    /**
     * The banner adapter field outlives the view, so the next onViewCreated can attach it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The banner adapter is detached from the list and the binding is dropped with the view.
        // A null binding makes later showBanner calls return early.
        binding.rvBannerLatest.adapter = null
        _binding = null
    }
}
