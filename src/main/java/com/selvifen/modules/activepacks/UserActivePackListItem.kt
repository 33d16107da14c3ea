/*
 * Shows one card in a list of active packs or subscriptions, or an "add more" card when the item's
 * add flag is set. The owner creates it through newInstance and then sets the list size, click
 * listener, list type and parent before the view exists, because onViewCreated reads all four.
 * onViewCreated decides the expiry styling, sorts the pack's quotas by benefit type, and fills the
 * call grid and the quota, SMS and credit cards. For fair-use quotas it builds a gradient seek bar
 * whose thumb is a layout drawn into a bitmap. The "more details" toggles show or hide a shared
 * details list and ask the parent to recompute height.
 */
package com.selvifen.modules.activepacks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.Quota
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.activepacks.model.ListDataClass
import com.selvifen.modules.buy.adapter.PackDetailsRVAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPackageCardLayoutBinding
import com.ixranix.bimatri.databinding.UserAcivePackListItemBinding
import com.ixranix.dynamicstrings.AppStrings

import kotlin.jvm.JvmStatic

/**
 * Shared click listener, list type and parent come from setters rather than from fragment
 * arguments, so they must be set before the view is created.
 */
class UserActivePackListItem : BaseFragment() {
    lateinit var binding: UserAcivePackListItemBinding
    var listData: ListDataClass? = null
    private var packListSize: Int = 0
    private var isSubscriptionList = false
    /**
     * Screen name sent with the screen-view log and with every logEvent call below.
     */
    private val mState = "account_packageDetail"
    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Codes passed to setPackDetails to choose how its totals are formatted: byte sizes for quota,
     * plain counts for SMS, and formatter output for credit.
     */
    private val quotaPack= 1
    private val smsPack= 2
    private val creditPack= 3
    /**
     * Both colours start neutral and are set again in onViewCreated before any adapter or card
     * reads them, turning red or orange for a pack that is expiring soon.
     */
    private var progressColor = R.color.hpe_voucher_progress
    private var creditProgressColor = R.color.hpe_voucher_progress

    private lateinit var parent: UserActivePacksFragment
    private var userActivePacksFragment: UserActivePacksFragment? = null

    /**
     * Inflated again on each setFupValue call and drawn into the seek bar thumb by getThumb.
     */
    private var thumbView: View? = null
    /**
     * Both arrays stay empty until onViewCreated fills them, and getThumb indexes them 0 to 3, so
     * the FUP helpers may only run after that point.
     */
    private var colorIntArray: IntArray = intArrayOf()
    private var drawableArray: Array<Drawable?> = arrayOf()

    companion object {
        @JvmStatic
        fun newInstance(listDataObj: ListDataClass): UserActivePackListItem {
            return UserActivePackListItem().apply {
                this.listData = listDataObj
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserAcivePackListItemBinding.inflate(layoutInflater)

        // Logs the screen view under mState each time the view is inflated.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.mUserType
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Four colours in the order green, yellow, orange, red. They serve as the stops of the
            // seek bar gradient and as thumb text colours chosen by percentage band.
            colorIntArray = intArrayOf(
                ContextCompat.getColor(mContext, com.selvifen.controls.R.color.fup_1),
                ContextCompat.getColor(mContext, com.selvifen.controls.R.color.fup_2),
                ContextCompat.getColor(mContext, com.selvifen.controls.R.color.fup_3),
                ContextCompat.getColor(mContext, com.selvifen.controls.R.color.fup_4)
            )

            drawableArray = arrayOf(
                ContextCompat.getDrawable(mContext, com.selvifen.controls.R.drawable.fup_thumb_green),
                ContextCompat.getDrawable(mContext, com.selvifen.controls.R.drawable.fup_thumb_yellow),
                ContextCompat.getDrawable(mContext, com.selvifen.controls.R.drawable.fup_thumb_orange),
                ContextCompat.getDrawable(mContext, com.selvifen.controls.R.drawable.fup_thumb_red)
            )
        if(parentFragment is UserActivePacksFragment)
            userActivePacksFragment = (parentFragment as UserActivePacksFragment)?.let { it }

         // Nothing below runs when listData is null, not even the package or subscription label.
         listData?.let {
            // Add-flag items show only the "add more" row, with a white background, and hide the
            // pack card and the expiry banner.
            if (it.isAddFlag) {
                binding.llAddMore.setOnClickListener(onItemClickListener)
                binding.llAddMore.visibility = View.VISIBLE
                binding.llPackCard.visibility = View.GONE
                binding.clExpiringMsg.visibility = View.GONE
                binding.mainPackLayout.background =
                   mContext.resources?.let {  ResourcesCompat.getDrawable(
                       it,R.drawable.bg_white_corner,null) }
                // With a list size of exactly 1 the card shows a title plus a description and logs
                // a screenview with that title. Any other size changes only the plus icon by list
                // type and hides the description.
                if(packListSize == 1) {
                    if (isSubscriptionList) {
                        binding.tvTitle.text =
                            AppStrings.getInstance().getString(mContext, "you_dont_have_active_subs",R.string.you_dont_have_active_subs)
                        binding.tvDesc.text =
                            AppStrings.getInstance().getString(mContext, "click_plus_icon_text",R.string.click_plus_icon_text)
                        binding.tvDesc.visibility = View.VISIBLE
                    }
                    else {
                        binding.tvTitle.text =
                            AppStrings.getInstance().getString(mContext, "add_more_package_or_subscription",R.string.add_more_package_or_subscription)
                        binding.tvDesc.visibility = View.VISIBLE
                        binding.tvDesc.text =
                            AppStrings.getInstance().getString(mContext, "click_plus_package_text",R.string.click_plus_package_text)
                    }
                    logEvent(
                        mState,
                        "screenview",
                        eventCategory = "Package detail",
                        eventLabel = binding.tvTitle.text.toString(),
                        "packageDetail", 2)
                } else {
                    if (isSubscriptionList) {
                        binding.ivAddSubscription.setImageResource(R.drawable.ic_light_gray_bg_black_plus)
                    } else {
                        binding.ivAddSubscription.setImageResource(R.drawable.ic_red_bg_white_plus)
                    }
                    binding.tvTitle.text =
                        AppStrings.getInstance().getString(mContext, "add_more_package_or_subscription",R.string.add_more_package_or_subscription_bima)
                    binding.tvDesc.visibility = View.GONE
                }

            } else {
                with(binding) {
                    // The menu, FUP info and local-info icons all share the listener the owner
                    // supplied, so it has to tell them apart by view.
                    ivMenu.setOnClickListener(onItemClickListener)
                    ivFupInfo.setOnClickListener(onItemClickListener)
                    llAddMore.visibility = View.GONE
                    llPackCard.visibility = View.VISIBLE
                    // Removes rows from an earlier pass so that setMoreDetails does not add
                    // duplicates when the view is created again.
                    llMoreDetails.removeAllViews()
                    tvMoreDetails.setOnClickListener {
                        logEvent(
                            mState,
                            "click_btn",
                            eventCategory = "Package detail",
                            eventLabel = tvMoreDetails.text.toString(),
                            "packageDetail", 2)

                        // Toggles the shared details list; a turn of -180 degrees opens it and
                        // +180 closes it, so the arrow returns to where it started.
                        if (llMoreDetails.isVisible) {
                            ivArrow.animate().rotationBy(180f).start()
                            llMoreDetails.visibility = View.GONE
                            tvMoreDetails.text = mContext.resources?.getString(R.string.more_details) ?: ""
                        } else {
                            ivArrow.animate().rotationBy(-180f).start()
                            llMoreDetails.visibility = View.VISIBLE
                            tvMoreDetails.text = mContext.resources?.getString(R.string.hidedetails) ?: ""
                        }

                        // parent is lateinit and only set through setParent; tapping before that
                        // throws UninitializedPropertyAccessException.
                        parent.calculateHeight(view)
                    }

                    tvPackNameText.text = listData?.packListData?.serviceDescription
                    if(it.packListData.isLocalQuota()) {
                        binding.ivLocalInfo.visible()

                        binding.ivLocalInfo.setOnClickListener(onItemClickListener)
                    }
                    else
                        binding.ivLocalInfo.gone()
                    if (isSubscriptionList) {
                        // Subscriptions show the raw end date, while packs show the server's
                        // expiry message.
                        tvEndsOnText.text = it.packListData.endDate
                    } else {
                        tvEndsOnText.text = it.packListData.expMsg
                    }

                    val quotaList: ArrayList<Quota> = arrayListOf()
                    val callList: ArrayList<Quota> = arrayListOf()
                    val smsList: ArrayList<Quota> = arrayListOf()
                    val rupiahList: ArrayList<Quota> = arrayListOf()
                    var daysLeft: Int? = 0
                    // Any empty endDate, null parse result or exception yields false, so the card
                    // falls back to normal styling. A daysLeft of 0 to 7 counts as expiring soon;
                    // a negative value is a pack already past its end. Example: an end date 3 days
                    // away gives 3, which is expiring.
                    val isExpiringSoon = try {
                        if (it.packListData.endDate.length > 0) {
                           // Converts the end date from DATE_FORMAT_29 to DATE_FORMAT_24 before
                           // counting days. When the conversion gives null, daysLeft becomes null
                           // and the pack is treated as not expiring.
                           val date= DateUtils().formatDate(it.packListData.endDate,DateUtils.DATE_FORMAT_29,DateUtils.DATE_FORMAT_24)
                            daysLeft = date?.let { formattedDate ->
                                DateUtils().getPackValidDaysCount(
                                 formattedDate,
                                     it.packListData.endTime?:"00:00" ).toInt()
                            }
                            if (daysLeft == null) false else daysLeft.toInt() in 0..7
                        } else false
                    } catch (e: Exception) {
                        false
                    }

                    // Expiring packs get red progress, an orange credit bar, a red gradient frame
                    // and a days-left badge, and the "more details" control is hidden.
                    if (isExpiringSoon && !isSubscriptionList)  {

                        tvMoreDetails.visibility = View.GONE
                        ivArrow.visibility = View.GONE
                        progressColor = R.color.pigment_red
                        creditProgressColor = R.color.orange4
                        binding.mainPackLayout.background =
                            mContext.resources?.let { ResourcesCompat.getDrawable(it,R.drawable.red_linear_gradient,null) }
                        binding.llPackCard.background =
                            mContext.resources?.let {  ResourcesCompat.getDrawable(it,R.drawable.bg_solid_white_16_radius,null) }
                        // Example: daysLeft 3 is inserted into the days_left string as "3".
                        tvDaysLeft.text = AppStrings.getInstance().getString(mContext, "days_left",R.string.days_left,daysLeft.toString())
                        tvDaysLeft.visibility = View.VISIBLE

                        when {
                            isSubscriptionList -> {
                                binding.tvExpiringMsg.setText("")
                                binding.clExpiringMsg.visibility = View.GONE
                            }
                            // daysLeft here is within 0 to 7. A value of 1 picks the tomorrow
                            // message, 0 picks today, and 2 to 7 picks the "in days" message with
                            // the number filled in, so a value of 5 shows 5.
                            daysLeft == 1 -> {
                                tvExpiringMsg.text =
                                    AppStrings.getInstance().getString(mContext, "oh_no_package_is_expiring_tomorrow",R.string.oh_no_package_is_expiring_tomorrow)
                                binding.clExpiringMsg.visibility = View.VISIBLE
                            }
                            daysLeft == 0 -> {
                                tvExpiringMsg.text =
                                    AppStrings.getInstance().getString(mContext, "oh_no_package_is_expiring_today",R.string.oh_no_package_is_expiring_today)
                                binding.clExpiringMsg.visibility = View.VISIBLE

                            }
                            else -> {
                                tvExpiringMsg.text =
                                    AppStrings.getInstance().getString(mContext, "oh_no_package_is_expiring_in_days",R.string.oh_no_package_is_expiring_in_days,daysLeft.toString())
                                binding.clExpiringMsg.visibility = View.VISIBLE

                            }
                        }

                    } else {
                        // Brings back neutral colours and white backgrounds so that a pack that is
                        // no longer expiring is not left with red styling.
                        progressColor = R.color.hpe_voucher_progress
                        creditProgressColor = R.color.hpe_voucher_progress
                        binding.mainPackLayout.background =
                            mContext.resources?.let {  ResourcesCompat.getDrawable(
                                it,R.drawable.bg_white_corner,null) }
                        binding.llPackCard.background =
                            mContext.resources?.let {  ResourcesCompat.getDrawable(
                                it,R.drawable.white_linear_gradient,null) }
                        tvDaysLeft.visibility = View.GONE
                        binding.clExpiringMsg.visibility = View.GONE
                    }

                    // RUPIAH and CREDIT share one list for the credit card. Any other benefit type
                    // is left out of every list but is still checked for the FUP flag.
                    listData?.packListData?.quotas?.forEach {
                        when (it.benefitType) {
                            "DATA" -> quotaList.add(it)
                            "VOICE" -> callList.add(it)
                            "SMS" -> smsList.add(it)

                            "RUPIAH" -> {
                                rupiahList.add(it)
                            }
                            "CREDIT" -> {
                                rupiahList.add(it)
                            }
                        }

                        // The FUP block shows its container and title but hides the seek bar and
                        // its min and max labels. The labels are still filled, so showing them
                        // later needs no more setup.
                        if(it.isfup) {
                            binding.rlFup.visible()
                            binding.tvFupTitle.visible()
                            binding.fupSeekBar.gone()
                            binding.tvMinValue.gone()
                            binding.tvMaxValue.gone()
                            binding.fupSeekBar.isEnabled = false
                            binding.tvMinValue.text = AppUtils.convertBytesToReadableFormats(0, it.quotaUnit)
                            binding.tvMaxValue.text = AppUtils.convertBytesToReadableFormats(it.initialQuota, it.quotaUnit)
                            // Must run before setFupValue so the gradient track is in place before
                            // the thumb and progress are set.
                            setProgressTrackColor()
                            // Used amount is initial minus remaining; remaining 0 gives the full
                            // initial. Example: initial 1000 with remaining 700 gives used 300.
                            if (it.remainingQuota == 0.toLong()) {
                                setFupValue(it.initialQuota, it.initialQuota.toInt(), it.quotaUnit)
                            }else {
                                setFupValue(it.initialQuota - it.remainingQuota, it.initialQuota.toInt(), it.quotaUnit)
                            }
                        }
                    }
                    // Each data quota adds a row with remaining over initial, both formatted in
                    // the quota's unit, and the days until that quota's expiry date.
                    quotaList.forEach {
                        var dataFormula = ""
                        dataFormula= "${AppUtils.convertBytesToReadableFormats(it.remainingQuota,it.quotaUnit)}" +
                                "/${AppUtils.convertBytesToReadableFormats(it.initialQuota,it.quotaUnit)}"

                        setMoreDetails(
                            it.description,
                            dataFormula,
                            "${DateUtils().getDaysDifference(it.expiryDate.toString(),DateUtils.DATE_FORMAT_1)} ${AppStrings.getInstance().getString(mContext, "days",R.string.days)}"
                        )
                    }


                        // The call grid is always configured, even when callList is empty. Its
                        // adapter takes progressColor, which was set above for this pack.
                        binding.rvCall.layoutManager = getGridLayoutManager(callList.size)
                        val callAdapter = PackDetailsRVAdapter(mContext)
                        callAdapter.setIcon(R.drawable.ic_call_outcoming)
                        callAdapter.setProgressColor(progressColor)
                        callAdapter.mItems = callList
                        callAdapter.notifyDataSetChanged()
                        binding.rvCall.adapter = callAdapter


                    if (quotaList.isNotEmpty()) {
                    binding.llPackQuota.root.visibility = View.VISIBLE
                        // The quota card passes the opposite of the expiry flag as isLast, while
                        // SMS and credit pass false. Credit uses creditProgressColor instead of
                        // progressColor.
                        setPackDetails(binding,quotaList,progressColor,binding.llPackQuota,R.drawable.ic_gray_globe,"quota",R.string.quota,!isExpiringSoon,quotaPack)

                    }

                    if (smsList.size > 0) {
                    binding.llSms.root.visibility = View.VISIBLE
                        setPackDetails(binding,smsList,progressColor,binding.llSms,R.drawable.ic_comment_text,"sms",R.string.sms,false,smsPack)

                    }

                    if (rupiahList.size > 0) {
                    binding.llCredit.root.visibility = View.VISIBLE
                        setPackDetails(binding,rupiahList,creditProgressColor,binding.llCredit,R.drawable.ic_credit_plus,"credit",R.string.credit,false,creditPack)

                    }

                }
            }

            // Labels the card by list type; this runs for both add-flag and pack items.
            if(!isSubscriptionList)
                binding.tvPackageText.text = AppStrings.getInstance().getString(mContext, "_package",R.string._package)
            else if(isSubscriptionList)
                binding.tvPackageText.text = AppStrings.getInstance().getString(mContext, "subscription",R.string.subscription)
        }
    }

    /**
     * Read in onViewCreated to choose the add card's content, so it must be called before the view
     * is created.
     */
    fun setListSize(packListSize: Int) {
        this.packListSize = packListSize
    }
    fun setItemClickListener(onItemClickListener: View.OnClickListener) {
        this.onItemClickListener = onItemClickListener
    }
    fun isSubscriptionList(isSubscriptionList: Boolean) {
        this.isSubscriptionList = isSubscriptionList
    }

    /**
     * Two-column grid where an odd-sized list lets its last item span both columns. Example: 3
     * items gives spans 1, 1, 2; 4 items all get span 1.
     */
    private fun getGridLayoutManager(listSize: Int): RecyclerView.LayoutManager {
        val layoutManager: GridLayoutManager =
            GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                return if (listSize % 2 == 0) {
                    1
                } else {
                    if (position == listSize - 1) {
                        2
                    } else {
                        1
                    }
                }

            }
        }
        return layoutManager
    }

    /**
     * Inflates one detail row with no parent and appends it to the shared llMoreDetails list.
     */
    private fun setMoreDetails(key: String?, dataUsed: String?, validForDays: String?) {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.row_pack_more_details, null, false)
        view.apply {
            val tvKey = view.findViewById<CustomTextView>(R.id.tvKey)
            tvKey.text = key
            val tvDataUsed = view.findViewById<CustomTextView>(R.id.tvDataUsed)
            tvDataUsed.text = dataUsed

            val tvValidForDays = view.findViewById<CustomTextView>(R.id.tvValidForDays)
            tvValidForDays.text = validForDays
        }
        binding.llMoreDetails.addView(view)

    }

    /**
     * Fills one summary card from a group of quotas. total sums remainingQuota and used sums
     * initialQuota, and unit keeps the last quota's unit. The card's progress bar then shows total
     * out of used.
     */
    private fun setPackDetails(binding:UserAcivePackListItemBinding,list:ArrayList<Quota>, progressColor:Int,
                               details:RowPackageCardLayoutBinding,image:Int,key:String,value:Int,isLast:Boolean,packType:Int) {
        details.tvQuotaName.text =
            AppStrings.getInstance().getString(mContext, key,value)
        details.tvQuotaName.setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
        var total = 0L
        var used = 0L
        var unit = ""
        list.forEach {
            total += it.remainingQuota
            used += it.initialQuota
            unit = it.quotaUnit
        }
        when (packType) {
            quotaPack -> {
                // Quota values are byte-formatted, with the initial value wrapped in the
                // quota_value string.
                details.tvInitialValue.text = mContext.resources?.getString(R.string.quota_value, AppUtils.convertBytesToReadableFormat(used, unit?:""))
                details.tvRemainingValue.text =
                    AppUtils.convertBytesToReadableFormat(total, unit?:"")
            }
            smsPack -> {
                // SMS shows raw counts. Example: initial sum 100 and remaining sum 40 give
                // two_replacements("/", "100") and two_replacements("", "40").
                details.tvInitialValue.text = mContext.getString(R.string.two_replacements, "/", "$used")
                details.tvRemainingValue.text =
                    mContext.getString(R.string.two_replacements, "", "$total")

            }
            creditPack -> {
                details.tvInitialValue.text = mContext.getString(R.string.two_replacements, "/", AppUtils.fetchFormatter("$used"))
                details.tvRemainingValue.text =
                    mContext.getString(R.string.two_replacements, "", AppUtils.fetchFormatter("$total"))
            }
        }

        // The Long sums are divided by a common factor so that they fit in Int.
        val scale = used / Int.MAX_VALUE + 1
        // Example: used 5,000,000,000 gives scale 5,000,000,000 / 2,147,483,647 + 1 = 3, so max is
        // 1,666,666,666. For used up to Int.MAX_VALUE, scale is 1 and the values pass through
        // unchanged.
        details.pbProgress.max = (used / scale).toInt()
        details.pbProgress.progress = (total / scale).toInt()
        details.pbProgress.setIndicatorColor(ContextCompat.getColor(mContext,progressColor))
        // The bar is made visible only when the initial sum is positive; otherwise it keeps the
        // layout's visibility.
        if (used > 0) {
            details.pbProgress.visibility=View.VISIBLE
        }
        // Only the quota card of a non-subscription pack gets its own "more details" control.
        if(!isSubscriptionList && list.isNotEmpty() && key.equals("quota", ignoreCase = true)) {
            details.tvMoreDetails.visibility = View.VISIBLE
            details.ivArrow.visibility = View.VISIBLE
        }
        else {
            details.tvMoreDetails.visibility = View.GONE
            details.ivArrow.visibility = View.GONE
        }
        // Toggles the same shared llMoreDetails list as the card-level control, then asks the
        // parent to recompute height from this fragment's root view.
        details. tvMoreDetails.setOnClickListener { view ->

            if (binding.llMoreDetails.isVisible) {
                details.ivArrow.animate().rotationBy(180f).start()
                binding.llMoreDetails.visibility = View.GONE
                details. tvMoreDetails.text = mContext.resources?.getString(R.string.more_details) ?: ""
            } else {
                details.ivArrow.animate().rotationBy(-180f).start()
                binding.llMoreDetails.visibility = View.VISIBLE
                details. tvMoreDetails.text = mContext.resources?.getString(R.string.hidedetails) ?: ""
            }

            parent.calculateHeight(requireView())

        }

    }

    /**
     * Lets the owner find which pack this card shows, for example from the shared click listener.
     */
    fun getSelectedPackData(): ListDataClass? {
        return listData
    }

    /**
     * Draws the FUP track as a left-to-right gradient of the four colours, as wide as the screen.
     * Its height and its top and bottom insets come from JavaUtils.getSizeByViewport for 4 and 12.
     * With splitTrack off the track is not split around the thumb, and disabling the bar stops the
     * user from dragging it.
     */
    private fun setProgressTrackColor() {
        val gradientDrawable =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colorIntArray
        ).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 10f
        }
        val paddingTop: Int = JavaUtils().getSizeByViewport(12, mContext)
        val displayMetrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height: Int = JavaUtils().getSizeByViewport(4, mContext)
        gradientDrawable.setSize(width, height)

        binding.fupSeekBar.progressDrawable = InsetDrawable(gradientDrawable, 0, paddingTop, 0, paddingTop)
        binding.fupSeekBar.splitTrack = false
        binding.fupSeekBar.isEnabled = false
    }

    private fun setFupValue(used: Long, total: Int, unit: String) {
        // Inflated fresh each call, so getThumb measures a new view. That measuring sets the
        // measuredWidth used by the offset maths below.
        thumbView = LayoutInflater.from(mContext).inflate(R.layout.layout_seekbar_thumb, null, false)
        val thumb: Drawable = getThumb(used, total, unit)
        binding.fupSeekBar.thumb = thumb
        thumbView?.let{
        // percent is used out of total, perPercent is the amount per 1%, and perUsage is what
        // remains. Example: total 1000 and used 300 give percent 30, perPercent 10 and perUsage
        // 700.
        val percent = if (used > 0 && total > 0) ((100 * used) / total).toInt() else 0
        val perPercent = if (total > 0) total / 100 else 0
        val perUsage = (total - used).toInt()
        // A total of 0 falls back to a max of 100 so the bar still has a range.
        binding.fupSeekBar.max = if (total == 0) 100 else total
            // When percent is at most half the thumb's measured width, progress is shifted forward
            // by a width-based offset. Example: width 120, total 1000 and used 300 (even) give 300
            // + (60*10)/4 - 20 + 1 = 431.
            if (percent <= it.measuredWidth / 2) {
                if (perPercent / 2 > 0) {
                    if (used % 2 == 0L)
                        binding.fupSeekBar.progress = (used + (it.measuredWidth / 2 * perPercent) / 4 - perPercent * 2 + 1).toInt()
                    else
                        binding.fupSeekBar.progress = (used + (it.measuredWidth / 2 * perPercent) / 4 - (perPercent / 2 * 3)).toInt()
                } else
                    binding.fupSeekBar.progress = (used + (it.measuredWidth / 2) / 4 - 3).toInt()
            } else if (used > total - perUsage && used < total) {
                if (perPercent / 2 > 0) {
                    if (used % 2 == 0L)
                        binding.fupSeekBar.progress = (used - (it.measuredWidth / 2 * perPercent) / 4 + (perPercent * 2 + 1)).toInt()
                    else
                        binding.fupSeekBar.progress = (used - (it.measuredWidth / 2 * perPercent) / 4 + (perPercent / 2 * 3)).toInt()
                } else
                    binding.fupSeekBar.progress = (used - (it.measuredWidth / 2 / 4 + 3)).toInt()
            } else if ( used.toInt() == total) {
                if (perPercent / 2 > 0){
                    if(used % 2 == 0L)
                        binding.fupSeekBar.progress = (used-(it.measuredWidth/2/2*perPercent)/2 +(perPercent*2+1)).toInt()
                    else
                        binding.fupSeekBar.progress = (used-(it.measuredWidth/2/2*perPercent)/2 +(perPercent/2*3)).toInt()
                }else
                    binding.fupSeekBar.progress = (used-(it.measuredWidth/2/4+3)).toInt()
            } else
                binding.fupSeekBar.progress = used.toInt()

            // Logs the final progress and max for tracing.
            TraceUtils.logE("PROGRESSS", binding.fupSeekBar.progress.toString())
            TraceUtils.logE("MAXXX", binding.fupSeekBar.max.toString())
        }
    }

    /**
     * Renders the thumb layout into a bitmap. The seek bar gets a static image, so later changes
     * to thumbView do not reach it without another call.
     */
    private fun getThumb(used: Long, total: Int, unit: String): Drawable {
        if (thumbView != null) {
            val tvProgress = thumbView!!.findViewById<TextView>(R.id.tvProgress)
            val llThumbBackground = thumbView!!.findViewById<LinearLayout>(R.id.llThumbBackground)
            tvProgress.text = AppUtils.convertBytesToReadableFormat(used, unit)
            // Percentage of used out of total, using integer division; it is 0 when either value
            // is not positive.
            val percent = if (used > 0 && total > 0) ((used * 100) / total).toInt() else 0

            // Bands: 0–20 picks green, 21–45 yellow, 46–70 orange, 71–100 red. Example: 300 of
            // 1000 is 30, so yellow. Above 100 no branch matches and the layout's own colours
            // stay.
            if (percent in 0..20) {
                tvProgress.setTextColor(colorIntArray[0])
                llThumbBackground.setBackground(drawableArray[0])
            } else if (21 <= percent && percent < 46) {
                tvProgress.setTextColor(colorIntArray[1])
                llThumbBackground.setBackground(drawableArray[1])
            } else if (46 <= percent && percent < 71) {
                tvProgress.setTextColor(colorIntArray[2])
                llThumbBackground.setBackground(drawableArray[2])
            } else if (71 <= percent && percent < 101) {
                tvProgress.setTextColor(colorIntArray[3])
                llThumbBackground.setBackground(drawableArray[3])
            }

            // The view has no parent, so it is measured without limits and laid out at its natural
            // size before drawing; that fixes the bitmap's size.
            thumbView!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val bitmap = Bitmap.createBitmap(thumbView!!.measuredWidth, thumbView!!.measuredHeight, Bitmap.Config.ARGB_8888)
            thumbView!!.layout(0, 0, thumbView!!.measuredWidth, thumbView!!.measuredHeight)
            thumbView!!.draw(Canvas(bitmap))
            return BitmapDrawable(resources, bitmap)
        } else {
            val bitmap =
                Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
            return BitmapDrawable(resources, bitmap)
        }
    }

    /**
     * Required before any "more details" toggle runs, because both toggles call
     * parent.calculateHeight.
     */
    fun setParent(userActivePacksFragment: UserActivePacksFragment) {
        parent = userActivePacksFragment
    }

}
