/*
 * Shows a game's vouchers in two tabs, combo and game-credit, lets the user pick one, optionally
 * verifies a game ID and/or zone ID, and then opens payment for the chosen voucher. setData builds
 * the request and starts the load on an IO coroutine through the presenter, which is built with
 * this fragment as its callback interface. The overridden callbacks apply the loading state, the
 * voucher lists and the verification outcome. The buy footer belongs to another fragment's
 * binding, which footerBinding hands in and which every footer-touching method relies on. The
 * voucher adapter reports taps back through voucherSelected.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BillerGameVoucherDetail
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ParentProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentGameProductDetailBinding
import com.ixranix.bimatri.databinding.FragmentMainProductDetailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.GameProductDetailInterface
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailSelectorInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.BillerGameDescAdapter
import com.ixranix.bimatri.presentation.adapter.GameDetailVoucherAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.GameProductDetailPresenter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * Hilt injects the repository, navigation, preferences, product helper and device utilities before
 * onCreate, and onCreate builds the presenter from the injected repository.
 */
@AndroidEntryPoint(Fragment::class)
class GameProductDetailFragment : Hilt_GameProductDetailFragment(), VoucherGameDetailSelectorInterface, GameProductDetailInterface {

    /**
     * Own view binding: set in onCreateView and cleared in onDestroyView, so it is null whenever
     * no view exists.
     */
    private var _binding: FragmentGameProductDetailBinding? = null
    /**
     * Footer binding of the hosting product-detail screen: not inflated here, assigned only by
     * footerBinding and never cleared by this fragment.
     */
    private var _bindingMainProduct: FragmentMainProductDetailBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, which is why the loading
     * callbacks check _binding first.
     */
    private val binding get() = _binding !!

    lateinit var presenter: GameProductDetailPresenter
    lateinit var request : BaseRequestModel

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Read from preferences on every access, so each setData call builds its request from the
     * session stored at that moment.
     */
    private val user: LoginEmailResponse
        get() = preferences.getUser()

    private lateinit var gameDetailVoucherAdapter: GameDetailVoucherAdapter
    private lateinit var gameDetailDescAdapter : BillerGameDescAdapter
    private var loadingDialog : LoadingDialog ?= null
    /**
     * Null before any choice and after setData. A tab switch sets it to an empty ProductDetail, so
     * a non-null value does not by itself mean a real voucher was picked.
     */
    var voucherSelected : ProductDetail ?= null

    private lateinit var productChild : ProductDetail
    /**
     * The per-category lists are kept after showVoucher so that switching tabs reloads the
     * adapters without fetching again.
     */
    private var comboList : List<ProductDetail> = ArrayList()
    private var gameCreditList : List<ProductDetail> = ArrayList()
    private var comboListDesc : List<ParentProductDetail> = ArrayList()
    private var gameCreditListDesc : List<ParentProductDetail> = ArrayList()
    /**
     * Product id to preselect once vouchers arrive; null or empty skips preselection.
     */
    private var childProductId: String? = null

    /**
     * Current tab; showVoucher reads it to decide which list goes into the adapters.
     */
    var isCombo = true
    /**
     * While true, showLoading leaves the shimmer alone; showVoucher resets it to false.
     */
    private  var isLoadingData =false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = GameProductDetailPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let {
            // The argument is required: if it is missing or is not a ProductDetail, the cast or
            // the not-null assertion throws. setData later replaces this value.
            productChild = it.getParcelable<Parcelable>("PRODUCT_CHILD")!! as ProductDetail
        }
    }

    /**
     * Entry point for loading: clears the selection, stores the product and the id to preselect,
     * and builds the request before fetching. The request must exist before fetchVoucher runs and
     * before the verify button is tapped, since both read it.
     */
    fun setData(product: ProductDetail, childProduct:String?) {
        voucherSelected = null
        productChild = product
        childProductId = childProduct

        request = BaseRequestModel(
            msisdn = user.msisdn,
            session_key = user.secretKey,
            session_cat =  user.subscriberType,
            platform_type =  user.callPlan,
            language =  user.language,
            device_id = appUtils.getImei(),
            os_type = appUtils.getOS(),
            device_manufacturer = appUtils.productManufacture(),
            os_version = appUtils.productModel(),
        )
        fetchVoucher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentGameProductDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before the listeners are attached.
        initViews()
        clickFunctions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views past their lifetime.
        _binding = null
    }

    private fun initViews() {
        binding.linCombo.performClick()
        setAdapter()
        setDescAdapter()
    }

    private fun setAdapter() {
        gameDetailVoucherAdapter = GameDetailVoucherAdapter(this)
        // Two-column grid, with a vertical gap taken from the 5dp dimension.
        binding.rvComboPackage.layoutManager = GridLayoutManager(requireContext(), 2)
        val spacingValue = resources.getDimensionPixelSize(R.dimen.dimens_5dp)
        binding.rvComboPackage.addItemDecoration(VerticalSpaceItemDecoration(spacingValue))
        binding.rvComboPackage.adapter = gameDetailVoucherAdapter
    }
    private fun setDescAdapter() {
        gameDetailDescAdapter = BillerGameDescAdapter()
        binding.rvDesc.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDesc.adapter = gameDetailDescAdapter
    }

    private fun clickFunctions() {
        binding.linGameCredit.setOnClickListener {
            gameCreditClick()
        }

        binding.linCombo.setOnClickListener {
            comboClick()
        }

        // Verify hides its own button, shows progress and locks both fields. They stay locked
        // until onVerificationSuccess or onVerificationFailed unlocks them.
        binding.txtVerify.setOnClickListener {
                binding.linVerify.gone()
                binding.linProgress.visible()
                binding.etID.isEnabled = false
                binding.etZone.isEnabled = false
                lifecycleScope.launch(Dispatchers.IO) {
                    // Field text and the product id are read when the button is tapped; the
                    // presenter call runs on the IO dispatcher.
                    presenter.checkValidity(request, binding.etID.text.toString(), binding.etZone.text.toString(), voucherSelected!!.productId!!)
                }
        }

        // Every keystroke in either field re-runs validationForVerify, so any edit cancels an
        // earlier verification result.
        binding.etID.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validationForVerify()
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used
            }
        })

        binding.etZone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validationForVerify()
            }

            override fun afterTextChanged(s: Editable?) {
                // Not used
            }
        })
    }

    /**
     * Loads vouchers for the current productChild id with the request built in setData.
     */
    private fun fetchVoucher() {
        val user = preferences.getUser()
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.loadVoucher(productChild.productId.toString(), request)
        }
    }

    /**
     * With no voucher chosen, nothing happens. Otherwise the verified and failed states are
     * cleared, verify is shown and buy is disabled, and then verify is enabled only when the
     * required fields are filled. Example: if both ID and zone are required and the user types ID
     * "123" with zone empty, verify stays disabled until the zone has at least one character.
     */
    private fun validationForVerify() {
        if (voucherSelected!=null) {
            binding.linVerified.gone()
            binding.linFailed.gone()
            binding.linVerify.visible()
            disableBuyButton()

            if (voucherSelected!!.isRequireGameIdVerification && voucherSelected!!.isRequireGameZoneIdVerification) {
                if ((binding.etID.length()) > 0 && (binding.etZone.length() > 0)) {
                    enableVerifyButton()
                } else {
                    disableVerifyButton()
                }

            } else {
                // Only one requirement is set here, so only that field's length decides the verify
                // button.
                if (voucherSelected!!.isRequireGameIdVerification) {
                    if ((binding.etID.length()) > 0) {
                        enableVerifyButton()
                    } else {
                        disableVerifyButton()
                    }
                }

                if (voucherSelected!!.isRequireGameZoneIdVerification) {
                    if ((binding.etZone.length()) > 0) {
                        enableVerifyButton()
                    } else {
                        disableVerifyButton()
                    }
                }
            }
        }
    }

    /**
     * Clickable and enabled are set together, along with the active background and text colour.
     */
    private fun enableVerifyButton() {
        binding.txtVerify.isClickable = true
        binding.txtVerify.isEnabled = true
        binding.linVerify.background = resources.getDrawable(R.drawable.rounded_eac6b9_24, null)
        binding.txtVerify.setTextColor(Color.parseColor("#FF4500"))
    }

    private fun disableVerifyButton() {
        binding.txtVerify.isClickable = false
        binding.txtVerify.isEnabled = false
        binding.linVerify.background = resources.getDrawable(R.drawable.rounded_c2c2c2_24, null)
        binding.txtVerify.setTextColor(Color.parseColor("#C2C2C2"))
    }

    /**
     * Called by the adapter on a tap and by showVoucher for preselection. The selection is stored
     * before the fields are cleared, so the text watchers validate against the new voucher.
     */
    override fun voucherSelected(product: ProductDetail) {
        voucherSelected = product
        binding.etID.setText("")
        binding.etZone.setText("")
        _bindingMainProduct!!.btnBuyProduct1.text =   getString(R.string.get)
        _bindingMainProduct!!.foolterProdDesc1.setBackgroundColor(Color.parseColor("#EEEEEE"))
        _bindingMainProduct!!.tvProductToBuyTitle1.text = product.productName
        // Price is formatted with toIDR; a null price leaves the footer price text null.
        _bindingMainProduct!!.tvProductToBuyPrice1.text = product.productPrice?.toIDR()

        // Buy starts disabled; checkForVerificationPanel re-enables it when no verification is
        // needed.
        disableBuyButton()
        _bindingMainProduct!!.foolterProdDesc1.visible()
        checkForVerificationPanel()
    }

    /**
     * A null or non-"dtu" purchase type means no verification, so buy is enabled at once. For
     * "dtu", the two flags decide which rows are shown. Example: "dtu" with only the game ID
     * required shows the ID row, hides the zone row, and keeps buy disabled until
     * onVerificationSuccess.
     */
    private fun checkForVerificationPanel() {
        if (voucherSelected!!.gamePurchaseType!=null) {
            if (voucherSelected!!.gamePurchaseType=="dtu") {
                if (voucherSelected!!.isRequireGameIdVerification && voucherSelected!!.isRequireGameZoneIdVerification) {
                    //both
                    binding.linVerification.visible()
                    binding.linZOne.visible()
                    binding.txtZone.visible()
                    binding.linID.visible()
                    binding.txtID.visible()

                } else {
                    if (voucherSelected!!.isRequireGameIdVerification) {
                        //userGameId
                        binding.linVerification.visible()
                        binding.linID.visible()
                        binding.txtID.visible()
                        binding.linZOne.gone()
                        binding.txtZone.gone()

                    } else if (voucherSelected!!.isRequireGameZoneIdVerification) {
                        //userGameZoneId
                        binding.linVerification.visible()
                        binding.linZOne.visible()
                        binding.txtZone.visible()
                        binding.linID.gone()
                        binding.txtID.gone()
                    } else {
                        //none
                        binding.linVerification.gone()
                        // Clears the grey footer background that voucherSelected set, since buy is
                        // usable immediately.
                        _bindingMainProduct!!.foolterProdDesc1.background = null
                        enableBuyButton()
                    }
                }
            } else {
                //topup
                binding.linVerification.gone()
                _bindingMainProduct!!.foolterProdDesc1.background = null
                enableBuyButton()
            }
        } else {
            binding.linVerification.gone()
            _bindingMainProduct!!.foolterProdDesc1.background = null
            enableBuyButton()
        }
    }

    /**
     * Guarded by _binding because the callback may arrive after the view is gone; the shimmer
     * takes the list's place while loading.
     */
    override fun showLoading() {
        if (!isLoadingData && _binding!=null) {
            binding.placeholderLstPulsa.simmerPulsaReload.visibility = View.VISIBLE
            binding.placeholderLstPulsa.simmerPulsaReload.startShimmer()
            binding.rvComboPackage.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        if (_binding!=null) {
            binding.placeholderLstPulsa.simmerPulsaReload.visibility = View.GONE
            binding.placeholderLstPulsa.simmerPulsaReload.stopShimmer()
            binding.rvComboPackage.visibility = View.VISIBLE
        }
    }

    override fun onFailure(error: String) {
        requireContext().showToast(error, Toast.LENGTH_SHORT)
    }

    /**
     * Runs on Main so the presenter can call it from an IO coroutine; skipped once the fragment
     * has no activity.
     */
    override fun showLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && loadingDialog != null) {
                loadingDialog!!.show()
            }
        }
    }

    override fun hideLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && loadingDialog != null) {
                // Dismisses only a dialog that is currently showing.
                if (loadingDialog!!.isShowing)
                    loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Order matters here. First the requested child product is preselected, then the lists are
     * split by category and loaded for the current tab. Without a preselected product the
     * defaultActiveTab switch runs last and decides which tab ends up shown.
     */
    override fun showVoucher(productListResponse: BillerGameVoucherDetail?) {
        // The root is made visible as soon as a response arrives, even a null one.
        binding.root.visible()
        productListResponse?.let {
            var isPreselected = false


            if (it.data.childProducts.any()==true) {
                if (childProductId!=null && childProductId!!.isNotEmpty()) {
                    // Only the first product whose id matches is preselected; further duplicates
                    // are ignored.
                    val list = productListResponse.data.childProducts.filter { dt -> dt.productId==childProductId }
                    if (list.isNotEmpty()) {
                        // The tab click below resets isSelected only on the lists from the
                        // previous response, because comboList and gameCreditList are reassigned
                        // afterwards. The flag set here therefore survives. The tab click also
                        // resets voucherSelected, so voucherSelected(list[0]) must come after it.
                        list[0].isSelected = true
                        isPreselected = true
                        if (list[0].gameProductCategory == "combo") {
                            comboClick()
                        } else {
                            gameCreditClick()
                        }
                        voucherSelected(list[0])
                    }
                }

                // Categories match exact strings; a product with a null or other category appears
                // in neither tab.
                comboList = it.data.childProducts.filter { dt -> dt.gameProductCategory!=null && dt.gameProductCategory=="combo" }
                gameCreditList = it.data.childProducts.filter { dt -> dt.gameProductCategory!=null && dt.gameProductCategory=="game-credit" }


                // Reloads the adapter with the new list for the active tab, including after a
                // preselect click that loaded the previous lists.
                if (isCombo) {
                    gameDetailVoucherAdapter.dataLoad(comboList)
                } else {
                    gameDetailVoucherAdapter.dataLoad(gameCreditList)
                }
            }

            if (it.data.parentProductDetails.any()==true) {
                comboListDesc = it.data.parentProductDetails.filter { dt -> dt.categoryType =="combo" }
                gameCreditListDesc = it.data.parentProductDetails.filter { dt -> dt.categoryType =="game-credit" }
                // Descriptions are shown in ascending sequence order within each tab.
                comboListDesc = comboListDesc.sortedBy { dt -> dt.sequence }
                gameCreditListDesc = gameCreditListDesc.sortedBy { dt -> dt.sequence }

                if (isCombo) {
                    gameDetailDescAdapter.dataLoad(comboListDesc)
                    // The detail section is hidden when the active tab has no description entries.
                    setVisibilityForRincian(comboListDesc)
                } else {
                    gameDetailDescAdapter.dataLoad(gameCreditListDesc)
                    setVisibilityForRincian(gameCreditListDesc)
                }
            }

            // Unknown or null values fall back to the combo tab. Skipped when a product was preselected.
            if (!isPreselected) when (it.data.defaultActiveTab) {
                "COMBO" -> {
                    comboClick()
                }
                "GAMECREDIT" -> {
                    gameCreditClick()
                }
                else -> {
                    comboClick()
                }
            }
        }
        // Reset after every response, null included.
        isLoadingData = false
    }

    /**
     * Unlocks the fields and enables buy. Any later edit re-runs validationForVerify and disables
     * buy again.
     */
    override fun onVerificationSuccess() {
        binding.linProgress.gone()
        binding.linFailed.gone()
        binding.linVerified.visible()
        binding.etID.isEnabled = true
        binding.etZone.isEnabled = true

         enableBuyButton()
    }

    /**
     * Unlocks the fields for correction and keeps buy disabled.
     */
    override fun onVerificationFailed() {
        binding.linProgress.gone()
        binding.linFailed.visible()
        binding.linVerified.gone()
        binding.etID.isEnabled = true
        binding.etZone.isEnabled = true

        disableBuyButton()
    }

    /**
     * The buy state is set on the footer binding, so footerBinding must have run first.
     */
    private fun enableBuyButton() {
        _bindingMainProduct!!.btnBuyProduct1.setTextColor(Color.parseColor("#FFFFFF"))
        _bindingMainProduct!!.btnBuyProduct1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF4500"))
        _bindingMainProduct!!.btnBuyProduct1.isClickable = true
        _bindingMainProduct!!.btnBuyProduct1.isEnabled = true
    }

    private fun disableBuyButton() {
        _bindingMainProduct!!.btnBuyProduct1.setTextColor(Color.parseColor("#C2C2C2"))
        _bindingMainProduct!!.btnBuyProduct1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEEEEE"))
        _bindingMainProduct!!.btnBuyProduct1.isClickable = false
        _bindingMainProduct!!.btnBuyProduct1.isEnabled = false
    }

    /**
     * Takes the footer only while this fragment has a view: it hides the footer parts this screen
     * does not use, starts with buy disabled, and wires the buy click.
     */
    fun footerBinding(mainbinding: FragmentMainProductDetailBinding) {
         if (_binding !=null) {
             _bindingMainProduct = mainbinding
             _bindingMainProduct!!.btnKirimData1.gone()
             _bindingMainProduct!!.tvProductAddonsToBuyTitle1.gone()
             _bindingMainProduct!!.btnBuyProduct1.visible()
             _bindingMainProduct!!.foolterProdDesc1.gone()
             disableBuyButton()

             _bindingMainProduct!!.btnBuyProduct1.setOnClickListener {
                 // The typed IDs are copied into the voucher at purchase time; for vouchers
                 // without verification these are whatever the hidden fields hold, normally empty
                 // after the last reset.
                 voucherSelected!!.userGameId = binding.etID.text.toString()
                 voucherSelected!!.userGameZoneId = binding.etZone.text.toString()
                 productHelper.goToPaymentMethod(requireActivity(), voucherSelected!!)
             }
         }
    }

    /**
     * Shows or hides the divider and the description block together, based on the list being
     * empty.
     */
    private fun setVisibilityForRincian(list : List<ParentProductDetail>) {
        if (list.isEmpty()) {
            binding.viewRincian.gone()
            binding.linRincian.gone()
        } else {
            binding.viewRincian.visible()
            binding.linRincian.visible()
        }
    }

    /**
     * Switching tabs drops the current choice: an empty ProductDetail replaces it, this tab's
     * items are unflagged, buy is disabled, the fields are cleared and the verification panel and
     * footer are hidden. Only then are this tab's lists loaded.
     */
    private fun gameCreditClick() {
        isCombo = false
        voucherSelected = ProductDetail()
        gameCreditList.forEach { dt -> dt.isSelected = false }
        disableBuyButton()
        binding.comboView.gone()
        binding.gameView.visible()
        binding.txtGameCredit.setTextColor(ContextCompat.getColor(getContext()!!, R.color.grey_1A1A1A_day_night))
        binding.txtCombo.setTextColor(ContextCompat.getColor(getContext()!!, R.color.grey_808080))
        binding.etID.setText("")
        binding.etZone.setText("")
        binding.tvComboPackage.text = getString(R.string.voucher_choice)
        binding.linVerification.gone()
        _bindingMainProduct!!.foolterProdDesc1.gone()
        gameDetailVoucherAdapter.dataLoad(gameCreditList)

        gameDetailDescAdapter.dataLoad(gameCreditListDesc)
        setVisibilityForRincian(gameCreditListDesc)
    }

    /**
     * Mirror of gameCreditClick for the combo tab, with its own heading text; it is also the
     * fallback tab for showVoucher.
     */
    private fun comboClick() {
        isCombo = true
        voucherSelected = ProductDetail()
        comboList.forEach { dt -> dt.isSelected = false }
        disableBuyButton()
        binding.gameView.gone()
        binding.comboView.visible()
        binding.txtCombo.setTextColor(ContextCompat.getColor(getContext()!!, R.color.grey_1A1A1A_day_night))
        binding.txtGameCredit.setTextColor(ContextCompat.getColor(getContext()!!, R.color.grey_808080))
        binding.tvComboPackage.text = getString(R.string.your_combo_package)
        binding.etID.setText("")
        binding.etZone.setText("")
        binding.linVerification.gone()
        _bindingMainProduct!!.foolterProdDesc1.gone()
        gameDetailVoucherAdapter.dataLoad(comboList)

        gameDetailDescAdapter.dataLoad(comboListDesc)
        setVisibilityForRincian(comboListDesc)

    }

}
