/*
 * Binds active-voucher rows in a RecyclerView from two kinds of item, Campaign and
 * IMPoinActiveVoucherData, chosen for each row by its runtime type. onCreateViewHolder inflates
 * one ItemActiveVoucherRewardBinding per row, and onBindViewHolder hands the position to the inner
 * ViewHolder. The ViewHolder reads the item from mItems, fills the title, date and icon, and sets
 * the expiry badge. The badge rests on a day count from DateUtils.checkDaysDifference: zero shows
 * the expired text, one to seven shows a days-left text, and anything larger shows none.
 */
package com.selvifen.modules.rewards.activevouchers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.Campaign
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemActiveVoucherRewardBinding
import kotlin.math.max

/**
 * mContext supplies the string resources for the badge text and is passed to AppImageUtils for
 * icon loading. T is bounded only by Any, and bind fills only rows whose item is a Campaign or an
 * IMPoinActiveVoucherData.
 */
class ActiveVoucherAdapter<T : Any>(var mContext: Context) : BaseAdapter<T>() {

    /**
     * A null listener makes row clicks do nothing, because each click reads this field through a
     * safe call. The listener can therefore be set or cleared at any time.
     */
    var mItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = aItemClickListener
    }

    /**
     * Requires API 26 or higher. Each row is inflated with attachToRoot false, so the RecyclerView
     * attaches it itself.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemActiveVoucherRewardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns this adapter's ViewHolder for every
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActiveVoucherAdapter<T>.ViewHolder).bind(position)
    }

    /**
     * The class is inner so it can read the adapter's mItems, mWidth, mContext and click listener.
     */
    inner class ViewHolder(val mBinding: ItemActiveVoucherRewardBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        @RequiresApi(Build.VERSION_CODES.O)
        @SuppressLint("SetTextI18n")
        fun bind(i: Int) {
            // Every row gets the same width from mWidth before its content is filled, which
            // overrides the width set in the inflated layout.
            mBinding.root.layoutParams.width = mWidth
            // An item of neither type gets only the width. Its views and click listener stay as
            // the recycled row last left them.
            when(mItems[i]){
                is Campaign ->{
                    val campaign = mItems[i] as Campaign
                    // The lambda captures i and campaign from this bind, so a click reports the
                    // position and item the row was bound with.
                    itemView.setOnClickListener {
                        mItemClickListener?.onItemClick(mBinding.root, i, campaign)
                    }
                    mBinding.run {
                        tvVoucherTitle.text = campaign.promotiondata.title
                        // end_date is parsed with the pattern shown and rendered as day, full
                        // month name and year. This text is for display only and is separate from
                        // the day count used for the badge.
                        val dateElement = DateUtils().formatDate(campaign.end_date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy")
                        tvVoucherDate.text = dateElement

                        // Shimmer is stopped in both callbacks, but only a successful load hides
                        // shimmerViewIcon. After a failure the shimmer view stays visible but no
                        // longer animates.
                        AppImageUtils().loadImageResource(mContext, ivIcon, campaign.promotiondata.preview_image, object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                shimmerViewIcon.stopShimmer()
                                // Return false to let Glide apply its default error handling
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                shimmerViewIcon.stopShimmer()
                                shimmerViewIcon.setVisibility(View.GONE)
                                // Returning false lets Glide still set the loaded drawable on
                                // ivIcon.
                                return false
                            }
                        })

                        // Status decides the expiry badge. Any status other than "1" or "3" shows
                        // none.
                        checkStatusConditions(campaign)
                    }

                }

                is IMPoinActiveVoucherData ->{
                    val campaign = mItems[i] as IMPoinActiveVoucherData
                    itemView.setOnClickListener {
                        mItemClickListener?.onItemClick(mBinding.root, i, campaign)
                    }
                    mBinding.run {
                        tvVoucherTitle.text = campaign.productName

                        // This item's expiry is parsed with slashes in the date and a space before
                        // the time, unlike the Campaign end date.
                        val dateElement = DateUtils().formatDate(campaign.voucherExpriyDate, "yyyy/MM/dd HH:mm:ss", "dd MMMM yyyy")
                        tvVoucherDate.text = dateElement

                        AppImageUtils().loadImageResource(mContext, ivIcon, campaign.productImageUrl, object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                shimmerViewIcon.stopShimmer()
                                // Return false to let Glide apply its default error handling
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                shimmerViewIcon.stopShimmer()
                                shimmerViewIcon.setVisibility(View.GONE)
                                return false
                            }
                        })


                        // The comparison is exact, so any other status, including a different
                        // letter case, goes to the else branch. That branch shows the voucher as
                        // expired whatever its date.
                        if(campaign.voucherStatus == "ACTIVE")
                        {
                            // A recycled row may still show an expired voucher's badge.
                            vexpire.visibility = View.GONE
                            tvVoucherLeft.visibility = View.GONE
                            tvVoucherLeft.isEnabled = true
                            if(campaign.voucherType=="CODE")
                            {
                                llTag.visibility = View.VISIBLE
                                tvVoucherCode.text = campaign.voucherCode
                            } else {
                                // INVISIBLE keeps the tag's space in the layout for vouchers that
                                // are not codes, while the expired paths use GONE.
                                llTag.visibility = View.INVISIBLE
                            }
                            // Any exception from the date work is logged, and the row keeps the
                            // reset state above with no badge.
                            try{

                                val formattedDate = DateUtils().formatDate(campaign.voucherExpriyDate,
                                    DateUtils.DATE_FORMAT_9,
                                    DateUtils.DATE_FORMAT_24)
                                // The same expiry is formatted a second time with another format.
                                // Its characters from index 11 on are passed as the second
                                // argument to checkDaysDifference.
                                val TimeZone = DateUtils().formatDate(campaign.voucherExpriyDate,
                                    DateUtils.DATE_FORMAT_9,
                                    DateUtils.DATE_FORMAT_26)

                                // A result shorter than 11 characters throws here, and the catch
                                // below handles it.
                                val timeanddate = TimeZone?.substring(11)
                                if(formattedDate != null && timeanddate != null) {
                                    // A null difference shows no badge.
                                    val difference = DateUtils().checkDaysDifference(formattedDate,timeanddate)

                                    if(difference!=null) {
                                        // A negative difference is clamped to 0, so a past expiry
                                        // is treated the same as expiring today. For example, -3
                                        // becomes 0 and shows "expired", 5 shows the days-left
                                        // text, and 9 shows no badge.
                                        val leftDays = max(0, difference)

                                        if (leftDays == 0) {
                                            llTag.visibility = View.GONE
                                            vexpire.visibility = View.VISIBLE
                                            tvVoucherLeft.isEnabled = false
                                            tvVoucherLeft.visibility = View.VISIBLE
                                            tvVoucherLeft.text = mContext.resources.getString(R.string.expired)

                                        } else if(leftDays in 1..7) {
                                            tvVoucherLeft.visibility = View.VISIBLE
                                            // days_left takes the count as a string, so a count of
                                            // 3 is passed as "3".
                                            tvVoucherLeft.text = mContext.resources.getString(R.string.days_left, leftDays.toString())
                                        }
                                    }
                                }
                            }catch(e: Exception) {
                                TraceUtils.logException(e)
                            }

                        }
                        else
                        {
                            // llTag is hidden, so a voucher that is not active shows no voucher
                            // code.
                            llTag.visibility = View.GONE
                            vexpire.visibility = View.VISIBLE
                            tvVoucherLeft.visibility = View.VISIBLE
                            tvVoucherLeft.isEnabled = false
                            tvVoucherLeft.text = mContext.resources.getString(R.string.expired)
                        }
                    }
                }
               }


        }

        /**
         * This is an extension on the binding, so the badge views can be named directly. It first
         * resets them, then applies the rule for the campaign's status.
         */
        private fun ItemActiveVoucherRewardBinding.checkStatusConditions(campaign: Campaign) {
            // A recycled row may still show another campaign's badge, or the tag an expired one hid.
            llTag.visibility = View.VISIBLE
            vexpire.visibility = View.GONE
            tvVoucherLeft.visibility = View.GONE
            tvVoucherLeft.isEnabled = true
            when {
                // Status "1" uses the same day-count rule as an ACTIVE voucher, but parses with
                // DATE_FORMAT_25. Nothing here catches an exception from the date work or the
                // substring, unlike the other item type.
                campaign.status == "1" -> {

                    val formattedDate = DateUtils().formatDate(
                        campaign.end_date,
                        DateUtils.DATE_FORMAT_25,
                        DateUtils.DATE_FORMAT_24
                    )

                    val TimeZone = DateUtils().formatDate(
                        campaign.end_date,
                        DateUtils.DATE_FORMAT_25,
                        DateUtils.DATE_FORMAT_26
                    )

                    val timeanddate = TimeZone?.substring(11)
                    if (formattedDate != null && timeanddate != null) {
                        val difference =
                            DateUtils().checkDaysDifference(formattedDate, timeanddate)

                        // With more than seven days left, neither branch runs and the reset state
                        // stays: the tag is shown and the badge is hidden.
                        if (difference != null) {
                            val leftDays = max(0, difference)

                            if (leftDays == 0) {
                                llTag.visibility = View.GONE
                                vexpire.visibility = View.VISIBLE
                                tvVoucherLeft.visibility = View.VISIBLE
                                tvVoucherLeft.text = mContext.resources.getString(R.string.expired)
                                tvVoucherLeft.isEnabled = false
                            } else if (leftDays in 1..7) {
                                tvVoucherLeft.visibility = View.VISIBLE
                                tvVoucherLeft.text = mContext.resources.getString(R.string.days_left, leftDays.toString())
                            }
                        }
                    }
                }
                // Status "3" shows the overlay with the nla text without reading any date. It
                // leaves llTag visible, unlike the expired case.
                campaign.status == "3" -> {
                    vexpire.visibility = View.VISIBLE
                    tvVoucherLeft.visibility = View.VISIBLE
                    tvVoucherLeft.text = mContext.resources.getString(R.string.nla)
                    tvVoucherLeft.isEnabled = false
                }
            }
        }
    }





}
