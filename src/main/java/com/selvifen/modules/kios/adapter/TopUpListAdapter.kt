/*
 * Shows KiosPack top-up denominations as RecyclerView rows, each with a gradient-painted amount
 * label, the pack name and an optional bonus line. Callers set the default pack background and an
 * OnItemClickListener, which bind reads each time a row is bound. Each bind paints tvName's
 * background from mDefaultPackBg through setViewBackground and writes the converted denomination
 * without the rp label. It then resizes the label and gift row depending on whether discountprice
 * is positive. Taps on a row's mainConstraint report the view, position and pack to the listener.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowTopupListBinding

class TopUpListAdapter(val mContext: Context) : BaseAdapter<KiosPack>() {

    var mItemClickListener: OnItemClickListener? = null
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    private var mDurationNAutoBorder = -1

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * Builds a GradientDrawable from colorString and sets it as the view's background. A null
     * string leaves the background untouched, and any exception is logged and also leaves it
     * untouched.
     */
    private fun setViewBackground(
        colorString: String?,
        view: View,
        bgStyle: Int,
        gradientAngle: GradientDrawable.Orientation
    ) {
        colorString?.let {
            try {
                var startEndColor = colorString
                var bulletColor = startEndColor

                // "start-end" gives a two-colour gradient, a single colour fills both ends
                if (colorString.contains("-")) {
                    // Only the first two parts are used; any segments after a second dash are
                    // ignored.
                    val colors = colorString.split("-".toRegex()).toTypedArray()
                    bulletColor = colors[0]
                    startEndColor = colors[1]
                }
                // bulletColor is the start colour and startEndColor the end colour along
                // gradientAngle; Color.parseColor throws on an unrecognised value, which lands in
                // the catch below.
                val gradient = GradientDrawable(
                    gradientAngle, intArrayOf(
                        Color.parseColor(bulletColor),
                        Color.parseColor(startEndColor)
                    )
                )

                // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so style 1 rounds only the bottom-left corner by cornerBg.
                if (bgStyle == 1) {
                    gradient.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f,
                        mContext.resources.getDimension(R.dimen.cornerBg),
                        mContext.resources.getDimension(R.dimen.cornerBg)
                    )
                } else {
                    // Any other style rounds top-left, top-right and bottom-left, leaving
                    // bottom-right square.
                    gradient.cornerRadii = floatArrayOf(
                        mContext.resources.getDimension(R.dimen.cornerBg),
                        mContext.resources.getDimension(R.dimen.cornerBg),
                        mContext.resources.getDimension(R.dimen.cornerBg),
                        mContext.resources.getDimension(R.dimen.cornerBg),
                        0f, 0f, mContext.resources.getDimension(R.dimen.cornerBg),
                        mContext.resources.getDimension(R.dimen.cornerBg)
                    )
                }

                view.background = gradient
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    inner class ViewHolder(private val mBinding: RowTopupListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aPack: KiosPack) {
            // Every row uses mDefaultPackBg with style 2 and a top-to-bottom gradient; the pack
            // itself supplies no colour.
            setViewBackground(
                mDefaultPackBg,
                mBinding.tvName,
                2,
                GradientDrawable.Orientation.TOP_BOTTOM
            )

            // Formats denom as an amount through AppUtils, then strips the rp string resource so
            // only the number remains.
            mBinding.tvName.text =
                AppUtils.getAmountWithConversion(aPack.denom, mContext).replace(mContext.resources.getString(R.string.rp),"")

            mBinding.tvPrice.text = aPack.name

            // The price area height is fixed at 40 viewport-scaled units through JavaUtils.
            mBinding.clPrice.layoutParams.height = JavaUtils().getSizeByViewport(40, mContext)

            // A non-numeric discountprice counts as 0.0. For example, "5000" shows as bonus text,
            // sets tvName to 56 scaled units and collapses llTopupGift to 0. By contrast, "0" or
            // "abc" gives tvName 88 scaled units and llTopupGift a raw height of 8.
            if ((aPack.discountprice.toDoubleOrNull() ?: 0.0) > 0) {
                mBinding.tvBonus.text = aPack.discountprice
                mBinding.tvName.layoutParams.height =
                    JavaUtils().getSizeByViewport(56, mContext)
                mBinding.llTopupGift.layoutParams.height = 0
            } else {
                mBinding.tvName.layoutParams.height =
                    JavaUtils().getSizeByViewport(88, mContext)
                mBinding.llTopupGift.layoutParams.height = 8
            }

            // absoluteAdapterPosition is read at tap time, so the reported position reflects the
            // row's current place.
            mBinding.mainConstraint.setOnClickListener { view ->
                mItemClickListener?.onItemClick(
                    view, absoluteAdapterPosition, aPack
                )
            }
        }
    }


    /**
     * Single view type: every row inflates RowTopupListBinding, and its root gets BaseAdapter's
     * mClickListener in addition to the per-item listener set in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowTopupListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as KiosPack)
    }
}
