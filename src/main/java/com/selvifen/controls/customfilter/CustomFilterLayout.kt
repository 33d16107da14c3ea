/*
 * Shows a filter tab whose icon and label can give way to a count. init inflates the tab into this
 * layout and gives it the unselected gray-border background, so a new tab starts in the reset
 * look. setCount hides the label, shows the count, and switches to a solid red-bordered background
 * with a white icon. resetFilter(true) hides the count and restores the gray background and thick
 * gray icon, but it does not bring the label back. A caller that wants the label again must also
 * call showFilterText(true).
 */
package com.selvifen.controls.customfilter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.selvifen.controls.R
import com.selvifen.controls.databinding.CustomFilterTabBinding

class CustomFilterLayout : LinearLayout {
    var mContext: Context? = null
    lateinit var binding: CustomFilterTabBinding
    var mOnClickListener: OnClickListener? = null

    constructor(mContext: Context) : super(mContext){
        init(mContext, null)
    }

    constructor(mContext: Context, attr: AttributeSet) : super(mContext, attr){
        init(mContext, attr)
    }

    constructor(mContext: Context, defStyle: Int) : super(mContext, null, defStyle){
        init(mContext, null)
    }


    /**
     * The null check here always passes because mContext was just assigned from a non-null
     * parameter.
     */
    fun init(mContext: Context, attr: AttributeSet?){
        this.mContext = mContext
        binding = CustomFilterTabBinding.inflate(LayoutInflater.from(mContext), this, true)
        if (this.mContext != null){
            binding.rlFilter.background = ContextCompat.getDrawable(mContext,R.drawable.tab_bgunsel_gray_border)
        }
    }

    fun setCount(mCount : Int){
        // The label is hidden so that the count takes its place in the tab.
        binding.tvFilter.visibility = View.GONE
        binding.tvFilterCount.visibility = View.VISIBLE
        binding.tvFilterCount.text = mCount.toString()
        if(mContext != null){
            binding.rlFilter.background = ContextCompat.getDrawable(mContext!!, R.drawable.tab_bg_solid_red_border)
            setTint(binding.ivFilter, R.color.white)
        }
    }

    /**
     * The label's visibility is left as it is, whether shown or hidden.
     */
    fun resetFilter(mResetView : Boolean){
        if(mResetView){
            binding.tvFilterCount.visibility = View.GONE
            if(mContext!= null){
                binding.rlFilter.background = ContextCompat.getDrawable(mContext!!, R.drawable.tab_bgunsel_gray_border)
                setTint(binding.ivFilter, R.color.thick_grey)
            }
        }
    }

    /**
     * True shows the text label and false hides it; the count and background are left unchanged.
     */
    fun showFilterText(mResetView : Boolean){
        if(mResetView){
            binding.tvFilter.visibility = View.VISIBLE
        }else{
            binding.tvFilter.visibility = View.GONE
        }
    }

    /**
     * Applies the resolved color as a single-color tint list, so the icon looks the same in every
     * state.
     */
    fun setTint(
        imageView: AppCompatImageView,
        @ColorRes color: Int
    ) {
        ImageViewCompat.setImageTintList(imageView,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    imageView.context,
                    color
                )
            )
        )
    }
}
