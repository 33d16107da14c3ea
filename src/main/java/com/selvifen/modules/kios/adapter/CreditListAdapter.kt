/*
 * Binds a list of KiosPack items into pack cards in a RecyclerView. Every position uses the same
 * ViewHolderGrid, whatever view type is reported. Callers set the background colour, click
 * listener and layout type through the setters before cards are bound, because bind reads those
 * fields each time a card is drawn. For each card, handlePackageSelection picks the header
 * background from the pack's availability and turns clicks on the profit area on or off. Prices
 * are then formatted through AppUtils, and the profit row is hidden when the computed percentage
 * is "0.0".
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.databinding.TemplateKiosPackCardBinding
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

class CreditListAdapter(val mContext: Context) : BaseAdapter<KiosPack>() {
    /**
     * Called from a click on the card's inner constraint area with the click-time adapter position
     * and the pack; while null, those clicks do nothing.
     */
    var mItemClickListener: OnItemClickListener? = null

    /**
     * Header colour string for available packs, either one colour or a "start-end" pair as parsed
     * by setViewBackground; it should be set before cards bind.
     */
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    private var mDurationNAutoBorder = -1

    /**
     * Reported by getItemViewType for every position, default 1; onCreateViewHolder builds the
     * same holder whatever the type.
     */
    private var mLayoutType = 1

    fun setDurationNAutoBorder(mDurationNAutoBorder: Int) {
        this.mDurationNAutoBorder = mDurationNAutoBorder
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    inner class ViewHolderGrid(val binding: TemplateKiosPackCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(aPack: KiosPack) {
            binding.apply {
                val isAvailable = aPack.isAvailable
                // Runs on every bind because a recycled card keeps the previous pack's header
                // background and clickability.
                this@CreditListAdapter.apply { handlePackageSelection(isAvailable, mainConstraint, clHeader, constraint) }
                tvPackage.text = mContext.getString(R.string.pulsa)
                tvProfit.text = mContext.getString(R.string.profit)
                with(AppUtils) {
                    // Formats denom as an amount, then removes the R.string.rp text so only the
                    // figure remains.
                    tvPackagePrice.text = getAmountWithConversion(aPack.denom, mContext)
                        .replace(mContext.resources.getString(R.string.rp), "")
                    // This percentage only decides visibility below; the amount shown comes from
                    // discountPercentage.
                    val profitPercentage =
                        getProfitPercentage(aPack.price.toDouble(), aPack.salmoDiscountPercentage.toDouble())
                    tvProfitPrice.text = getAmountWithConversion(aPack.discountPercentage, mContext)
                    // This is an exact string match, so only "0.0" hides the row; INVISIBLE keeps
                    // the space, so card height stays the same.
                    tvProfit.visibility = if (profitPercentage == "0.0") View.INVISIBLE else View.VISIBLE
                    tvProfitPrice.visibility =
                        if (profitPercentage == "0.0") View.INVISIBLE else View.VISIBLE
                }

                // Set again on each bind so the lambda captures the current pack; adapterPosition
                // is read at click time, not bind time.
                constraint.setOnClickListener {
                    mItemClickListener?.onItemClick(it, adapterPosition, aPack)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The root view gets BaseAdapter's mClickListener, separate from the listener that bind
        // puts on the inner constraint.
        return ViewHolderGrid(TemplateKiosPackCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            this.root.setOnClickListener(mClickListener)
        })
    }

    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderGrid).bind(mItems[position])
    }

    /**
     * Both branches pass layoutType 2, so the header is always rounded on all four corners; only
     * the colour source and clickability differ.
     */
    fun handlePackageSelection(
        isAvailable: Boolean,
        mainConstraint: ConstraintLayout,
        clHeader: ConstraintLayout,
        mProfitConstraint: ConstraintLayout
    ) {
        if (isAvailable) {
            // Only available packs let the profit area take clicks and reach mItemClickListener.
            mProfitConstraint.isClickable = true
            setViewBackground(
                mDefaultPackBg,
                clHeader,
                2,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            // Unavailable packs take their colour string from the R.string.package_postpaid_gray
            // resource instead of mDefaultPackBg.
            setViewBackground(
                mContext.resources.getString(R.string.package_postpaid_gray),
                clHeader,
                2,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            mProfitConstraint.isClickable = false
        }
    }

    // Background colour may be a single colour or a "start-end" gradient pair
    private fun setViewBackground(
        packBg: String?,
        viewBg: View,
        layoutType: Int,
        orientation: GradientDrawable.Orientation
    ) {
        if (packBg != null) {
            try {
                val colors: IntArray
                var colorOne: String = packBg
                var colorTwo: String = packBg
                // For example, "#FF0000-#0000FF" becomes a red-to-blue gradient, while "#FF0000"
                // is used for both ends and gives a solid fill; with more than one dash, only the
                // first two parts are used.
                if (colorOne.contains("-")) {
                    val colorParts = packBg.split("-".toRegex())
                    colorOne = colorParts[0]
                    colorTwo = colorParts[1]
                }
                // A malformed colour throws here and is caught below, leaving the view's old
                // background in place.
                colors = intArrayOf(Color.parseColor(colorOne), Color.parseColor(colorTwo))
                val gd = GradientDrawable(orientation, colors)
                // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so type 1 rounds only the bottom-left corner by 16dp, and any other
                // type rounds all four.
                if (layoutType == 1) gd.cornerRadii =
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        0f,
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp)
                    ) else gd.cornerRadii =
                    floatArrayOf(
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp),
                        mContext.resources.getDimension(R.dimen._16dp)
                    )
                viewBg.background = gd
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * Only changes the value that getItemViewType reports; this call does not rebind cards that
     * are already shown.
     */
    fun setLayoutType(mLayoutType: Int) {
        this.mLayoutType = mLayoutType
    }
}
