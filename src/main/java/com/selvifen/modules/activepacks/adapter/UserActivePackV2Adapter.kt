/*
 * Binds each list item to a pack card for the user's active packages or subscriptions. `bind`
 * reads the pack data and works out the days left from the end date. Within seven days, and
 * outside the subscription list, the card uses the red expiring style; otherwise it uses the white
 * and green style. It then groups the quotas by benefit type. Data, SMS and money groups each fill
 * a summary row through `setPackDetails`; voice quotas fill a two-column grid, and each data quota
 * adds a row to the expandable details panel. `isSubscriptionList` and `onItemClickListener` are
 * read at bind time, and an item with `isAddFlag` shows the add-more panel in place of the card.
 */
package com.selvifen.modules.activepacks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.Quota
import com.selvifen.modules.activepacks.model.ListDataClass
import com.selvifen.modules.buy.adapter.PackDetailsRVAdapter
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.PackageCardDetailsLayoutBinding
import com.ixranix.bimatri.databinding.RowPackageCardLayoutBinding
import com.ixranix.dynamicstrings.AppStrings
import kotlin.math.absoluteValue

class UserActivePackV2Adapter(val context: Context) :
    BaseAdapter<ListDataClass>() {
    /**
     * Format codes passed as the last argument of `setPackDetails` to choose how totals are
     * written: byte sizes for data, plain counts for SMS, formatted amounts for credit.
     */
    val quotaPack = 1
    val smsPack = 2
    val creditPack = 3

    /**
     * Every click handler goes through this listener, and clicks do nothing while it is null.
     */
    var onItemClickListener: OnItemClickListener? = null

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Read during `bind` and `setPackDetails`, so rows already on screen keep their old look until
     * they are bound again.
     */
    var isSubscriptionList = false

    fun isSubscriptionList(isSubscriptionList: Boolean) {
        this.isSubscriptionList = isSubscriptionList
    }

    /**
     * Only one view type exists, so `viewType` is ignored and every holder wraps a pack card
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PackageCardDetailsLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because `onCreateViewHolder` only ever returns this adapter's `ViewHolder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: PackageCardDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so each visibility, background and text this card can change is
         * set again on every bind rather than left from the previous item.
         */
        fun bind(position: Int) {
            val packListData = mItems[position].packListData
            // The listener gets the clicked view, so one callback can tell the menu, add-more and
            // FUP info taps apart, plus the position captured at bind time and the pack data.
            binding.ivMenu.setOnClickListener { onItemClickListener?.let { listener -> listener.onItemClick(binding.ivMenu, position, packListData) } }
            binding.llAddMore.setOnClickListener { onItemClickListener?.let { listener -> listener.onItemClick(binding.llAddMore, position, packListData) } }
            binding.ivFupInfo.setOnClickListener {onItemClickListener?.let{listener->listener.onItemClick(binding.ivFupInfo,position,packListData)}}

            binding.llAddMore.visibility = View.GONE
            binding.llPackCard.visibility = View.VISIBLE

            // `setMoreDetails` only appends rows, so the panel is cleared first or rows from
            // earlier binds would pile up.
            binding.llMoreDetails.removeAllViews()
            // The arrow turns by a relative 180 degrees on each tap, so it stays matched to the
            // panel only while every open and close goes through a toggle. The summary row's
            // button installed in `setPackDetails` toggles the same panel.
            binding.tvMoreDetails.setOnClickListener {
                if (binding.llMoreDetails.isVisible) {
                    binding.ivArrow.animate().rotationBy(180f).start()
                    binding.llMoreDetails.visibility = View.GONE
                    binding.tvMoreDetails.text = context?.resources?.getString(R.string.more_details) ?:""
                } else {
                    binding.ivArrow.animate().rotationBy(-180f).start()
                    binding.llMoreDetails.visibility = View.VISIBLE
                    binding.tvMoreDetails.text = context?.resources?.getString(R.string.hidedetails) ?:""
                }
            }

            binding.tvPackNameText.text = packListData.serviceDescription
            // The expiry message wins, and the raw end date is shown only when the message is
            // empty.
            binding.tvEndsOnText.text = packListData.expMsg
            if(packListData.expMsg.isEmpty())
                binding.tvEndsOnText.text = packListData.endDate
            val dataQuotas = arrayListOf<Quota>()
            val voiceQuotas = arrayListOf<Quota>()
            val smsQuotas = arrayListOf<Quota>()
            val moneyQuotas = arrayListOf<Quota>()
            // `isDateAccepted` is true only for 0 to 7 days left: 3 gives true, while 8 or -1 give
            // false.
            var isDateAccepted = false
            var daysLeft: Int? = null
            // A failure while parsing the date leaves `daysLeft` null and `isDateAccepted` false,
            // so the card falls back to the normal style.
            try{
                if (packListData.endDate.isNullOrEmpty().not()) {
                    val formattedDate = DateUtils().formatDate(packListData.endDate, DateUtils.DATE_FORMAT_29, DateUtils.DATE_FORMAT_24)
                    // The sign is kept, so an end date in the past gives a negative value and does
                    // not pass the seven-day check below.
                    daysLeft = formattedDate?.let { DateUtils().checkDaysDifference(it, "00:00") }?.toInt()
                    isDateAccepted = daysLeft != null && daysLeft >= 0 && daysLeft <= 7
                }
            }catch (e:Exception){
                //ignore crash
            }

            // `gradientColor` colours the data, SMS and voice progress bars and
            // `creditProgressColor` the money row: red and orange when expiring, green for both
            // otherwise.
            val gradientColor: Int
            var creditProgressColor: Int
            // The expiring style hides the header details toggle and shows the days-left badge and
            // the warning strip.
            if (isDateAccepted && !isSubscriptionList) {
                binding.tvMoreDetails.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.mainPackLayout.background =
                         context?.resources?.let {
                             ResourcesCompat.getDrawable(
                                 it,
                                 R.drawable.red_linear_gradient,
                                 null
                             )
                         }

                        binding.llPackCard.background =
                      context?.resources?.let {
                          ResourcesCompat.getDrawable(
                              it,
                              R.drawable.bg_solid_white_16_radius,
                              null
                          )
                      }

                binding.tvDaysLeft.text = AppStrings.instance.getString(
                    context,
                    "days_left",
                    R.string.days_left,
                    daysLeft.toString()
                )
                binding.tvDaysLeft.visibility = View.VISIBLE
                if (isSubscriptionList) {
                    binding.tvExpiringMsg.text = ""
                    binding.clExpiringMsg.visibility = View.GONE
                } else {
                    // Zero days left picks the "expiring today" text; 1 to 7 days use the text
                    // that includes the count.
                    if (daysLeft != 0)
                        binding.tvExpiringMsg.text = AppStrings.instance.getString(
                            context,
                            "oh_no_package_is_expiring_in_days",
                            R.string.oh_no_package_is_expiring_in_days,
                            daysLeft.toString()
                        )
                    else
                        binding.tvExpiringMsg.text = AppStrings.instance.getString(
                            context,
                            "oh_no_package_is_expiring_today",
                            R.string.oh_no_package_is_expiring_today
                        )
                    binding.clExpiringMsg.visibility = View.VISIBLE
                }
                creditProgressColor = R.color.orange4
                gradientColor = R.color.pigment_red
            } else {
                binding.tvMoreDetails.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.VISIBLE
                binding.mainPackLayout.background =
                         context?.resources?.let {
                             ResourcesCompat.getDrawable(
                                 it,
                                 R.drawable.bg_white_corner,
                                 null
                             )
                         }

                binding.llPackCard.background =
                         context?.resources?.let {
                             ResourcesCompat.getDrawable(
                                 it,
                                 R.drawable.white_linear_gradient,
                                 null
                             )
                         }

                binding.tvDaysLeft.visibility = View.GONE
                binding.clExpiringMsg.visibility = View.GONE
                gradientColor = R.color.green
                creditProgressColor = R.color.green
            }

            // Hidden first and shown only if some quota is FUP. With several FUP quotas each one
            // overwrites the seek bar, so the last one's values remain.
            binding.rlFup.visibility = View.GONE
            for (quota in packListData.quotas) {
                // Types other than these five strings join no group and appear in no row; RUPIAH
                // and CREDIT both count as money.
                when (quota.benefitType) {
                    "DATA" -> dataQuotas.add(quota)
                    "VOICE" -> voiceQuotas.add(quota)
                    "SMS" -> smsQuotas.add(quota)
                    "RUPIAH" -> moneyQuotas.add(quota)
                    "CREDIT" -> moneyQuotas.add(quota)
                }
                if (quota.isfup) {
                    binding.rlFup.visibility = View.VISIBLE
                    // Disabled so the bar only displays usage and cannot be dragged.
                    binding.fupSeekBar.setEnabled(false)
                    val fupUsed = quota.initialQuota - quota.remainingQuota
                    // Dividing by this scale keeps max and progress inside Int range. A quota of
                    // 5,000,000,000 gives 5,000,000,000 / 2,147,483,647 + 1 = 3, so max becomes
                    // 1,666,666,666; any quota below `Int.MAX_VALUE` gives scale 1 and is
                    // unchanged.
                    val fupScale = quota.initialQuota / Int.MAX_VALUE + 1
                    // The label uses the unscaled used amount with its unit, so it stays exact
                    // even when the bar is scaled.
                    binding.fupSeekBar.setProgressText(fupUsed.toString()+quota.quotaUnit)
                    binding.fupSeekBar.setMax((quota.initialQuota / fupScale).toInt())
                    binding.fupSeekBar.setProgress((fupUsed / fupScale).toInt())
                    binding.tvMinValue.text = AppUtils.convertBytesToReadableFormats(0,quota.quotaUnit)
                    binding.tvMaxValue.text = AppUtils.convertBytesToReadableFormats(quota.initialQuota, quota.quotaUnit)
                }
            }

            // One detail row per data quota: its description, remaining/initial amount, and days
            // until that quota's own expiry date.
            dataQuotas.forEach {
                setMoreDetails(
                    it.description,
                    "${AppUtils.convertBytesToReadableFormats(it.remainingQuota, it.quotaUnit)}/${
                        AppUtils.convertBytesToReadableFormats(
                            it.initialQuota,
                            it.quotaUnit
                        )
                    }",
                    "${DateUtils().getDaysDifference("${it.expiryDate}", DateUtils.DATE_FORMAT_1)} ${
                        AppStrings.instance.getString(
                            context, "days", R.string.days
                        )
                    }"
                )
            }

            // A new grid and adapter are built on every bind so the voice cells always match this
            // item's voice quotas.
            binding.rvCall.layoutManager = getGridLayoutManager(voiceQuotas.size)
            binding.rvCall.adapter = PackDetailsRVAdapter(context).apply {
                setIcon(R.drawable.ic_call_outcoming)
                setProgressColor(gradientColor)
                mItems = voiceQuotas
                notifyDataSetChanged()
            }

            // All three summary rows are hidden first and shown only for non-empty groups, so a
            // recycled card never keeps a row from another pack.
            binding.llPackQuota.root.visibility = View.GONE
            binding.llSms.root.visibility = View.GONE
            binding.llCredit.root.visibility = View.GONE
            if (dataQuotas.size > 0) {
                binding.llPackQuota.root.visibility = View.VISIBLE
                // Only the data row may show its details button, and only when the pack is not in
                // the expiring window.
                setPackDetails(
                    binding,
                    dataQuotas,
                    gradientColor,
                    binding.llPackQuota,
                    R.drawable.ic_gray_globe,
                    "quota",
                    R.string.quota,
                    !isDateAccepted,
                    quotaPack
                )
            }
            if (smsQuotas.size > 0) {
                binding.llSms.root.visibility = View.VISIBLE
                setPackDetails(
                    binding,
                    smsQuotas,
                    gradientColor,
                    binding.llSms,
                    R.drawable.ic_comment_text,
                    "sms",
                    R.string.sms,
                    false,
                    smsPack
                )
            }
            if (moneyQuotas.size > 0) {
                binding.llCredit.root.visibility = View.VISIBLE
                setPackDetails(
                    binding,
                    moneyQuotas,
                    creditProgressColor,
                    binding.llCredit,
                    R.drawable.ic_credit_plus,
                    "credit",
                    R.string.credit,
                    false,
                    creditPack
                )
            }
            // The add-flag item still runs the quota logic above, but its card is hidden and the
            // add-more panel shown in its place.
            if (mItems[position].isAddFlag) {
                binding.llAddMore.visibility = View.VISIBLE
                binding.llPackCard.visibility = View.GONE
                binding.clExpiringMsg.visibility = View.GONE
                binding.mainPackLayout.background =
                        context?.resources?.let {
                            ResourcesCompat.getDrawable(
                                it,
                                R.drawable.bg_white_corner,
                                null
                            )
                        }
                // A list of size one here means the add item stands alone, so empty-state text is
                // shown instead of the generic prompt.
                if (mItems.size == 1) {
                    if (isSubscriptionList) {
                        binding.tvTitle.text = AppStrings.instance.getString(
                            context, "you_dont_have_active_subs", R.string.you_dont_have_active_subs
                        )
                        binding.tvDesc.text = AppStrings.instance.getString(
                            context, "click_plus_icon_text", R.string.click_plus_icon_text
                        )
                        binding.tvDesc.visibility = View.VISIBLE
                    } else {
                        binding.tvTitle.text = AppStrings.instance.getString(
                            context,
                            "add_more_package_or_subscription",
                            R.string.add_more_package_or_subscription
                        )
                        binding.tvDesc.visibility = View.GONE
                    }
                } else {
                    // The plus icon is set only when other items exist; in the single-item case it
                    // keeps whatever the layout or an earlier bind left.
                    if (isSubscriptionList)
                        binding.ivAddSubscription.setImageResource(R.drawable.ic_light_gray_bg_black_plus)
                    else
                        binding.ivAddSubscription.setImageResource(R.drawable.ic_red_bg_white_plus)
                    binding.tvTitle.text = AppStrings.instance.getString(
                        context,
                        "add_more_package_or_subscription",
                        R.string.add_more_package_or_subscription
                    )
                    binding.tvDesc.visibility = View.GONE
                }
            }
            // The label is chosen once from the list kind, and the `else if` covers the only
            // remaining value.
            if (isSubscriptionList.not()) {
                binding.tvPackageText.text =
                    AppStrings.instance.getString(context, "_package", R.string._package)
            } else if (isSubscriptionList == true) {
                binding.tvPackageText.text =
                    AppStrings.instance.getString(context, "subscription", R.string.subscription)
            }
        }

        /**
         * Two columns, each cell one span, except that an odd count makes the last cell span both.
         * With 3 quotas, positions 0 and 1 share a row and position 2 fills the next one; with 4,
         * every cell spans 1.
         */
        private fun getGridLayoutManager(size: Int): RecyclerView.LayoutManager {
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (size % 2 != 0 && position == size - 1) {
                        2
                    } else {
                        1
                    }
                }
            }
            return layoutManager
        }

        /**
         * Builds one details row and appends it to this holder's details panel, which `bind`
         * empties before adding data rows.
         */
        private fun setMoreDetails(key: String, dataUsed: String, validForDays: String) {
            val childView = LayoutInflater.from(context)
                .inflate(R.layout.row_pack_more_details, null, false)
            val tvKey = childView.findViewById<CustomTextView>(R.id.tvKey)
            val tvDataUsed = childView.findViewById<CustomTextView>(R.id.tvDataUsed)
            val tvValidForDays = childView.findViewById<CustomTextView>(R.id.tvValidForDays)
            tvKey.text = key
            tvDataUsed.text = dataUsed
            tvValidForDays.text = validForDays
            binding.llMoreDetails.addView(childView)
        }


    }

    /**
     * Fills one summary row from a quota group. It sums remaining and initial amounts, writes them
     * in the format selected by `quotaPackOrSms`, sets a scaled progress bar, and wires the
     * details button. It is called only from `bind`, once per non-empty group.
     */
    fun setPackDetails(
        mBinding: PackageCardDetailsLayoutBinding,
        list: ArrayList<Quota>,
        colorId: Int,
        rowItemBinding: RowPackageCardLayoutBinding,
        iconResId: Int,
        quotaName: String,
        defaultTextResId: Int,
        showMoreDetailsButton: Boolean,
        quotaPackOrSms: Int
    ) {
        rowItemBinding.tvQuotaName.text = AppStrings.instance.getString(context, quotaName, defaultTextResId)
        rowItemBinding.tvQuotaName.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        // Only quotas with `show` equal to "on" and `addToTotal` set are summed. For two such
        // quotas with remaining 2 and 3 and initial 5 and 10, the totals are 5 and 15.
        var quotaRemaining = 0L
        var quotaInitial = 0L
        var quotaUnit = ""
        list.forEach {
            if (it.show == "on" && it.addToTotal) {
                quotaRemaining += it.remainingQuota
                quotaInitial += it.initialQuota
            }
            // The unit comes from the last quota in the list, including quotas left out of the
            // totals.
            quotaUnit = it.quotaUnit
        }

        // A code that matches none of the three branches leaves both value texts as the recycled
        // row had them.
        if (quotaPackOrSms == quotaPack) {
            rowItemBinding.tvInitialValue.text = context?.resources?.getString(
                R.string.quota_value,
                AppUtils.convertBytesToReadableFormat(quotaInitial, quotaUnit)
            )
            rowItemBinding.tvRemainingValue.text =
                AppUtils.convertBytesToReadableFormat(quotaRemaining, quotaUnit)
        } else if (quotaPackOrSms == smsPack) {
            rowItemBinding.tvInitialValue.text =
                context.getString(R.string.two_replacements, "/", quotaInitial.toString())
            rowItemBinding.tvRemainingValue.text =
                context.getString(R.string.two_replacements, "", quotaRemaining.toString())
        }else if (quotaPackOrSms == creditPack) {
            rowItemBinding.tvInitialValue.text =
                context.getString(R.string.two_replacements, "/",
                    AppUtils.fetchFormatter(quotaInitial.toString())
                    )
            rowItemBinding.tvRemainingValue.text =
                context.getString(R.string.two_replacements, "",
                    AppUtils.fetchFormatter(quotaRemaining.toString())
                    )
        }
        // Same scaling as the FUP bar: totals above `Int.MAX_VALUE` are divided down so max and
        // progress fit in Int while keeping their ratio.
        val progressScale = quotaInitial / Int.MAX_VALUE + 1
        rowItemBinding.pbProgress.max = (quotaInitial / progressScale).toInt()
        rowItemBinding.pbProgress.progress = (quotaRemaining / progressScale).toInt()
        // `colorId` is a colour resource id, resolved here to an actual colour.
        rowItemBinding.pbProgress.setIndicatorColor(ContextCompat.getColor(context, colorId))
        if (quotaInitial > 0)
            rowItemBinding.pbProgress.visibility = View.VISIBLE
        // `bind` passes true only for the data row, so the SMS and credit rows never show this
        // button, and subscription lists hide it everywhere.
        if (showMoreDetailsButton && !isSubscriptionList && list.size > 0) {
            rowItemBinding.tvMoreDetails.visibility = View.VISIBLE
            rowItemBinding.ivArrow.visibility = View.VISIBLE
        } else {
            rowItemBinding.tvMoreDetails.visibility = View.GONE
            rowItemBinding.ivArrow.visibility = View.GONE
        }

        // This button opens and closes the card-wide details panel in `mBinding`, the same one as
        // the header toggle, but turns this row's own arrow.
        rowItemBinding.tvMoreDetails.setOnClickListener {
            if (mBinding.llMoreDetails.isVisible) {
                rowItemBinding.ivArrow.animate().rotationBy(180f).start()
                mBinding.llMoreDetails.visibility = View.GONE
                rowItemBinding.tvMoreDetails.text =
                    context?.resources?.getString(R.string.more_details) ?: ""
            } else {
                rowItemBinding.ivArrow.animate().rotationBy(-180f).start()
                mBinding.llMoreDetails.visibility = View.VISIBLE
                rowItemBinding.tvMoreDetails.text = context?.resources?.getString(R.string.hidedetails) ?: ""
            }
        }
    }
}
