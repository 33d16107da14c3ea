/*
 * Runs the credit top-up screen. When the view is created, it builds a request from the stored
 * user and the device details and loads vouchers through the presenter on an IO coroutine. The
 * overridden PulsaReloadInterface methods show the shimmer placeholder, the voucher grid or a
 * failure. Picking a product fills the selected card and a draggable bottom sheet listing that
 * product's offers. The buy button then opens the payment page with the last picked product, and
 * the voucher card opens a dialog that leads to the voucher page.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.OfferDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentPulsaReloadBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.PulsaReloadInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PulsaReloadSelectorInterface
import com.ixranix.bimatri.presentation.adapter.PulsaReloadAdapter
import com.ixranix.bimatri.presentation.adapter.PulsaReloadBottomSheetAdapter
import com.ixranix.bimatri.presentation.presenter.PulsaReloadPresenter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PulsaReloadFragment: Hilt_PulsaReloadFragment(),
    PulsaReloadInterface, PulsaReloadSelectorInterface,
    View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Every view access uses a safe call, so
     * callbacks that arrive without a view do nothing.
     */
    private var binding: FragmentPulsaReloadBinding?=null
    /**
     * Assigned only in voucherSelected and read by showPayment to build the payment page.
     */
    private lateinit var voucherProduct: ProductDetail
    private lateinit var adapter: PulsaReloadAdapter
    private lateinit var pulsaBenefitsAdapter: PulsaReloadBottomSheetAdapter
    /**
     * Created in onCreate and never set back to null, so the null check in
     * showVourcherPulsaMenuDialog always passes and each tap builds a fresh styled dialog.
     */
    private var btmDialog:BottomSheetDialog?=null

    //dependencies injection
    @Inject lateinit var presenter:PulsaReloadPresenter
    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var repository: DataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the presenter has this fragment before onViewCreated starts
        // loadVoucher.
        presenter.initView(this)

        btmDialog=BottomSheetDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding=FragmentPulsaReloadBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.toolbarReload.tvToolbarTitle.text=getString(R.string.purchase_credit)

            // Replaces the toolbar's top padding with the system-bar top inset, ignoring bar
            // visibility, and keeps the other paddings. The insets are returned unchanged so other
            // views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it.toolbarReload.root) { v, windowInsetsCompat ->
                val insets = windowInsetsCompat.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                it.toolbarReload.root.setPaddingRelative(
                    it.toolbarReload.root.paddingStart,
                    insets.top,
                    it.toolbarReload.root.paddingEnd,
                    it.toolbarReload.root.paddingBottom
                )
                windowInsetsCompat
            }

            it.toolbarReload.imgBack.setOnClickListener {
                activity?.onBackPressed()
            }

            // The balance is shown as the string stored with the user, without formatting.
            val user = preferences.getUser()
            it.lblUserBalance.text=user.balance

            //load data
            val model= BaseRequestModel(
                user.msisdn,
                user.secretKey,
                user.subscriberType,
                user.callPlan,
                user.language,
                appUtils.getImei(),
                appUtils.productModel(),
                appUtils.getOS(),
                appUtils.productManufacture()
            )
            // lifecycleScope belongs to the fragment, not the view, so this load is cancelled only
            // when the fragment itself is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.loadVoucher(model)
            }

            // These three listeners send clicks to onClick, which branches on the view id.
            it.voucherCard.setOnClickListener(this)
            it.kirimCard.setOnClickListener(this)
            it.btnPulsaBuy.setOnClickListener(this)

            // Sizes the bottom spacer once, after the next layout pass.
            updateBottomSpace()
        }
    }

    override fun showLoading() {
        try {
            // Skips the shimmer when the fragment is detached or its activity is finishing; any
            // exception is printed, not thrown.
            if(activity==null || requireActivity().isFinishing || !isAdded) return
            binding?.placeholderLstPulsa?.simmerPulsaReload?.apply {
                this.startShimmer()
                this.visibility= View.VISIBLE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            binding?.placeholderLstPulsa?.simmerPulsaReload?.apply {
                this.stopShimmer()
                this.visibility= View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun showVoucher(products: List<ProductDetail>) {
        binding?.let{
            // The adapter receives this fragment as its PulsaReloadSelectorInterface. A new
            // adapter and item decoration are set on each call, and the products are then loaded
            // into the two-column grid.
            adapter= PulsaReloadAdapter(this)
            it.lstPulsa.layoutManager=GridLayoutManager(requireContext(),2)
            val spacer=resources.getDimensionPixelSize(R.dimen.dimens_5dp)
            it.lstPulsa.addItemDecoration(VerticalSpaceItemDecoration(spacer))
            it.lstPulsa.adapter=adapter
            adapter.dataLoad(products)
        }
    }

    /**
     * A failure stops the shimmer placeholder and hides it.
     */
    override fun onFailure(message: String) {
        try {
            binding?.placeholderLstPulsa?.simmerPulsaReload?.apply {
                this.stopShimmer()
                this.visibility= View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun loadOnTopUpViaVoucher() {

    }

    /**
     * Shows the picked product in the selected card and the bottom sheet, and keeps it for the buy
     * button.
     */
    override fun voucherSelected(product: ProductDetail) {
        binding?.let {
            it.pulsaSelectedCard.visibility=View.VISIBLE
            it.lblProductPrice.text=product.productPrice?.toIDR()

            voucherProduct=product

            it.sheet.visibility=View.VISIBLE
            it.iDetail.tvPackageName.text=product.productName
            it.lblProductName.text=product.productName
            // Expands the sheet and sets its peek height from the selected card's current height.
            implementDraggable()

            it.iDetail.tvPackagePrice.text=product.productPrice?.toIDR()

            // When the offers are null or empty, the divider and the offer list are hidden and the
            // plain product name stays as the title.
            val offers=product.offerDetail
            if(offers.isNullOrEmpty()){
                it.iDetail.vDivider.gone()
                it.iDetail.rvSubpackageList.gone()
            } else {
                // Only the first offer's shortMessage feeds the title, while the list shows all
                // offers. For example, name "Pulsa 10K" with message "Bonus 1GB" gives "Pulsa 10K
                // + Bonus 1GB"; a null message leaves "Pulsa 10K".
                val subPackage=offers.first()
                val bonus=subPackage.shortMessage
                val title=if(bonus == null){
                    product.productName
                } else {
                    "${product.productName} + $bonus"
                }
                it.iDetail.tvPackageName.text=title
                it.lblProductName.text=title
                it.iDetail.vDivider.visible()
                it.iDetail.rvSubpackageList.visible()

                subpackageAdapterConfiguration(offers)
            }

            // The selected card is now visible, so the spacer is resized to its new height.
            updateBottomSpace()
        }
    }

    /**
     * Builds a new vertical list adapter for each selection, so the sheet always shows the current
     * product's offers.
     */
    private fun subpackageAdapterConfiguration(offers:List<OfferDetail>) {
        binding?.let {
            pulsaBenefitsAdapter= PulsaReloadBottomSheetAdapter(offers)
            it.iDetail.rvSubpackageList.layoutManager=LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            it.iDetail.rvSubpackageList.adapter=pulsaBenefitsAdapter
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.kirim_card->{
                navigation.push(requireActivity(),TransferBalanceFragment(), null)
            }
            R.id.voucher_card->{
                showVourcherPulsaMenuDialog()
            }
            R.id.btn_pulsa_buy->{
                showPayment()
            }
            R.id.imgBack->{
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Builds the dialog with two cards: the self card calls gotoVoucherPage(true) and the other
     * card calls it with false.
     */
    private fun showVourcherPulsaMenuDialog() {
        if(btmDialog!=null){
            btmDialog= BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            val view=layoutInflater.inflate(R.layout.bottom_sheet_voucher_pulsa,null)
            btmDialog?.setContentView(view)

            val cardVoucherSendSelf = view.findViewById<CardView>(R.id.send_self_voucher)
            cardVoucherSendSelf.setOnClickListener{
                gotoVoucherPage(true)
            }
            val cardVoucherSendAnyOne = view.findViewById<CardView>(R.id.send_another_voucher)
            cardVoucherSendAnyOne.setOnClickListener{
                gotoVoucherPage(false)
            }
        }

        // Shows the dialog only when it is not already showing, so repeated taps do not stack show
        // calls.
        if(btmDialog!=null && btmDialog?.isShowing == false){
            btmDialog?.show()
        }
    }

    /**
     * Closes the open dialog first, then pushes the voucher page only while the fragment is still
     * added, since requireActivity would throw otherwise.
     */
    private fun gotoVoucherPage(isFor:Boolean) {
        if(btmDialog!=null && btmDialog?.isShowing==true){
            btmDialog?.dismiss()
        }
        val voucherFrag=VoucherPulsaFragment.newInstance(isFor)

        if(isAdded){
            navigation.push(requireActivity(),voucherFrag)
        }
    }

    /**
     * Pushes the payment page with voucherProduct and the TOPUP_BALANCE transaction type.
     */
    private fun showPayment() {
        // show payment method page
        navigation.push(requireActivity(),PaymentMethodFragment.newInstance(voucherProduct, transactionType = TransactionType.TOPUP_BALANCE))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        binding=null
    }

    /**
     * The peek height is the selected card's height plus the 15dp dimension. For example, a 120px
     * card plus 45px (15dp at 3x density) gives a 165px peek.
     */
    private fun implementDraggable() {
        binding?.let {
            BottomSheetBehavior.from(it.sheet).isDraggable=true
            val behaviour=BottomSheetBehavior.from(it.sheet)
            BottomSheetBehavior.from(it.sheet).peekHeight=(it.pulsaSelectedCard.height + requireContext().resources.getDimension(R.dimen.dimens_15dp)).toInt()
            behaviour.state=BottomSheetBehavior.STATE_EXPANDED

            BottomSheetBehavior.from(it.sheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

                // Recomputes the peek height during each slide, because the card's height may
                // change after layout.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    BottomSheetBehavior.from(it.sheet).peekHeight=(it.pulsaSelectedCard.height + requireContext().resources.getDimension(R.dimen.dimens_15dp)).toInt()
                }

            })
        }
    }

    /**
     * The listener removes itself on the first layout pass where binding exists. It sets the
     * spacer to 25dp plus the selected card's height; for example, 75px plus a 120px card gives
     * 195px at 3x density. This keeps the content scrollable above the card.
     */
    private fun updateBottomSpace() {
        view?.let { itView->
            itView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding?.let {
                        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val params=it.viewBottomSpace.layoutParams
                        params.height=resources.getDimension(R.dimen.dimens_25dp).toInt() + it.pulsaSelectedCard.height
                        it.viewBottomSpace.layoutParams = params
                    }
                }

            })
        }
    }
}
