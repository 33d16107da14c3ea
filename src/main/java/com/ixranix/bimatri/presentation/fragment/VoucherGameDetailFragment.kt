/*
 * Shows the detail page of one game product passed in through newInstance, with its title and
 * banner, a two-column grid of packages and a buy footer. onCreate reads the product from the
 * arguments and registers the fragment with the presenter. onViewCreated fills the header, then
 * asks the presenter, on an IO coroutine, for the product list using the stored user's details.
 * The presenter answers through showLoading, hideLoading, showVoucher or onFailure. showVoucher
 * builds the adapter and splits the products into combo and game-credit lists, which the two tab
 * rows swap into the grid. voucherSelected, the selector callback given to the adapter, fills the
 * footer, enables the buy button and stores the product that the button passes to the payment
 * flow.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.ProductChildModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentVoucherGameDetailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailInterface
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailSelectorInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.ComboPackageAdapter
import com.ixranix.bimatri.presentation.presenter.VoucherGameDetailPresenter
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


@AndroidEntryPoint(BaseRoundedBSFragment::class)

class VoucherGameDetailFragment : Hilt_VoucherGameDetailFragment(), VoucherGameDetailInterface, VoucherGameDetailSelectorInterface , View.OnClickListener {
    private lateinit var _binding: FragmentVoucherGameDetailBinding


    @Inject
    lateinit var presenter: VoucherGameDetailPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var productHelper: ProductHelper


    /**
     * Never changed in this class, so every fetchVoucher request asks for page 1.
     */
    private var page = 1

    /**
     * Tab flags, always set as an opposite pair by the linCombo and linGameCredit branches of
     * onClick.
     */
    var isCombo : Boolean = true

    var isGameCredit : Boolean = false



    /**
     * Created in showVoucher, so the tab handlers in onClick depend on a product response having
     * arrived first.
     */
    private lateinit var comboPackageAdapter : ComboPackageAdapter


    private val binding get() = _binding


    /**
     * Set in onCreate from the "PRODUCT_CHILD" argument; the toolbar, header and fetchVoucher all
     * read it.
     */
    private lateinit var productChild: ProductChildModel

    private val voucherList: ArrayList<ProductDetail> = ArrayList()

    /**
     * Assigned only in voucherSelected and read only when the buy button is clicked.
     */
    private lateinit var voucherProduct: ProductDetail

    /**
     * Filled by showVoucher with the products whose gameProductCategory is exactly "combo";
     * products of any other category land in neither this nor gameCreditList.
     */
    private var comboList : List<ProductDetail> = ArrayList()

    private var gameCreditList : List<ProductDetail> = ArrayList()

    @Inject
    lateinit var repository: DataRepository

    companion object {
        @JvmStatic
        fun newInstance(
            productChild: ProductChildModel
        ) = VoucherGameDetailFragment().apply {
            arguments = Bundle().apply {
                // Stored under the same key that onCreate reads back with a non-null assertion.
                putParcelable("PRODUCT_CHILD", productChild)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productChild = it.getParcelable("PRODUCT_CHILD")!!

        }

        // Registers this fragment as the presenter's view, so the presenter can call back into
        // showVoucher, onFailure and the loading methods.
        presenter.initView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentVoucherGameDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarConfiguration()


        // Header first, so title and banner appear while the product request is still running.
        fetchDetailData()
        fetchVoucher()


        // All three rows share this fragment's onClick, which tells them apart by view id.
        binding.btnBuyProduct.setOnClickListener(this)
        binding.linCombo.setOnClickListener(this)
        binding.linGameCredit.setOnClickListener(this)
    }

    private fun toolbarConfiguration() {
        with(binding) {
            layToolbar.tvToolbarTitle.text = getString(R.string.detail)


            layToolbar.imgBack.setOnClickListener {
                activity?.onBackPressed()
            }

            layToolbar.imgShare.visibility = View.VISIBLE
            layToolbar.imgShare.setOnClickListener {



                val bundle = Bundle()
                // The share event carries the product id and name as analytics parameters before
                // the share sheet opens.
                bundle.putString(FirebaseAnalyticsService.Param.itemId, productChild.id.toString())
                bundle.putString(
                    FirebaseAnalyticsService.Param.itemName,
                    productChild.name
                )
                FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.share, bundle)
                // The shared text is a link built from the product's subcategoryId and id.
                val indexUrl = "http://share.example/sub_category?id=${productChild.subcategoryId}&productId=${productChild.id}"
                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, indexUrl)
                    type = "text/plain"
                }

                // The chooser title falls back to "Produk" when the product has no name.
                val shareIntentPicker = Intent.createChooser(
                    shareIntent,
                    "Share ${productChild.name ?: "Produk"}"
                )
                (activity as MainActivity).startActivity(shareIntentPicker)
            }
        }
    }

    private fun fetchDetailData() {
        with(binding) {

            tvProductTitle.text = productChild.name


            val options = RequestOptions()
            options.run {
                // Placeholder and error use the same drawable, so a banner still loading looks the
                // same as one that failed.
                placeholder(R.drawable.img_placeholder_banner)
                error(R.drawable.img_placeholder_banner)
            }

            // Loads the TOP_BANNER entry of the product metadata, centre-cropped with a cross-fade
            // into the banner view.
            Glide.with(requireContext()).setDefaultRequestOptions(options)
                .load(productChild.metadata?.TOP_BANNER)
                .centerCrop()
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
                .into(vwItemBanner.imgNoTitleBanner)

        }
    }

    override fun showLoading() {

            try {

                // Touches the views only while the fragment is added to a live activity; any
                // exception is printed rather than thrown.
                if (activity != null && !requireActivity().isFinishing && isAdded) {

                    binding.placeholderLstPulsa.simmerPulsaReload.startShimmer()
                    binding.placeholderLstPulsa.simmerPulsaReload.visibility = View.VISIBLE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {

                // Same guard as showLoading, then stops the shimmer and removes it from the
                // layout.
                if (_binding != null && binding != null) {
                    binding.placeholderLstPulsa.simmerPulsaReload.stopShimmer()
                    binding.placeholderLstPulsa.simmerPulsaReload.visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun showVoucher(productListResponse: BuyProductListResponse) {



        // A new adapter is built on each response, with this fragment as its selection callback,
        // and bound to a two-column grid.
        comboPackageAdapter = ComboPackageAdapter(this@VoucherGameDetailFragment)
        binding.rvComboPackage.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvComboPackage.addItemDecoration(
            VerticalSpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.dimens_5dp
                )
            )
        )
        binding.rvComboPackage.adapter = comboPackageAdapter


        if (productListResponse != null) {
            // Splits only when the list has at least one item; a null or empty list leaves both
            // category lists as they were and the grid empty.
            if (productListResponse.productList?.any() == true) {

                // Example: categories combo, game-credit, combo give a comboList of two items and
                // a gameCreditList of one.
                comboList = productListResponse.productList!!.filter { p -> p.gameProductCategory == "combo" }

                gameCreditList = productListResponse.productList!!.filter { p -> p.gameProductCategory == "game-credit" }

                if (isCombo == true){

                    comboPackageAdapter.dataLoad(productListResponse.productList)

                }else{

                    comboPackageAdapter.dataLoad(productListResponse.productList)

                }


            }

        }
    }

    override fun loadOnTopUpViaVoucher() {
        TODO("Not yet implemented")
    }

    /**
     * On failure the shimmer is stopped and hidden, and the error message is shown.
     */
    override fun onFailure(message: String) {

            try {
                if (activity != null && !requireActivity().isFinishing && isAdded) {

                    binding.placeholderLstPulsa.simmerPulsaReload.stopShimmer()
                    binding.placeholderLstPulsa.simmerPulsaReload.visibility = View.GONE
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


    }

    /**
     * Fills the footer with the chosen package's name and price formatted by toIDR, then turns the
     * buy button orange and enables it.
     */
    override fun voucherSelected(product: ProductDetail) {
        with(binding) {
            foolterProdDesc.visibility = View.VISIBLE
            tvProductToBuyTitle.text = product.productName
            tvProductToBuyPrice.text = product.productPrice?.toIDR()
            voucherProduct = product

            btnBuyProduct.setTextColor(Color.parseColor("#FFFFFF"))
            btnBuyProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF4500"))
            btnBuyProduct.isClickable = true
            btnBuyProduct.isEnabled = true

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.linCombo -> {
                isCombo = true
                isGameCredit = false


                // Clears the isSelected flag of every combo product before reloading, so switching
                // tabs shows no package as selected.
                comboList.let { it ->
                    for (i in it) {
                        i.isSelected = false
                    }
                }

                binding.gameView.gone()
                binding.comboView.visible()

                // The active tab's label gets the dark day/night colour and the other tab's label
                // turns grey.
                binding.txtCombo.setTextColor(ContextCompat.getColor(context!!, R.color.grey_1A1A1A_day_night))
                binding.txtGameCredit.setTextColor(ContextCompat.getColor(context!!, R.color.grey_808080))

                // Replaces the grid contents with the combo products kept from the last
                // showVoucher call.
                comboPackageAdapter.dataLoad(comboList)
            }

            R.id.linGameCredit -> {

                isGameCredit = true
                isCombo = false

                // Clears selection on every game-credit product before they are shown, matching
                // the combo tab.
                gameCreditList.let { it ->
                    for (i in it) {
                        i.isSelected = false
                    }
                }

                binding.comboView.gone()
                binding.gameView.visible()

                binding.txtGameCredit.setTextColor(ContextCompat.getColor(context!!, R.color.grey_1A1A1A_day_night))
                binding.txtCombo.setTextColor(ContextCompat.getColor(context!!, R.color.grey_808080))

                // Shows only the game-credit products in the same adapter.
                comboPackageAdapter.dataLoad(gameCreditList)
            }



            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
            R.id.btnBuyProduct->{
                // Hands the product stored by the latest voucherSelected call to the payment
                // method flow.
                productHelper.goToPaymentMethod(requireActivity(), voucherProduct)
            }
        }
    }

    private fun fetchVoucher() {
        // The user is read from preferences on the calling thread; only the presenter call runs on
        // the IO dispatcher.
        val user = preferences.getUser()
        lifecycleScope.launch(Dispatchers.IO) {
            // Sends the product id, the page, and the stored user's msisdn, subscriber type, call
            // plan and language, with transfer turned off and the app mode passed as isFull.
            presenter.loadVoucher(
                productChild.id.toString(),
                page,
                msisdn = user.msisdn,
                subscriberType = user.subscriberType,
                callPlan = user.callPlan,
                language = user.language,
                isTransferable = false,
                targetMsisdn = "",
                isFull = preferences.getAppMode()
            )
        }
    }

}
