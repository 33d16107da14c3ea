/*
 * Shows reward tiles for RewardObject items. Each tile gets a title, a description, an icon and a
 * background, and a shimmer shows while the item is loading. Across the colour, icon and
 * background fields, -1 means "not set", and the matching setting is then skipped or cleared. The
 * background and icon helpers read mContext, so a tile's appearance depends on the context the
 * adapter was built with. Row size and the shared click listener come from the base adapter and
 * are applied once, when the row is inflated.
 */
package com.selvifen.templates.rewards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.RewardObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ControlRewardWidgetBinding

class AccountRewardsAdapter(aContext: Context) :
    BaseAdapter<RewardObject>() {

    var mContext: Context = aContext
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding: ControlRewardWidgetBinding = ControlRewardWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val view: ViewGroup = binding.root
        view.setOnClickListener(mClickListener)
        view.layoutParams.height = mHeight
        view.layoutParams.width = mWidth
        return ViewHolder(binding)
    }

    /**
     * The holder receives both the item and its position. The item is looked up from the base
     * adapter's mItems at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bind(mItems[i], i)
    }


    inner class ViewHolder(val mBinding: ControlRewardWidgetBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(rewardObject: RewardObject, i: Int) {

            mBinding.run {

                this@AccountRewardsAdapter.run {
                    tvTittle.text = rewardObject.title

                    // The title colour is resolved as a colour resource id. When the value is -1,
                    // setTextColor is not called, so the view keeps whatever colour it already
                    // has.
                    if (mContext != null && rewardObject.titleTextColor != -1) tvTittle.setTextColor(
                        ContextCompat.getColor(mContext!!, rewardObject.titleTextColor)
                    )

                    tvDesc.text = rewardObject.description
                    if (mContext != null && rewardObject.descTextColor != -1) tvDesc.setTextColor(
                        ContextCompat.getColor(mContext!!, rewardObject.descTextColor)
                    )

                    // The icon can be a drawable resource id or a URL string; setImage picks the
                    // branch by its runtime type.
                    setImage(ivImpoin, rewardObject.icon)
                    setBackground(rewardObject.background, clRewards)

                    // The shimmer is shown exactly while isLoading is true and removed from the
                    // layout otherwise.
                    sflRewards.visibility = if (rewardObject.isLoading) View.VISIBLE else View.GONE
                }
            }
        }

    }

    /**
     * Picks the background from a (start, end) pair of colour resource ids. Examples: (-1, e)
     * gives a gradient from e to e with rounded corners. (s, e) gives a top-to-bottom gradient
     * from s to e. (s, -1) gives a flat colour s with no corner radius. (-1, -1) or a null pair
     * leaves the background unchanged.
     */
    private fun setBackground(pair: Pair<Int, Int>?, view: View) {
        mContext?.let { context ->
            pair?.let {
                val (startColor, endColor) = it
                if (endColor != -1) {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(context, if (startColor != -1) startColor else endColor),
                            ContextCompat.getColor(context, endColor)
                        )
                    )
                    // The radius_8 corner radius applies only in the gradient branch; a flat
                    // colour has square corners.
                    gradient.cornerRadius = mContext!!.resources.getDimension(R.dimen.radius_8)
                    view.background = gradient
                } else {
                    if (startColor != -1) {
                        view.setBackgroundColor(
                            ContextCompat.getColor(context, startColor)
                        )
                    }
                }
            }
        }
    }


    /**
     * An Int of -1 clears the image by setting resource 0, and any other Int is used as a drawable
     * id. A String is loaded through AppImageUtils with no listener. Null and any other type do
     * nothing.
     */
    private fun setImage(view: AppCompatImageView, icon: Any?) {
        when (icon) {
            is Int -> {
                val bool = icon.toInt() == -1
                if (bool) {
                    view.setImageResource(0)
                }
                if (!bool) {
                    view.setImageResource(icon.toInt())
                }
            }
            is String -> AppImageUtils().loadImageResource(mContext, view, icon, null)
        }
    }

}
