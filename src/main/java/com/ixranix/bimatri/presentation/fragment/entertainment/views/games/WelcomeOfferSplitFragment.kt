/*
 * Shows a one-product welcome offer: a banner, price, detail and terms tabs, a five-step progress
 * row, a countdown strip and a buy button. The offer comes either from the fragment arguments or,
 * if none was passed, from the presenter, which reports back through onWelcomeOfferSuccess. Both
 * paths run setUpView then setUpData, so the click handlers and the view state are built from the
 * same welcomeOfferCheck field. PromoOfferHelper drives the countdown by calling back into this
 * fragment, and its timer callback is removed on back, on view destruction and on detach.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import androidx.fragment.app.Fragment
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.WelcomeOfferCheck
import com.ixranix.bimatri.databinding.FragmentWelcomeOfferSplitBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class WelcomeOfferSplitFragment : Hilt_WelcomeOfferSplitFragment(R.layout.fragment_welcome_offer_split),
    WelcomeOfferSplitInterface {
    private lateinit var binding: FragmentWelcomeOfferSplitBinding
    /**
     * Read from preferences on each view creation; nothing else in this class reads it.
     */
    private var user: LoginEmailResponse? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * The offer every other method reads. It is null until it comes from the arguments or from
     * onWelcomeOfferSuccess.
     */
    var welcomeOfferCheck: WelcomeOfferCheck? = null

    /**
     * True while the detail tab is selected and false while the terms tab is selected. Only
     * detailClick and skclick set it.
     */
    var isCombo:Boolean=true

    /**
     * Bundle.getLong returns 0 when the key is absent. So this becomes 0, not null, whenever
     * arguments exist without a date.
     */
    var currDate:Long?=null

    @Inject
    lateinit var presenter: WelcomeOfferSplitPresenter

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Created fresh in each onViewCreated. The timer it starts is owned here and is cancelled
     * through removePromoTimerCallback.
     */
    private var promoOfferHelper: PromoOfferHelper?= null

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var preferences: SharedPrefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentWelcomeOfferSplitBinding.bind(view)
        promoOfferHelper = PromoOfferHelper()
        user = preferences.getUser()
        loadingDialog = LoadingDialog(requireActivity())
        // Arguments always exist when built by newInstance, but the parcelable may be null if no
        // product was passed.
        arguments?.let {
            welcomeOfferCheck = it.getParcelable(WELCOME_OFFER_PRODUCT)
            currDate = it.getLong(CURR_DATE)
        }
        if (welcomeOfferCheck!=null)
        {
            setUpView()
            setUpData()

        }
        else
        {
            // With no offer passed in, the screen stays unbound until the presenter calls
            // onWelcomeOfferSuccess.
            loadData()
        }
    }

    private fun loadData() {
        // The view is registered before the coroutine starts, so the presenter's callbacks have a
        // target from the first call.
        presenter.setView(this)
        // Both building the request and the presenter call run on the IO dispatcher. The loading
        // callbacks below therefore switch to Main themselves.
        lifecycleScope.launch((Dispatchers.IO)) {
            val request: BaseRequest =
                requireContext().getRequest()

            presenter.getWelComeOffer(request)
        }

    }

    private fun setUpView() {
        // Pads the app bar by the system-bar top inset so the toolbar sits below the status bar.
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layToolbar.appbar) { _, windowInsets ->
            val inset = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.layToolbar.appbar.updatePaddingRelative(top = inset.top)
            windowInsets
        }
        binding.layToolbar.imgShare.visibility=View.GONE
        binding.layToolbar.tvToolbarTitle.text=requireContext().getString(R.string.product_detail)
        binding.layToolbar.imgBack.setOnClickListener {
            // The countdown callback is removed before leaving so it stops writing into this
            // screen's views.
            promoOfferHelper?.removePromoTimerCallback()
            activity?.onBackPressed()
        }
        binding.linSk.setOnClickListener {
            skclick()
        }
        binding.linDetail.setOnClickListener {
            detailClick()
        }
        binding.layToolbar.imgShare.setOnClickListener {
            // The share intent uses the product id and name. The name falls back to "Produk" in
            // the chooser title when it is missing.
            val link = "http://shop.example/product?id=${welcomeOfferCheck?.campaignProduct?.productId}"
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, link)
            sendIntent.type = "text/plain"
            val shareIntent = Intent.createChooser(sendIntent, "Share ${welcomeOfferCheck?.campaignProduct?.productName ?: "Produk"}")
            (activity as MainActivity).startActivity(shareIntent)
        }
        // Does nothing unless both the offer and its product exist.
        binding.btnBuyProduct.setOnClickListener {
            val product = welcomeOfferCheck?.campaignProduct
            if (welcomeOfferCheck!=null)
            {
                if(product!=null)
                {
                    // The product is changed in place: the offer's progress count is copied onto
                    // it so the payment flow receives it along with the product.
                    product.totalComplete=welcomeOfferCheck?.totalComplete
                    productHelper.goToPaymentMethod(requireActivity(),product)
                }
            }

        }
    }

    private fun setUpData() {
        // The same placeholder is used while loading and on failure, so a missing banner URL still
        // shows an image.
        Glide
            .with(requireContext())
            .load(welcomeOfferCheck?.campaignProduct?.metadata?.IMG_WELCOME_OFFER_BANNER)
            .apply(
                RequestOptions()
                .placeholder(R.drawable.img_placeholder_banner)
                .error(R.drawable.img_placeholder_banner)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.vwItemBanner.imgNoTitleBanner)
        binding.tvProductTitle.text=welcomeOfferCheck?.campaignProduct?.productName
        binding.btnBuyProduct.text=welcomeOfferCheck?.campaignProduct?.buttonBuy
        binding.tvProductToBuyTitle.text=welcomeOfferCheck?.campaignProduct?.productName
        binding.tvProductToBuyPrice.text=welcomeOfferCheck?.campaignProduct?.productPrice?.toIDR()
        // Opens on the detail tab each time data is bound.
        detailClick()

        // The order matters. The eligibility check runs second and can re-enable a button this
        // step disabled. For example, expired=true and eligible=true ends with the button enabled.
        // When not eligible, the button keeps the state chosen from expiry, and the expired footer
        // shows buttonText.
        if (welcomeOfferCheck?.offerExpired==true)
        {
            disableBuyButton()

        }
        else
        {
            enableBuyButton()
        }
        if (welcomeOfferCheck?.offerEligible==true)
        {
            enableBuyButton()

        }
        else
        {
            binding.foolterProdDesc.gone()
            binding.foolterProdDesc1.visible()
            binding.txtExpired.text=welcomeOfferCheck?.buttonText
        }
        // The counter is set up before the ticks. Both receive the same object as the
        // welcomeOfferCheck field.
        welcomeOfferCheck?.let { startCounter(it) }
        welcomeOfferCheck?.let { setSplitTicks(it) }
    }

    private fun setSplitTicks(welcomeOffer: WelcomeOfferCheck) {
        // The !! throws if totalComplete is null. A value n from 1 to 5 turns the first n ticks
        // green and the rest grey. For example, 3 gives ticks 1–3 green and 4–5 grey. Zero or a
        // negative value makes all five grey. A value above 5 matches no branch and leaves the
        // ticks as they were.
        if (welcomeOffer.totalComplete!!>0)
        {
            if (welcomeOffer.totalComplete==1)
            {
                binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            }
            else if (welcomeOffer.totalComplete==2)
            {
                binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            }
            else if (welcomeOffer.totalComplete==3)
            {
                binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            }
            else if (welcomeOffer.totalComplete==4)
            {
                binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            }
            else if (welcomeOffer.totalComplete==5)
            {
                binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
            }

        }
        else
        {
            binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
            binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
        }
    }
    /**
     * The expiry and eligibility flags are read from the field, and the dates from data. setUpData
     * passes the same object for both. If offerExpired is null and the strip is not hidden,
     * neither inner branch runs and the strip keeps its previous state.
     */
    private fun startCounter(data: WelcomeOfferCheck) {
        // An active, eligible offer without a warning text shows no counter
        if (welcomeOfferCheck?.offerExpired==false && welcomeOfferCheck?.offerEligible==true && welcomeOfferCheck?.warningText.isNullOrEmpty())
        {
            binding.linCounter.gone()
        }
        else
        {
            // The expired style shows the warning icon, background and text, but hides the
            // countdown text.
            if (welcomeOfferCheck?.offerExpired==true)
            {
                binding.linCounter.visible()
                binding.textCounter.gone()
                binding.imgInfo.setImageDrawable(requireContext().getDrawable(R.drawable.icon_split_warning))
                binding.txtBonus.text= welcomeOfferCheck?.warningText
                binding.linCounter.background=requireContext().getDrawable(R.drawable.split_offer_bonus_ends_back)
            }
            else
            {
                if (welcomeOfferCheck?.offerExpired==false)
                {
                    binding.linCounter.visible()
                    binding.textCounter.visible()
                    binding.imgInfo.setImageDrawable(requireContext().getDrawable(R.drawable.icon_split_info))
                    binding.txtBonus.text= welcomeOfferCheck?.warningText
                    binding.linCounter.background=requireContext().getDrawable(R.drawable.split_offer_notification_back)
                    // countDownNumber selects the argument order passed to counterSplitGames. With
                    // 1, startDate comes first and countDownDate is passed twice. With 2, the
                    // order is eligibleUntilDate, startDate, countDownDate. This fragment is
                    // passed as the interface the helper reports to. If a needed date is null, no
                    // timer starts and textCounter keeps its current text.
                    if (data.countDownNumber==1)
                    {
                        if (data.countDownDate!=null)
                        {
                            if(data.startDate!=null)
                            {
                                promoOfferHelper?.counterSplitGames(null,this,"",data.startDate!!,data.countDownDate!!,data.countDownDate!!)
                            }
                        }

                    }
                    else if (data.countDownNumber==2)
                    {
                        if (data.countDownDate!=null)
                        {
                            if(data.eligibleUntilDate!=null && data.startDate!=null)
                            {
                                promoOfferHelper?.counterSplitGames(null,this,"",data.eligibleUntilDate!!,data.startDate!!,data.countDownDate!!)
                            }
                        }
                    }
                    else
                    {
                        // Any other countDownNumber shows a fixed all-zero countdown instead of
                        // starting a timer.
                        binding.textCounter.text="00 ${requireContext().getString(R.string.day)} 00 ${requireContext().getString(R.string.hour)} 00 ${requireContext().getString(R.string.minute)}"
                    }

                }
            }

        }
    }

    private fun enableBuyButton() {
        binding.btnBuyProduct.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnBuyProduct.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF4500")))
        // Clickable and enabled are set together, so both the click handling and the enabled
        // visual state follow this method.
        binding.btnBuyProduct.setClickable(true)
        binding.btnBuyProduct.setEnabled(true)
    }

    private fun disableBuyButton() {
        binding.btnBuyProduct.setTextColor(Color.parseColor("#C2C2C2"))
        binding.btnBuyProduct.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EEEEEE")))
        binding.btnBuyProduct.setClickable(false)
        binding.btnBuyProduct.setEnabled(false)
    }

    private fun skclick() {
        isCombo = false
        // When tncDesc is null, tabTxt keeps whatever text it held before, which is usually the
        // product description.
        welcomeOfferCheck?.tncDesc?.let {
            // From API 24 the flag-taking Html.fromHtml overload is used. Older devices only have
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tabTxt.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tabTxt.text = Html.fromHtml(it)
            }
        }
        binding.detailView.gone()
        binding.skView.visible()
        binding.txtSk.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_1A1A1A_day_night
            )
        )
        binding.txtDetail.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_808080))
    }

    private fun detailClick() {
        isCombo = true
        // The description is shown as plain text. Only the terms tab parses HTML.
        binding.tabTxt.text = welcomeOfferCheck?.campaignProduct?.productDescription
        binding.skView.gone()
        binding.detailView.visible()
        binding.txtDetail.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_1A1A1A_day_night))
        binding.txtSk.setTextColor(ContextCompat.getColor(requireContext(),R.color.grey_808080))
    }

    override fun onResume() {
        super.onResume()
        val langCode = preferences.getLanguage()
        // The stored language is applied again on every resume.
        BaseApplication.updateLanguage(requireContext(), langCode)
    }

    /**
     * Lets the counter owner stop the timer through this fragment.
     */
    override fun removeCounter() {
        promoOfferHelper?.removePromoTimerCallback()
    }

    override fun offerClaimCounter(day: String, hr: String, minute: String) {
        // toInt throws NumberFormatException if day is not numeric. Only values above 1 use the
        // plural "days" string. For example, "02" gives the plural form, and "01" or "00" give the
        // singular.
        if (day.toInt() > 1) {
            binding.textCounter.text = "$day ${requireContext().getString(R.string.days)} $hr ${
                requireContext().getString(R.string.hour)
            } $minute ${requireContext().getString(R.string.minute)}"
        } else {
            binding.textCounter.text = "$day ${requireContext().getString(R.string.day)} $hr ${
                requireContext().getString(R.string.hour)
            } $minute ${requireContext().getString(R.string.minute)}"
        }

    }

    /**
     * The offer is stored before setup runs, because every setup method reads it from the field.
     */
    override fun onWelcomeOfferSuccess(data: WelcomeOfferCheck) {
        welcomeOfferCheck=data
        setUpView()
        setUpData()
    }

    override fun startLoading() {
        // Posting to Main lets the presenter call this from the IO coroutine. Both the activity
        // and the dialog are checked because the fragment may already be detached when the post
        // runs.
        lifecycleScope.launch (Dispatchers.Main){
            if (activity != null && loadingDialog != null) {
                loadingDialog!!.show()
            }
        }
    }

    override fun stopLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Dismisses only a dialog that is showing, so a stop without a matching start does
            // nothing.
            if (activity != null && loadingDialog != null &&
                loadingDialog!!.isShowing
            ) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Errors leave the screen as it is.
     */
    override fun onError() {}

    override fun onDestroyView() {
        // The timer is stopped before the view goes away, because its callbacks write into binding
        // views.
        promoOfferHelper?.removePromoTimerCallback()
        super.onDestroyView()
    }


    override fun onDetach() {
        // Also removed on detach, which covers the path where the fragment leaves without
        // destroying a view.
        promoOfferHelper?.removePromoTimerCallback()
        super.onDetach()
    }

    companion object {
        private const val WELCOME_OFFER_PRODUCT = "WELCOME_OFFER_PRODUCT"
        private const val CURR_DATE = "CURR_DATE"
        /**
         * Passing no product gives arguments that lead onViewCreated to fetch the offer through
         * the presenter.
         */
        @JvmStatic
        fun newInstance(
            product: WelcomeOfferCheck? = null,
            currDate: Long? = null
        ) =
            WelcomeOfferSplitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(WELCOME_OFFER_PRODUCT, product)
                    // currDate is stored only when one is given.
                    currDate?.let { putLong(CURR_DATE, it) }
                }
            }
    }
}
