/*
 * A custom RelativeLayout that shows a loyalty-points card: the redeemable total, basic and bonus
 * points with expiry messages, a progress bar toward the next tier, and a QR image of the loyalty
 * ID. The constructors inflate the binding, read the title and footer attributes and wire the
 * click listeners; setData then fills every view from an ImPointData and a Tier. onClick opens and
 * closes the QR panel and the points panel, animating the root between the MAX_HEIGHT and
 * MIN_HEIGHT viewport sizes. The host registers a DashboardCallback through initClick to receive
 * history and footer taps, and switches the card between enabled, locked and unlocked states with
 * setViewEnabled, lockLevel and unlockLevel.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.selvifen.common.AppFonts
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.modules.rewards.impoin.model.Tier
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.AppUtils
import com.selvifen.utils.AppUtils.toSpanned
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.QRUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemControllerImpoinDashboardPointsBinding

class IMPoinDashboardPoint : RelativeLayout, View.OnClickListener {
    /**
     * Assigned in init, which both constructors call; every other method reads it, so none may run
     * before construction has finished.
     */
    private lateinit var binding: ItemControllerImpoinDashboardPointsBinding
    /**
     * Set by initClick; while it is null, history and footer taps do nothing.
     */
    private var callback: DashboardCallback? = null

    /**
     * Sizes in viewport units, turned into pixels by JavaUtils().getSizeByViewport; the root and
     * scroll view use MAX_HEIGHT while the points panel is open and MIN_HEIGHT once it closes.
     */
    val MAX_HEIGHT = 242
    val MIN_HEIGHT = 154
    val ROOT_HEIGHT = 157
    val MIN_WIDTH = 36

    private var dataJson: ImPointData? = null
    private var mContext: Context? = null
    /**
     * Recorded when the QR panel opens; if the points panel was already open then, collapseView
     * returns early and leaves it open.
     */
    var isExpandedMainPoints = false

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // The styled attributes are read below and recycled straight after the two strings are
        // taken.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImpoinDashBoardPoints)
        // attachToRoot is true, so the inflated layout becomes this view's children.
        binding = ItemControllerImpoinDashboardPointsBinding.inflate(LayoutInflater.from(context), this, true)

        // Written by the global layout listeners below, so both stay 0 until the first layout pass
        // reports the real widths.
        var actualWidthRoot = 0
        var actualWidthLeft = 0

        binding.apply {
            llRoot.let {
                it.layoutParams.height = JavaUtils().getSizeByViewport(ROOT_HEIGHT, mContext)
            }
            ivScan.setOnClickListener(this@IMPoinDashboardPoint)
            rlMainPointArrow.setOnClickListener(this@IMPoinDashboardPoint)
            tvHistory.setOnClickListener(this@IMPoinDashboardPoint)
            binding.tvHistory.setOnClickListener(this@IMPoinDashboardPoint)
            rlFooterArrowEnd.setOnClickListener(this@IMPoinDashboardPoint)
            // Returning true consumes every touch, so the user cannot scroll this view; its
            // visible height changes only through its layout params.
            scrollView.setOnTouchListener { _, _ ->
                true
            }

            // These read the title and footer attributes of the ImpoinDashBoardPoints styleable; a
            // missing or empty value keeps the text from the layout.
            val headerText = array.getString(R.styleable.ImpoinDashBoardPoints_title)
            val footerText = array.getString(R.styleable.ImpoinDashBoardPoints_footer)
            array.recycle()
            if (headerText != null && headerText.isNotEmpty()) {
                tvHeader.text = headerText
            }
            if (footerText != null && footerText.isNotEmpty()) {
                tvFooter.text = footerText
            }


            // Records the left view's measured width on a layout pass, for the right view's width
            // below.
            rlLeftView.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    actualWidthLeft = rlLeftView.width
                    TraceUtils.logE("ImpoinDashboard", "ImpoinDashboard: actualWidth left: $actualWidthLeft")
                    rlLeftView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            llRoot.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    actualWidthRoot = llRoot.width
                    TraceUtils.logE("ImpoinDashboard", "ImpoinDashboard: actualWidth llRoot: $actualWidthRoot")
                    rlLeftView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // The right view takes the width left over by the left view inside the root
            rlRightView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Example: a root 1000 px wide with a left view 400 px wide gives the right
                    // view 600 px.
                    val newWidth = rlRightView.width;
                    TraceUtils.logE("ImpoinDashboard", "ImpoinDashboard: actualWidth right: $newWidth")
                    rlLeftView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Uses whatever the root and left listeners have stored so far; a value still
                    // at 0 feeds straight into this subtraction.
                    rlRightView.layoutParams.width = actualWidthRoot - actualWidthLeft
                }
            })

        }
        invalidate()
    }

    /**
     * Kept in dataJson, then populate fills the views; tiers supplies the message shown for
     * PLATINUM.
     */
    fun setData(dataJson: ImPointData, tiers: Tier) {
        this.dataJson = dataJson
        populate(dataJson, tiers)
    }

    private fun populate(data: ImPointData, tier: Tier) {
        // Raw text first; it is replaced by the points-styled version below whenever a context is
        // present.
        binding.tvMainPoints.text = data.redeemablePoints
        // Every step below needs the context; an exception is logged and stops the rest, so later
        // fields such as the progress bar and QR image keep their previous values.
        mContext?.let { itContext ->
            try {
                AppUtils.setTextWithPointsStyle(
                    itContext, binding.tvMainPoints, data.redeemablePoints, null
                )
                AppUtils.setTextWithPointsStyle(
                    itContext, binding.viewBasic.tvPoints, data.redeemablePointsBasic.toString(), null
                )
                AppUtils.setTextWithPointsStyle(
                    itContext, binding.viewBonus.tvPoints, data.redeemablePointsBonus.toString(), null
                )
                binding.tvQRCode.text = data.loyaltyId

                binding.viewBasic.tvLabel.text = mContext?.resources?.getString(R.string.bp)
                binding.viewBonus.tvLabel.text = mContext?.resources?.getString(R.string.bonus_point)


                // The basic expiry text is set only when basicExpiration is non-empty, the bonus
                // text only when its own message is non-empty; otherwise the labels keep their
                // earlier text.
                data.basicExpiration?.let {
                    if (it.isNotEmpty()) {
                        binding.viewBasic.tvExpiryPoints.text = data.basicExpiryMsg?.toSpanned()
                    }
                }
                data.bonusExpiryMsg?.let {
                    if (it.isNotEmpty()) {
                        binding.viewBonus.tvExpiryPoints.text = data.bonusExpiryMsg.toSpanned()
                    }
                }

                // Values that are missing or not plain digits become 0; for example "1,500" fails
                // isDigitsOnly because of the comma. A digit string too large for Int makes toInt
                // throw, which the catch below logs.
                val pointsToNeedToNextLevel =
                    if (data.pointsToNextTierLevel != null && data.pointsToNextTierLevel.isNotEmpty() && TextUtils.isDigitsOnly(data.pointsToNextTierLevel)) data.pointsToNextTierLevel.toInt() else 0
                val totalPoints: Int =
                    if (!data.redeemablePoints.isNullOrEmpty() && TextUtils.isDigitsOnly(data.redeemablePoints)) {
                        data.redeemablePoints.toInt()
                    } else {
                        0
                    }
                // PLATINUM has no next tier, so the bar's max equals the points held and it shows
                // full whenever those points are above 0.
                if (data.tierLevel.equals("PLATINUM", true)) {
                    binding.tvNextTierDesc.text = tier.unlockmsg
                    binding.progressBar.max = totalPoints
                    binding.progressBar.setProgressCompat(totalPoints, true)
                } else {
                    binding.tvNextTierDesc.text = HtmlCompat.fromHtml(
                        "<b>" + AppUtils.fetchDecimalFormatter(
                            data.pointsToNextTierLevel ?: ""
                        ) + " " + itContext.resources.getString(
                            R.string.poin
                        ) + "</b> " + itContext.resources.getString(R.string.mtnt),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Example: 300 points held and 200 still needed give max 500 and progress 300,
                    // a bar 60% filled.
                    binding.progressBar.max = totalPoints + pointsToNeedToNextLevel
                    binding.progressBar.setProgressCompat(totalPoints, true)
                }
                generateQRImage(data.loyaltyId)
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    /**
     * An empty ID leaves the previous QR image in place; encoding failures are printed and also
     * leave the image unchanged.
     */
    private fun generateQRImage(loyaltyId: String) {
        try {
            if (loyaltyId.isNotEmpty()) {
                val bitmap = QRUtils().encodeAsBitmap(
                    loyaltyId,
                    200f
                )
                binding.ivQR.setImageBitmap(bitmap)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initClick(callback: DashboardCallback) {
        this.callback = callback
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivScan -> {
                // The scan icon toggles the QR panel; opening it also opens the points panel if
                // that is closed.
                if (binding.rlQRDetails.visibility == VISIBLE) {
                    collapseView()
                } else {
                    // Must be read before the points panel is opened below, so it reflects the
                    // state the user had.
                    isExpandedMainPoints = isExpandedMainPointsArrow()
                    AnimationUtils().expandsHorizontal(binding.rlQRDetails)
                    if (binding.rlPoints.visibility == GONE) {
                        binding.scrollView.layoutParams.let {
                            // The scroll view is resized before the panel expands so the opened
                            // content has room.
                            it.height = JavaUtils().getSizeByViewport(MAX_HEIGHT, mContext)
                        }
                        binding.ivArrowUpDown.setImageResource(com.selvifen.uitemplates.R.drawable.circle_chevron_right_gray)
                        AnimationUtils().expands(binding.rlPoints)
                        AnimationUtils().adjustHeight(
                            binding.llRoot, JavaUtils().getSizeByViewport(MAX_HEIGHT, mContext)
                        )
                        binding.ivScan.setImageResource(R.drawable.ic_qr_expand)
                    }
                }
            }
            R.id.rlMainPointArrow -> {
                // The arrow toggles the points panel based on its current visibility.
                if (binding.rlPoints.visibility == VISIBLE) {
                    collapseArrowAction()
                } else {
                    expandArrowAction()
                }
            }
            // Both taps pass an empty string as the data argument.
            R.id.tvHistory -> callback?.onViewClicked(DashboardCallback.TYPE_HISTORY, "")
            R.id.rlFooterArrowEnd -> callback?.onViewClicked(DashboardCallback.TYPE_FOOTER, "")
        }
    }

    fun isExpandedMainPointsArrow(): Boolean {
        return binding.rlPoints.visibility == VISIBLE
    }

    /**
     * Sets the scroll view to MAX_HEIGHT, shows the up chevron, expands the panel and animates the
     * root to the same height.
     */
    private fun expandArrowAction() {
        binding.scrollView.layoutParams.let {
            it.height = JavaUtils().getSizeByViewport(MAX_HEIGHT, mContext)
        }
        binding.ivArrowUpDown.setImageResource(R.drawable.ic_solid_gray_black_chevron_up)
        AnimationUtils().expands(binding.rlPoints)
        AnimationUtils().adjustHeight(binding.llRoot, JavaUtils().getSizeByViewport(MAX_HEIGHT, mContext))
    }

    /**
     * Leaves the scroll view's height as it was and only animates the root down to MIN_HEIGHT.
     */
    private fun collapseArrowAction() {
        binding.ivArrowUpDown.setImageResource(R.drawable.ic_solid_gray_black_chevron_down)
        AnimationUtils().collapses(binding.rlPoints)
        AnimationUtils().adjustHeight(binding.llRoot, JavaUtils().getSizeByViewport(MIN_HEIGHT, mContext))
    }

    fun setBackgroundColor(drawable: Drawable) {
        binding.llRoot.background = drawable
    }

    fun setProgressBarColor(color: Int) {
        binding.progressBar.setIndicatorColor(color)
    }

    /**
     * Enabled shows the scan and history controls and the progress elements and hides the locked
     * overlay; disabled hides them, closes both panels and shows the locked overlay.
     */
    fun setViewEnabled(canEnable: Boolean) {
        if (canEnable) {
            binding.apply {
                ivScan.visibility = VISIBLE
                rlPointHistory.visibility = VISIBLE
                // expandArrowAction runs 150 ms later on the main thread, after this call has set
                // the visibilities and returned.
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    expandArrowAction()
                }, 150)

                tvHeader.visibility = VISIBLE
                tvHeader.visibility = VISIBLE
                progressBar.visibility = VISIBLE
                tvNextTierDesc.visibility = VISIBLE

                rlPointLocked.visibility = View.GONE
            }
        } else {
            binding.apply {
                // INVISIBLE keeps the scan icon's space in the layout, unlike GONE used for the
                // history row.
                ivScan.visibility = INVISIBLE
                rlPointHistory.visibility = View.GONE
                // The QR panel is closed only if it is open, while the points panel is collapsed
                // in every case.
                if (binding.rlQRDetails.visibility == VISIBLE) {
                    collapseView()
                }
                collapseArrowAction()

                tvHeader.visibility = View.GONE
                rlPointLocked.visibility = VISIBLE
                tvLockedHeader.visibility = VISIBLE
            }
        }
    }

    /**
     * Hides the header, progress bar and tier description and switches the locked overlay to the
     * unlock icon and message; it leaves the overlay's own visibility unchanged.
     */
    fun unlockLevel(title: String) {
        binding.apply {
            tvHeader.visibility = INVISIBLE
            progressBar.visibility = INVISIBLE
            tvNextTierDesc.visibility = INVISIBLE
            mContext?.let { itContext ->
                ivLocked.setImageResource(R.drawable.ic_impoin_unlock)
                tvLockedHeader.text = itContext.resources.getString(R.string.youve_unlocked_this)
            }
        }
    }

    /**
     * Shows how far the user got toward a tier that is still locked, with a bold points count in
     * the message.
     */
    fun lockLevel(
        previousTierInfo: Tier, data: ImPointData?, activeTierMaxPoints: String, title: String
    ) {
        binding.apply {
            tvHeader.visibility = INVISIBLE
            progressBar.visibility = VISIBLE
            tvNextTierDesc.visibility = VISIBLE

            mContext?.let { itContext ->
                ivLocked.setImageResource(R.drawable.ic_impoin_dark_lock)
                tvLockedHeader.text =
                    itContext.resources.getString(R.string.ydhep)
            }

            val tierLevel = previousTierInfo.tier
            val tierMaxPoints = previousTierInfo.maxpoints
            var lockedMsg = previousTierInfo.unlockmsg
            val pointsLeft = data?.pointsToNextTierLevel
            if (!pointsLeft.isNullOrEmpty()) {
                // These toInt calls throw NumberFormatException on non-numeric strings, and
                // nothing here catches it, so it reaches the caller.
                val endPoints = tierMaxPoints.toInt()
                // Example: maxpoints "1000", activeTierMaxPoints "500", pointsLeft "200" and a
                // different tier give 1000 - (500 - 200) = 700, so the bar shows 300 of 1000; with
                // the same tier, currentProgress is 200 and the bar shows 800.
                val currentProgress = if (data?.tierLevel.equals(tierLevel, true)) {
                    pointsLeft.toInt()
                } else {
                    tierMaxPoints.toInt() - (activeTierMaxPoints.toInt() - pointsLeft.toInt())
                }
                val previousPoints = tierMaxPoints.toInt() - currentProgress
                progressBar.max = endPoints
                progressBar.setProgressCompat(previousPoints, true)
                // A message without the placeholder gets one put in front, so the points count
                // always appears.
                if (!lockedMsg.contains("!POINTS!")) {
                    lockedMsg = "!POINTS!" + " " + lockedMsg
                }
                // The unit string is appended right after the formatted number, with no space
                // between them.
                val points = Utils().fetchDecimalFormatter(
                    currentProgress.toString()
                ) + mContext?.resources?.getString(R.string.poin)
                val decimalPoints = points
                lockedMsg = lockedMsg.replace("!POINTS!", points)
                val spannable = SpannableString(lockedMsg)
                val tf = AppFonts.getInstance(mContext).getNotosanBold()

                // The first occurrence of the points text in the final message is the range made
                // bold.
                val startIndex = lockedMsg.indexOf(decimalPoints)
                val length = decimalPoints.length

                spannable.setSpan(
                    tf?.style?.let { StyleSpan(it) }, startIndex, startIndex + length, 0
                )
                tvNextTierDesc.setText(spannable, TextView.BufferType.NORMAL)
            }
        }
    }

    private fun collapseView() {
        // The QR panel always closes; the points panel closes too only if it was closed before the
        // QR panel opened.
        AnimationUtils().collapsesHorizontal(binding.rlQRDetails)
        if (isExpandedMainPoints) return
        if (binding.rlPoints.visibility == VISIBLE) {
            AnimationUtils().collapses(binding.rlPoints)
            AnimationUtils().adjustHeight(binding.llRoot, JavaUtils().getSizeByViewport(MIN_HEIGHT, mContext))
            // Uses the view's own handler; the icons switch back 300 ms later, after the collapse
            // has begun.
            handler.postDelayed({
                binding.ivScan.setImageResource(R.drawable.qrcode)
                binding.ivArrowUpDown.setImageResource(R.drawable.ic_solid_gray_black_chevron_down)
            }, 300)
        }
    }

    fun changeFooterValues(title: String) {
        // Fills the sbf format string with the given title.
        binding.tvFooter.text = context.resources.getString(R.string.sbf, title)
    }

    /**
     * type tells the receiver which control was tapped, using the codes below.
     */
    interface DashboardCallback {
        fun onViewClicked(type: Int, data: Any?)

        companion object {
            const val TYPE_HISTORY = 1
            const val TYPE_FOOTER = 2

        }
    }

}
