/*
 * Builds a compound view with three groups (price or balance, quota and points), each with a value
 * text, a type label with a left icon and an action label with a left icon. Construction copies
 * optional XML attributes into these views. After that, callers can overwrite them piece by piece
 * through priceData, priceTextColor, typeData and buttonData, or all at once from a DashboardData
 * through refreshDashBoardBinding. showShimmerLoading and hideShimmerLoading switch three shimmer
 * placeholders on and off. Every method writes through the binding created in init, so none can be
 * used before a constructor has finished.
 */
package com.selvifen.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.controls.R
import com.selvifen.datamodels.DashboardData
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.ControlDashboardWidgetBinding
import java.util.Locale

class DashboardWidget : LinearLayout {
    /**
     * Assigned in init, which every constructor calls, so it is set before any public method can
     * run.
     */
    lateinit var binding: ControlDashboardWidgetBinding
    /**
     * Holds the last DashboardData passed to refreshDashBoardBinding and stays null until that
     * first call.
     */
    var mDashboardData: DashboardData? = null
    /**
     * Set in init by every constructor; the !! uses in refreshDashBoardBinding rely on this.
     */
    var mContext: Context? = null

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    /**
     * Used when the view is inflated from XML, so the declared attributes reach init.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * init gets a null AttributeSet, so the values it reads come only from the theme or the
     * defaults below, and defStyle reaches only the LinearLayout superclass.
     */
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        init(ctx, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        // Every attribute is copied into a local before recycle is called below, because a
        // TypedArray must not be read after recycling; the layout is inflated only afterwards.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DashboardWidget)

        // Attributes are read by their index in R.styleable.DashboardWidget
        val priceText: String? = typedArray.getString(R.styleable.DashboardWidget_dPriceName)
        // -1 marks an unset color. Opaque white is also -1 as an Int, so a color attribute set to
        // #FFFFFFFF counts as unset and the layout's own color stays.
        val priceColor: Int = typedArray.getColor(R.styleable.DashboardWidget_dPriceTextColor, -1)
        // Resource ids also use -1 as the unset marker; ids that are set are applied below as left
        // compound drawables.
        val priceTextType: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dTypeImage, -1)
        val priceTypeText: String? = typedArray.getString(R.styleable.DashboardWidget_dTypeName)
        val priceActionButtonIcon: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dButtonImage, -1)
        val priceTextActionButton: String? = typedArray.getString(R.styleable.DashboardWidget_dButtonName)
        typedArray.getResourceId(R.styleable.DashboardWidget_dButtonBackground, -1)

        val quotaText: String? = typedArray.getString(R.styleable.DashboardWidget_dQuotaName)
        val quotaColor: Int = typedArray.getColor(R.styleable.DashboardWidget_dQuotaTextColor, -1)
        val quotaTextType: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dQuotaTypeImage, -1)
        val quotaTypeText: String? = typedArray.getString(R.styleable.DashboardWidget_dQuotaTypeName)
        val quotaActionButtonIcon: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dQuotaButtonImage, -1)
        val quotaTextActionButton: String? = typedArray.getString(R.styleable.DashboardWidget_dQuotaButtonName)
        typedArray.getResourceId(R.styleable.DashboardWidget_dQuotaButtonBackground, -1)

        val pointText: String? = typedArray.getString(R.styleable.DashboardWidget_dPointName)
        val pointColor: Int = typedArray.getColor(R.styleable.DashboardWidget_dPointTextColor, -1)
        val pointTextType: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dPointTypeImage, -1)
        val pointTypeText: String? = typedArray.getString(R.styleable.DashboardWidget_dPointTypeName)
        val pointActionButtonIcon: Int = typedArray.getResourceId(R.styleable.DashboardWidget_dPointButtonImage, -1)
        val pointTextActionButton: String? = typedArray.getString(R.styleable.DashboardWidget_dPointButtonName)
        typedArray.getResourceId(R.styleable.DashboardWidget_dPointButtonBackground, -1)
        typedArray.recycle()

        // attachToRoot true adds the inflated layout as a child of this LinearLayout, so the
        // binding's views belong to this widget.
        binding = ControlDashboardWidgetBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )
        binding.tvPrice.apply {

            // A missing string attribute gives null, which TextView shows as empty text, so this
            // replaces any text given in the layout XML.
            text = priceText
            if (priceColor != -1) setTextColor(priceColor)
        }

        binding.tvTypeBalance.apply {
            text = priceTypeText
            // Only the left drawable is set; the three zeros leave top, right and bottom without a
            // drawable.
            if (priceTextType != -1) setCompoundDrawablesWithIntrinsicBounds(
                priceTextType, 0, 0, 0
            )

        }

        binding.tvReload.apply {
            text = priceTextActionButton
            if (priceActionButtonIcon != -1) setCompoundDrawablesWithIntrinsicBounds(
                priceActionButtonIcon, 0, 0, 0
            )

        }

        binding.tvQuota.apply {

            text = quotaText
            if (quotaColor != -1) setTextColor(quotaColor)
        }

        binding.tvTypeQuota.apply {
            text = quotaTypeText
            if (quotaTextType != -1) setCompoundDrawablesWithIntrinsicBounds(
                quotaTextType, 0, 0, 0
            )

        }

        binding.tvQuotaAction.apply {
            text = quotaTextActionButton
            if (quotaActionButtonIcon != -1) setCompoundDrawablesWithIntrinsicBounds(
                quotaActionButtonIcon, 0, 0, 0
            )

        }

        binding.tvPoint.apply {

            // The points group follows the same rules as the price and quota groups: text is
            // always assigned, while color and icon are applied only when set.
            text = pointText
            if (pointColor != -1) setTextColor(pointColor)
        }

        binding.tvTypePoint.apply {
            text = pointTypeText
            if (pointTextType != -1) setCompoundDrawablesWithIntrinsicBounds(
                pointTextType, 0, 0, 0
            )

        }

        binding.tvPointAction.apply {
            text = pointTextActionButton
            if (pointActionButtonIcon != -1) setCompoundDrawablesWithIntrinsicBounds(
                pointActionButtonIcon, 0, 0, 0
            )
        }

    }

    /**
     * Each empty argument is replaced by the tryagain string, so a blank value never shows. For
     * example, priceData("", "5 GB", "12") puts the tryagain text in tvPrice and the given values
     * in tvQuota and tvPoint.
     */
    fun priceData(priceName: String, quotaName: String, pointName: String) {
        binding.tvPrice.apply {
            text =
                if (priceName.isEmpty()) resources.getString(com.ixranix.bimatri.R.string.tryagain) else priceName
        }
        binding.tvQuota.apply {
            text =
                if (quotaName.isEmpty()) resources.getString(com.ixranix.bimatri.R.string.tryagain) else quotaName
        }
        binding.tvPoint.apply {
            text =
                if (pointName.isEmpty()) resources.getString(com.ixranix.bimatri.R.string.tryagain) else pointName
        }
    }

    /**
     * Colors are applied with no -1 check, unlike in init, so passing -1 here does set opaque
     * white.
     */
    fun priceTextColor(priceTextColor: Int, quotaTextColor: Int, pointTextColor: Int) {
        binding.tvPrice.setTextColor(priceTextColor)
        binding.tvQuota.setTextColor(quotaTextColor)
        binding.tvPoint.setTextColor(pointTextColor)
    }

    /**
     * Icons are applied without the unset check used in init; passing 0 as an icon removes the
     * left drawable.
     */
    fun typeData(
        typeName: String,
        typeIcon: Int,
        quotaTypeName: String,
        quotaTypeIcon: Int,
        pointTypeName: String,
        pointTypeIcon: Int
    ) {
        binding.tvTypeBalance.apply {
            text = typeName
            setCompoundDrawablesWithIntrinsicBounds(typeIcon, 0, 0, 0)
        }

        binding.tvTypeQuota.apply {
            text = quotaTypeName
            setCompoundDrawablesWithIntrinsicBounds(quotaTypeIcon, 0, 0, 0)
        }
        binding.tvTypePoint.apply {
            text = pointTypeName
            setCompoundDrawablesWithIntrinsicBounds(pointTypeIcon, 0, 0, 0)
        }

    }

    /**
     * Follows the same pattern as typeData for the three action labels; these texts and icons are
     * replaced again whenever refreshDashBoardBinding runs.
     */
    fun buttonData(
        buttonName: String,
        buttonIcon: Int,
        quotaButtonName: String,
        quotaButtonIcon: Int,
        pointButtonName: String,
        pointButtonIcon: Int
    ) {
        binding.tvReload.apply {
            text = buttonName
            setCompoundDrawablesWithIntrinsicBounds(buttonIcon, 0, 0, 0)
        }

        binding.tvQuotaAction.apply {
            text = quotaButtonName
            setCompoundDrawablesWithIntrinsicBounds(quotaButtonIcon, 0, 0, 0)
        }
        binding.tvPointAction.apply {
            text = pointButtonName
            setCompoundDrawablesWithIntrinsicBounds(pointButtonIcon, 0, 0, 0)
        }
    }

    /**
     * Fills tvPrice and tvQuota from the data, then resets the type and action labels to fixed
     * resources, discarding whatever init, typeData or buttonData had set. tvPoint and tvTypePoint
     * are left unchanged.
     */
    fun refreshDashBoardBinding(dashboardData: DashboardData) {
        mDashboardData = dashboardData

        val paymentMethod: String? = dashboardData.packData.subsType
        val remaining: Long? = dashboardData.summary?.summaryData?.remainingQuota
        val unit: String? = dashboardData.summary?.summaryData?.quotaUnit
        // Uppercasing with Locale.ROOT makes the match ignore case without depending on the device
        // locale; a null or any other subsType leaves tvPrice unchanged.
        when (paymentMethod?.uppercase(Locale.ROOT)) {
            "PREPAID" -> {
                val balance = dashboardData.prepaidInfo.balance
                binding.tvPrice.text = if (balance > "0") {
                    AppUtils.getAmountWithConversion(balance, mContext!!)
                } else "0"
            }

            "POSTPAID" -> {
                // A positive totaltagihan, such as 150000, is passed as "150000" to
                // AppUtils.getAmountWithConversion; zero or a negative value shows the rp_amount
                // string filled with "0".
                val tagihan = dashboardData.packData.totaltagihan.let {
                    if (it > 0) {
                        AppUtils.getAmountWithConversion(it.toString(), mContext!!)
                    } else {
                        mContext?.resources?.getString(com.ixranix.bimatri.R.string.rp_amount, "0")
                    }
                }
                binding.tvPrice.text = tagihan
            }
        }

        // A missing remaining quota becomes 0 and a missing unit becomes an empty string before
        // both are passed to AppUtils.convertBytesToReadableFormats.
        val quota: String =
            AppUtils.convertBytesToReadableFormats(
                remaining?.let { remaining }
                    ?: 0, unit ?: ""
            )
        binding.tvQuota.text = quota

        // From here on each label gets a fixed string and icon, the same on every call whatever
        // the data holds.
        binding.tvTypeBalance.apply {
            text = mContext!!.resources.getString(com.ixranix.bimatri.R.string.balance)
            setCompoundDrawablesWithIntrinsicBounds(
                com.ixranix.bimatri.R.drawable.ic_wallet, 0, 0, 0
            )
        }

        binding.tvTypeQuota.apply {
            text = mContext!!.resources.getString(com.ixranix.bimatri.R.string.totalquota)
            setCompoundDrawablesWithIntrinsicBounds(
                com.ixranix.bimatri.R.drawable.ic_quota, 0, 0, 0
            )
        }

        binding.tvReload.apply {
            text = mContext!!.resources.getString(com.ixranix.bimatri.R.string.reload)
            setCompoundDrawablesWithIntrinsicBounds(
                com.ixranix.bimatri.R.drawable.ic_plus, 0, 0, 0
            )
        }

        binding.tvQuotaAction.apply {
            text = mContext!!.resources.getString(com.ixranix.bimatri.R.string.details)
            setCompoundDrawablesWithIntrinsicBounds(
                com.ixranix.bimatri.R.drawable.ic_detail, 0, 0, 0
            )
        }

        // The points action label is reset here even though the points value itself is not updated
        // by this method.
        binding.tvPointAction.apply {
            text = mContext!!.resources.getString(com.ixranix.bimatri.R.string.redeem)
            setCompoundDrawablesWithIntrinsicBounds(
                com.ixranix.bimatri.R.drawable.ic_gift_black, 0, 0, 0
            )
        }

    }

    /**
     * Starts and shows all three placeholders; hideShimmerLoading undoes each of these steps for
     * the same three views.
     */
    fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
        binding.sfQuota.startShimmer()
        binding.sfQuota.visibility = View.VISIBLE
        binding.sfPoints.startShimmer()
        binding.sfPoints.visibility = View.VISIBLE

    }

    fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        // GONE rather than INVISIBLE, so the hidden placeholders take no space in the layout; the
        // shimmer is stopped first so no animation keeps running while hidden.
        binding.shimmerView.visibility = View.GONE
        binding.sfQuota.stopShimmer()
        binding.sfQuota.visibility = View.GONE
        binding.sfPoints.stopShimmer()
        binding.sfPoints.visibility = View.GONE
    }
}
