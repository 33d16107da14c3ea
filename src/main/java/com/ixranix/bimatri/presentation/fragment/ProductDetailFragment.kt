/*
 * Shows the detail sections of one product (description, how-to, subpackages, recommended items,
 * add-ons and a mission alert) inside a MainProductDetailFragment parent, which owns the current
 * product and the chosen add-on. setData stores the product on the parent and lays out the static
 * sections, then fetchData asks MainProductDetailPreenter for add-ons and recommendations. The
 * presenter answers through the MainProductDetailInterface callbacks that this fragment
 * implements. Choosing an add-on rewrites the title and price on the parent's own binding, which
 * must first be handed over through mainBinding. Mission info is reloaded on every resume and
 * whenever the mission dialog closes.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.GetProductMissionInfoRequest
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.SubProductDetail
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.ProductAlertResponse
import com.ixranix.bimatri.databinding.FragmentMainProductDetailBinding
import com.ixranix.bimatri.databinding.FragmentProductDetailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MainProductDetailInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.ProductMainCategory
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AddonsAdapter
import com.ixranix.bimatri.presentation.adapter.ProductAdapter
import com.ixranix.bimatri.presentation.adapter.SubpackageAdapter
import com.ixranix.bimatri.presentation.dialogs.SpendAndWinMissionDialog
import com.ixranix.bimatri.presentation.presenter.MainProductDetailPreenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProductDetailFragment : Hilt_ProductDetailFragment(), MainProductDetailInterface {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws a
     * NullPointerException outside that window.
     */
    private var _binding: FragmentProductDetailBinding? = null
    val binding get() = _binding!!

    /**
     * Built in onViewCreated, so any presenter call made before the view exists fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MainProductDetailPreenter

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * Built once per view in onViewCreated, whereas productAdapter and addonsAdapter are only
     * created when the presenter delivers a non-empty list.
     */
    private lateinit var subpackageAdapter: SubpackageAdapter
    private lateinit var productAdapter: ProductAdapter
    private lateinit var addonsAdapter: AddonsAdapter

    private var lastCheckedPosition = -1

    /**
     * The parent's binding, set through mainBinding and dereferenced with !! by add-on clicks and
     * successCalculate, so those paths throw if mainBinding was never called.
     */
    private var mainProductBinding: FragmentMainProductDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        // This changes the soft input mode of the whole hosting activity window, and nothing here
        // resets it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment passes itself as the view interface, and onResume always comes after this,
        // so getProductMissionInfo finds the presenter ready.
        presenter = MainProductDetailPreenter(this, repository)
        subpackageAdapterConfiguration()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the mission alert after the user returns from another
        // screen.
        getProductMissionInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        mainProductBinding = null
    }

    private fun initListeners() {
        binding.tvFollowTheMission.setOnClickListener(
            View.OnClickListener {
                val dialog = SpendAndWinMissionDialog()
                // Reloading when the dialog closes lets the alert reflect any mission progress
                // made inside the dialog.
                dialog.setOnDismissListener {
                    getProductMissionInfo()
                }
                dialog.show(requireActivity().supportFragmentManager, "SpendAndWinMissionDialog")
            }
        )
    }

    fun fetchData() {
        // Work runs on the IO dispatcher, and any exception is swallowed, including the
        // NullPointerException from getRequest when the parent has no product yet.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                presenter.fetchProductAddonsAndUpsell(getRequest())
            } catch (e: Exception) {
            }
        }
    }

    private fun getRequest(): ProductDetailRequestModel {
        // Throws if the parent is not a MainProductDetailFragment or its product is null, because
        // the safe cast yields null before the !! is applied.
        val productId = (parentFragment as? MainProductDetailFragment)?.product!!.productId
        return ProductDetailRequestModel(productId).apply { init(requireContext()) }
    }

    /**
     * Must be called before any add-on can be clicked or any price shown.
     */
    fun mainBinding(mbinding: FragmentMainProductDetailBinding) {
        mainProductBinding = mbinding
    }

    fun setData(products: ProductDetail) {
        (parentFragment as? MainProductDetailFragment)?.product = products
        fetchData()
        managePageContents((parentFragment as? MainProductDetailFragment)?.product!!)

        // The auto-subscribe and subpackage rows are shown only when categoryId is non-null,
        // categoryId is not "-99" and campaign is not 1. For example, categoryId "12", campaign 0
        // and isAutoRenewable 1 shows "yes". This runs after managePageContents, so the
        // llSubpackage visibility set here is the one that remains.
        if (products.categoryId != "-99" && products.campaign != 1 && products.categoryId != null) {
            binding.apply {
                tvAutoSubscribeDescription.visibility = View.VISIBLE
                tvAutoSubscribeTitle.visibility = View.VISIBLE
                tvSubpackageTitle.visibility = View.VISIBLE
                llSubpackage.visibility = View.VISIBLE
                // Only 1 counts as auto-renewable, and 0, null or any other value shows "no".
                when (products.isAutoRenewable) {
                    1 -> tvAutoSubscribeDescription.setText(R.string.yes)
                    else -> tvAutoSubscribeDescription.setText(R.string.no)
                }
            }
        } else {
            binding.apply {
                tvAutoSubscribeDescription.visibility = View.GONE
                tvSubpackageTitle.visibility = View.GONE
                llSubpackage.visibility = View.GONE
                tvAutoSubscribeTitle.visibility = View.GONE
            }
        }
    }

    override fun showDescriptionSection() {
        binding.llProductDescription.visibility = View.VISIBLE
    }

    override fun hideDescriptionSection() {
        binding.llProductDescription.visibility = View.GONE
    }

    override fun displayDescriptionSectionContent(title: String, content: String) {
        binding.tvProductContentDescriptionTitle.text = title
        binding.tvProductContentDescription.text = content
    }

    override fun showHowToSection() {
        binding.llProductHowto.visibility = View.VISIBLE
    }

    override fun hideHowToSection() {
        binding.llProductHowto.visibility = View.GONE
    }

    override fun displayHowToSectionContent(title: String, content: String) {
        binding.tvProductContentHowtoTitle.text = title
        binding.tvProductContentHowto.text = content
    }

    override fun hideSubpackageSection() {
        binding.llSubpackage.visibility = View.GONE
    }

    override fun showSubpackageSection() {
        binding.llSubpackage.visibility = View.VISIBLE
    }

    override fun displaySubpackageContents(contents: Map<String, SubProductDetail>) {
        subpackageAdapter.setData(contents)
    }

    override fun showRecommended(products: List<ProductDetail>) {
        // Setting the section visible first and then hiding it on an empty list still leaves an
        // empty list GONE.
        binding.llRecommended.visibility = View.VISIBLE
        if (products.isEmpty()) {
            hideRecommended()
        } else {
            initProductRecommendAdapter(products)
        }
    }

    override fun hideRecommended() {
        binding.llRecommended.visibility = View.GONE
    }

    override fun showAddOns(products: List<ProductDetail>) {
        // Works like showRecommended: an empty list ends with the add-ons section GONE.
        binding.llAddons.visibility = View.VISIBLE

        if (products.isEmpty()) {
            hideAddOns()
        } else {
            initAddonsAdapter(products)
        }
    }

    override fun hideAddOns() {
        binding.llAddons.visibility = View.GONE
    }

    private fun subpackageAdapterConfiguration() {
        subpackageAdapter = SubpackageAdapter()
        binding.rvSubpackageList.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = subpackageAdapter
        }
    }

    private fun initAddonsAdapter(products: List<ProductDetail>) {
        // Each delivery builds a new adapter, and the click handler below captures this exact
        // list, whose isSelected flags it mutates.
        addonsAdapter = AddonsAdapter(products)
        binding.viewAddons.rvProduct.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = addonsAdapter
        }
        // A click toggles the clicked add-on and clears all others, so at most one stays selected.
        // With a product of "15.000" and add-ons A "5.000" and B "10.000", clicking A shows "Name,
        // A" and 20.000. Clicking A again restores the plain name and 15.000. Clicking B while A
        // is selected switches the selection to B. Items are matched by productId with Kotlin's
        // null-safe equals, so two null ids also match.
        addonsAdapter.onItemClick = { productAddOn ->
            for (product in products) {
                if (productAddOn?.productId.equals(product.productId)) {
                    if (product.isSelected == true) {
                        product.isSelected = false
                        // Deselecting clears the parent's productAddOn and recalculates with an
                        // add-on price of "0", leaving only the base price.
                        mainProductBinding!!.tvProductToBuyTitle.text = (parentFragment as? MainProductDetailFragment)?.product?.productName
                        (parentFragment as? MainProductDetailFragment)?.productAddOn = null
                        calculatePrice((parentFragment as? MainProductDetailFragment)?.product?.productPrice, "0")
                    } else {
                        product.isSelected = true
                        mainProductBinding!!.tvProductToBuyTitle.text =
                            "${(parentFragment as? MainProductDetailFragment)?.product?.productName}, ${product.productName}"

                        (parentFragment as? MainProductDetailFragment)?.productAddOn = productAddOn
                        calculatePrice((parentFragment as? MainProductDetailFragment)?.product?.productPrice, productAddOn?.productPrice ?: "0")
                    }
                } else {
                    product.isSelected = false
                }
            }

            lastCheckedPosition = products.indexOf(productAddOn)
            addonsAdapter.notifyDataSetChanged()
        }
    }

    private fun initProductRecommendAdapter(products: List<ProductDetail>) {
        // The list is copied into a new ArrayList for the adapter.
        productAdapter = ProductAdapter(ArrayList(products), 0)
        productAdapter.setCategoryName((parentFragment as? MainProductDetailFragment)?.product?.menuCategoryName)
        productAdapter.setSubcategoryName((parentFragment as? MainProductDetailFragment)?.product?.menuSubCategoryName)
        binding.viewRecommended.rvProduct.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.adapter = productAdapter
        }

        productAdapter.onItemClick = {
            productHelper.goToProductDetail(requireActivity(), it)
            sendAppsflyerProductEvent(it, "")
        }

        productAdapter.onButtonClick = {
            productHelper.goToPaymentMethod(requireActivity(), it)
            sendAppsflyerProductEvent(it, "button")
        }
    }

    private fun sendAppsflyerProductEvent(it: ProductDetail, action: String) {
        // Logged-in users are reported with their encrypted MSISDN. Other users are reported with
        // the stored advertising id. Both calls pass the parent product's name as the last
        // positional value.
        if (preferences.getUser().status) {
            AppsFlyerService.productEvent(
                requireContext(),
                preferences.getEncryptedMSISDN(),
                it.productId,
                it.menuCategoryName,
                ProductMainCategory.findByKey(it.menuIdSource).displayName,
                it.menuSubCategoryName,
                it.productId,
                it.productName,
                it.metadata?.IMG_BANNER,
                it.productPrice,
                "buy",
                action,
                true,
                (parentFragment as? MainProductDetailFragment)?.product?.productName
            )
        } else {
            AppsFlyerService.nonLoginProductEvent(
                requireContext(),
                it.productId,
                it.menuCategoryName,
                ProductMainCategory.findByKey(it.menuIdSource).displayName,
                it.menuSubCategoryName,
                it.productName,
                it.metadata?.IMG_BANNER,
                it.productPrice,
                "buy",
                action,
                true,
                (parentFragment as? MainProductDetailFragment)?.product?.productName,
                advertisingId = preferences.getAdidIdfa()
            )
        }
    }

    override fun successCalculate(price: String) {
        // The price is grouped using the default locale, and only commas are then turned into
        // dots, so "20000" becomes "20,000" and then "20.000". When this is reached from
        // calculatePrice, a non-numeric price or a null mainProductBinding throws into its catch
        // and is shown as a toast.
        val formattedPrice = String.format("%,d", price?.toLong())
        // A total of 0 leaves the price label unchanged.
        if (formattedPrice != "0") {
            mainProductBinding!!.tvProductToBuyPrice.text = getString(R.string.currency, formattedPrice.replace(",", "."))
        }
    }

    private fun managePageContents(product: ProductDetail) {
        // A section is hidden only when a field is present but blank, so null fields still show
        // the section with "" in their place. For example, a null label with description "abc"
        // shows "abc" under an empty title.
        val isDescriptionNull = product.labelDescription?.isBlank() == true || product.productDescription?.isBlank() == true

        if (isDescriptionNull) {
            hideDescriptionSection()
        } else {
            showDescriptionSection()
            displayDescriptionSectionContent(product.labelDescription ?: "", product.productDescription ?: "")
        }

        val isHowToNull = product.labelHowTo?.isBlank() == true || product.productHowTo?.isBlank() == true

        if (isHowToNull) {
            hideHowToSection()
        } else {
            showHowToSection()
            // Only the how-to text is converted from HTML to plain text, and the description is
            // shown as given.
            displayHowToSectionContent(product.labelHowTo ?: "", getHtmlContent(product.productHowTo ?: ""))
        }

        // A null productDetails does not count as empty, so the section is shown but the adapter
        // keeps whatever data it held before.
        if (product.productDetails?.isEmpty() == true) {
            hideSubpackageSection()
        } else {
            showSubpackageSection()
            product.productDetails?.let { displaySubpackageContents(it) }
        }
    }

    /**
     * Dots and commas are both removed, so "15.000" plus "5.000" gives 20000. Text that does not
     * parse, or a value beyond Int range, throws and is reported through onFailure, leaving the
     * price label as it was.
     */
    private fun calculatePrice(productPrice: String?, productAddonsPrice: String?) {
        try {
            // Strip thousand separators before parsing
            val productPriceInt = productPrice?.replace(".", "")?.replace(",", "")?.toInt()
            val productAddonsPriceInt = productAddonsPrice?.replace(".", "")?.replace(",", "")?.toInt()
            // A null price counts as 0, so "15.000" with a null add-on price gives 15000.
            val value = (productPriceInt ?: 0) + (productAddonsPriceInt ?: 0)
            successCalculate(value.toString())
        } catch (e: Exception) {
            onFailure(e.message)
        }
    }

    private fun getHtmlContent(htmlInString: String): String {
        // From API 24, FROM_HTML_MODE_LEGACY is passed explicitly, and older versions use the
        // one-argument form.
        val formatted: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlInString, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(htmlInString).toString()
        }

        // Carriage returns are removed, and any literal "<br>" text left after parsing becomes a
        // newline.
        return formatted.replace("<br>", "\n").replace("\r", "")
    }

    private fun getProductMissionInfo() {
        // Errors are swallowed on the IO dispatcher, including a missing product or product id and
        // requireActivity failing after the fragment has detached.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                presenter.getProductMissionInfo(
                    GetProductMissionInfoRequest(
                        (parentFragment as? MainProductDetailFragment)?.product!!.productId!!,
                    ).apply {
                        init(requireActivity())
                    }
                )
            } catch (e: Exception) {
            }
        }
    }

    override fun onFailure(message: String?) {
        // requireContext throws if this callback arrives after the fragment has detached.
        appUtils.showShortToast(message, requireContext())
    }

    override fun showCvmProductAlert(productAlert: ProductAlertResponse) {
        // The alert text always replaces the previous text, but the button keeps its layout text
        // unless alertCTATitle is non-empty.
        binding.layoutCvmNotification.visible()
        binding.tvCvmAlertTitle.text = productAlert.alertTitle
        binding.tvCvmAlertDescription.text = productAlert.alertMessage
        if (!productAlert.alertCTATitle.isNullOrEmpty()) {
            binding.tvFollowTheMission.text = productAlert.alertCTATitle
        }
        // With no CTA link, the button is hidden and the parent's product is marked isMission =
        // true.
        if (productAlert.alertCTALink.isNullOrEmpty()) {
            binding.tvFollowTheMission.gone()
            (parentFragment as? MainProductDetailFragment)?.product?.isMission = true
        }
    }
}
