/*
 * Shows a confirmation screen for a kiosk purchase, built from either a CommercialPackage or a
 * KiosPack passed in the arguments, with the selected number, price, profit and total. onCreate
 * reads the arguments and onCreateView inflates the binding and sets the header. onViewCreated
 * then binds the data, asks the shared view model for the kiosk balance and starts observing its
 * success and error LiveData. Each bind method rebuilds mKeyValueList, and the pay button hands
 * that list with both pack objects to the "KIOSPIN" page.
 */
package com.selvifen.modules.kios

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTopupDetailsBinding
import com.ixranix.dynamicstrings.AppStrings
import kotlin.math.roundToInt

class TopupDetailsFragment : BaseFragment(), IDialogCallbacks, View.OnClickListener {
    val mViewModel: KiosViewModel by viewModels()
    lateinit var mBinding: FragmentTopupDetailsBinding
    val sharedViewModel: SharedViewModel by activityViewModels()
    var mCommercialPackageObject: CommercialPackage? = null
    var mKiosPackObject: KiosPack? = null
    var mSelectedMSISDN = ""
    var mSelectedName = ""
    private var mKeyValueList = ArrayList<KeyValueData>()
    var type = ""
    var action = ""

    /**
     * Reads every argument once. A missing key leaves the pack fields null and the strings empty,
     * so later binding steps skip the absent pack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // From API 33 the class-typed getParcelable overload is used, and older versions fall
            // back to the untyped call. Both return null when "packDetails" is absent.
            mCommercialPackageObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "packDetails",
                    CommercialPackage::class.java
                )
            } else {
                it.getParcelable("packDetails")
            }

            mKiosPackObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "cpackDetails",
                    KiosPack::class.java
                )
            } else {
                it.getParcelable("cpackDetails")
            }

            // The default "1" applies only when the key has no non-null value. The `?: ""` on the
            // following lines turns the nullable platform result into a non-null String.
            type = it.getString("type", "1")
            mSelectedMSISDN = it.getString("selectedMSISDN","")?:""
            mSelectedName = it.getString("selectedName","")?:""
            action = it.getString("action","")?:""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is attached only when it is returned.
        mBinding = FragmentTopupDetailsBinding.inflate(layoutInflater)

        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT,R.drawable.ic_arrow_left,
            mContext.getString(R.string.confirmation),R.drawable.ic_help,"",true)


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initView()

        // The balance request goes out before the observers are registered. LiveData still hands
        // its current value to an observer that starts later, so a result already present is not
        // lost.
        sharedViewModel.getKios(mContext)
        handleSuccess()
        handleFailure()
    }

    private fun initView() {

        // mKeyValueList is read when the button is clicked, not when the listener is set. The
        // bundle therefore carries whatever list the last bind method built.
        mBinding.btnPayNow.setOnClickListener{

            val actionBundle = Bundle().apply {
                putString("selectedMSISDN",mSelectedMSISDN)
                putString("msisdn",sharedViewModel.profileData?.msisdn)
                putString("action",action)
                putBoolean("countDownTimer",false)
                mKiosPackObject?.let { kiosPack -> putParcelable("cpackDetails", kiosPack) }
                mCommercialPackageObject?.let { commercialPackage -> putParcelable("packDetails", commercialPackage) }
                putParcelableArrayList("keyValueList", mKeyValueList)
            }

            DeeplinkHandler.redirectToPage(mContext as BaseActivity,"KIOSPIN",actionBundle)
        }

        // The order matters when both packs are present. bindCreditData runs second and overwrites
        // the package name, total, name text, points text and key/value list set by bindData.
        mCommercialPackageObject?.let { bindData(it) }
        mKiosPackObject?.let { bindCreditData(it) }

        mBinding.kiosTopup.tvPackage.text = resources.getText(R.string.credit_pulsa)
        mBinding.kiosTopup.tvProfit.text = resources.getText(R.string.profit)
        mBinding.kiosTopup.tvPackagePrice.text = mKiosPackObject?.name
        mBinding.kiosTopup.tvProfitPrice.text =
            AppUtils.getAmountWithConversion(
                mKiosPackObject?.discountPercentage.toString(),
                mActivity
            )
        // Views are hidden only when the value equals the string "0.0" exactly. A null pack makes
        // the safe call yield null, equals returns false, and the views stay visible.
        mBinding.kiosTopup.tvProfit.visibility =
            if (mKiosPackObject?.discountPercentage.equals( "0.0")) View.INVISIBLE else View.VISIBLE
        mBinding.kiosTopup.tvProfitPrice.visibility =
            if (mKiosPackObject?.discountPercentage.equals("0.0")) View.INVISIBLE else View.VISIBLE
        mBinding.kiosTopup.ivLike.visibility = if(mKiosPackObject?.discountPercentage.equals("0.0")) View.INVISIBLE else View.VISIBLE

    }

    /**
     * Errors from the shared view model are filtered by request id, so only a failed kiosk balance
     * request hides the balance panel. Errors from this fragment's own view model show a dialog.
     */
    private fun handleFailure() {
        sharedViewModel.apiError.observe(viewLifecycleOwner) { error ->
            error?.let {
                if (it.aRequestId == sharedViewModel.mKiosAPIRId) {
                    mBinding.clKios.visibility = View.GONE
                }
            }
        }

        mViewModel.apiError.observe(viewLifecycleOwner) {
            it?.let {
                showErrorMessage(it.statusDesc)
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        val commonDialog = CommonDialogObject()
        // The request id -1 marks this dialog. Both dialog callbacks below are empty, so closing
        // it only dismisses it.
        commonDialog.aRequestId = -1
        commonDialog.aImage = R.drawable.ic_failed
        commonDialog.aMessage = message ?: ""
        val positiveButton = PositiveButtonObject()
        positiveButton.aText =
            AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
        commonDialog.aPositiveButton = positiveButton
        DialogUtils.showBottomMessageDialog(mActivity, commonDialog, this, null)
    }

    private fun handleSuccess() {
        // The panel is shown whenever data is non-null, even if amount is null and the balance
        // text keeps its previous value.
        sharedViewModel.mKiosObject.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                data.amount?.let { amount ->
                    mBinding.tvKBalance.setText(
                        AppUtils.getAmountWithConversion(
                            amount,
                            mActivity
                        )
                    )
                }
                mBinding.clKios.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) =
            TopupDetailsFragment().apply {
                arguments = args
            }
    }

    /**
     * Empty because the error dialog needs no follow-up action.
     */
    override fun onCancel(reqID: Int, obj: Any?) {

    }

    override fun onOK(reqID: Int, obj: Any?) {

    }

    /**
     * tvReload refreshes the balance, and the new value arrives through the observer registered in
     * handleSuccess.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTopup -> {
                DeeplinkHandler.redirectToPage(mActivity as BaseActivity,"KIOSTOPUP",null)
            }

            R.id.tvReload -> {
                sharedViewModel.refreshKios(mContext)
            }
        }
    }

    private fun bindCreditData(kiosPackObject: KiosPack) {
        // Starts a fresh list so that values from an earlier bind are not appended twice.
        mKeyValueList = ArrayList()
        mBinding.tvPackageName.text = kiosPackObject.name

        val discountPercentage = kiosPackObject.salmoDiscountPercentage

        // Profit comes from the pack price and salmoDiscountPercentage. The string resource rp is
        // removed from the formatted amount before it goes into the profit sentence.
        val profitRs = AppUtils.getProfitPercentage(kiosPackObject.price.toDouble(),discountPercentage.toDouble())
        val profitAmount = AppUtils.getAmountWithConversion(profitRs, mActivity).replace(
            mContext.resources.getString(
                R.string.rp
            ), ""
        )

        mBinding.tvPoints.text = resources.getString(R.string.yay_you_will_get_profit, profitAmount)
        mBinding.llBottomPoints.visibility = View.VISIBLE

        // Total equals price minus profit. For example, a price of 10000 and a profitRs of "500"
        // give 9500.0, which is then formatted as an amount.
        var discountAmount =  kiosPackObject.price.toDouble() - profitRs.toDouble()

        mBinding.tvTotalValue.text = AppUtils.getAmountWithConversion(discountAmount.toString(), mContext)

        var msisdnStr = mSelectedMSISDN.trim()
        // The text is the name followed by " \n" when a name is set, then a space and the
        // zero-prefixed number. A literal "null" number string is treated as having no number.
        var btnText = if (mSelectedName.isBlank()) "" else "$mSelectedName \n"
        if (mSelectedMSISDN.isNotEmpty() && mSelectedMSISDN != "null") {
            btnText += " ${Utils.getMsisdnWithZeroPrefix(msisdnStr) ?: ""}"
        }

        mBinding.tvName.text = btnText

        // Entries are added in the order number, package name, total, and the PIN page receives
        // them in that order.
        mKeyValueList.add(KeyValueData(mActivity.getString(R.string.im3number),btnText,""))
        mKeyValueList.add(KeyValueData(resources.getString(R.string.packagename),kiosPackObject.name))
        mKeyValueList.add(
            KeyValueData(
                resources.getString(R.string.total), AppUtils.getAmountWithConversion(discountAmount.toString(), mContext)
            )
        )
       // A non-zero discountPercentage replaces the salmo-based profit sentence with the
       // discountPercentage value formatted as an amount.
       if( kiosPackObject.discountPercentage != "0" && kiosPackObject.discountPercentage != "0.0") {
           mBinding.tvPoints.text = resources.getString(R.string.yay_you_will_get_profit, AppUtils.getAmountWithConversion(kiosPackObject.discountPercentage,mContext))
           mBinding.llBottomPoints.setVisibility(View.VISIBLE)
       }

    }

    private fun bindData(commercialPackage: CommercialPackage) {
        mKeyValueList = ArrayList()
        // The pack card is hidden here. The apply block below fills it, but nothing in this method
        // makes it visible again.
        mBinding.clclInternetPackDetails.visibility = View.GONE
        mBinding.tvNumber.text = mSelectedMSISDN
        mBinding.tvPackageName.text = commercialPackage.packageName
        val commercialAttribute = commercialPackage.commercialAttribute
        var profitRs = ""
        commercialAttribute?.salmoDiscountPercentage?.let {discount->
            profitRs = AppUtils.getProfitPercentage(commercialPackage.originalTariff,discount.toDouble())
            val profitAmount = AppUtils.getAmountWithConversion(profitRs, mActivity).replace(
                mContext.resources.getString(
                    R.string.rp
                ), ""
            )

            mBinding.tvPoints.text = resources.getString(R.string.yay_you_will_get_profit, profitAmount)
            mBinding.llBottomPoints.visibility = View.VISIBLE

        }

        // No salmo discount means no profit to subtract
        var discountAmount =  commercialPackage.tariff - (if (profitRs.isEmpty()) 0.0 else profitRs.toDouble())

        mBinding.tvTotalValue.text = AppUtils.getAmountWithConversion(discountAmount.toString(), mContext)

        var msisdnStr = mSelectedMSISDN.trim()
        var btnText = if (mSelectedName.isBlank()) "" else "$mSelectedName \n"
        if (mSelectedMSISDN.isNotEmpty() && mSelectedMSISDN != "null") {
            btnText += " ${Utils.getMsisdnWithZeroPrefix(msisdnStr) ?: ""}"
        }

        mBinding.tvName.text = btnText

        mKeyValueList.add(KeyValueData(mActivity.getString(R.string.im3number),btnText,""))
        commercialPackage.packageName?.let {
            mKeyValueList.add(KeyValueData(resources.getString(R.string.packagename),it))
        }
        commercialPackage.tariff?.let { tariff->
            mKeyValueList.add(KeyValueData(resources.getString(R.string.total),
                AppUtils.getAmountWithConversion(discountAmount.toString(), mContext)))
        }

        when {
            // Both branches set GONE, so tvNumber stays hidden whatever the selected number is.
            mSelectedMSISDN!!.isNotEmpty() -> {
                mBinding.tvNumber.visibility = View.GONE
            }

            else -> {
                mBinding.tvNumber.visibility = View.GONE
            }
        }

        // first is the fallback for the package background and second for the footer background.
        // Each is used only when the commercial attribute gives no color.
        val transparentColor = mActivity.defaultPackNFooterBgColor


        mBinding.clclInternetPackDetails.apply {


            setLikeIcon(commercialPackage.isFavourite ?: false)
            setActionClickListener(this@TopupDetailsFragment)
            setDescription(commercialPackage.packageName)

            showDurationNAutoRenew(commercialAttribute?.durationMonth, commercialAttribute?.autoRenew)

            setBonusText(
                commercialPackage.packageFooterDesc,
                commercialAttribute?.packageFooterBackground ?: transparentColor.second
            )

            setPriceText(AppUtils.getAmountWithConversion(commercialPackage.tariff.toString(),mContext))
            // Discount percent equals (originalTariff − tariff) / originalTariff × 100, rounded.
            // For example, 20000 and 15000 give 5000, which shows as "25%".
            if (commercialPackage.originalTariff > commercialPackage.tariff) {
                val discountPrice =
                    commercialPackage.originalTariff - commercialPackage.tariff
                setDiscountText((discountPrice / commercialPackage.originalTariff * 100).roundToInt().toString() + "%")
                setDiscountPriceText(
                    mContext.getString(R.string.profit_rp_amount,
                        AppUtils.getAmountWithConversion(discountPrice.toString(),mContext)
                    )
                )

                // Inside this branch discountPrice is positive. It overwrites any salmo profit
                // sentence set earlier with the tariff difference.
                if(discountPrice > 0.0){
                    mBinding.tvPoints.text = this.resources.getString(R.string.yay_you_will_get_profit, AppUtils.getAmountWithConversion(discountPrice.toString(),mContext))
                    mBinding.llBottomPoints.visibility = View.VISIBLE
                }

            }

            setPackageBackground(
                commercialAttribute?.packageBackground ?: transparentColor.first
            )
        }

    }

    /**
     * color is either a single color or a "start-end" pair split on "-". A single color fills both
     * gradient stops, and parts after the second are ignored. A null color returns without
     * changing the view, and a parse error is logged while the old background stays.
     */
    private fun setViewBackground(color: String?, view: View, i: Int, orientation: GradientDrawable.Orientation) {
        if (color == null)
            return
        try {
            var end = color
            var start = end

            if (color.contains("-")) {
                color.split("-".toRegex()).let {
                    start = it[0]
                    end = it[1]
                }
            }

            view.background = GradientDrawable(
                orientation,
                intArrayOf(Color.parseColor(start), Color.parseColor(end))
            ).apply {
                // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. With i == 1 only the bottom-left corner is rounded; otherwise all
                // four are.
                if (i == 1) {
                    cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x)
                    )
                } else {
                    cornerRadii = floatArrayOf(
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x),
                        mContext.resources.getDimension(R.dimen.common_radius1x)
                    )
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    /**
     * Opens the kiosk help link in the in-app browser only when both mWebLinks and kioshelp are
     * non-null; otherwise the tap does nothing.
     */
    override fun onEndIconClick() {
        sharedViewModel.mWebLinks?.let { links->
            links.kioshelp?.let { link->
                mActivity.openInAppBrowser(mContext.getString(R.string.help), link)
            }
        }
    }
}
