/*
 * Shows a filter tab whose look switches between an active state, with a count, and a reset state.
 * The tab views are inflated into this layout by init, which every constructor calls, so binding
 * exists before setCount or resetFilter runs. setCount shows the count and switches the tab to a
 * solid red-bordered background with a white icon and label. resetFilter(true) hides the count and
 * restores the gray border and dark gray color. Both methods change colors only when mContext is
 * set.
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
import com.selvifen.controls.databinding.BuyCustomFilterTabBinding

class BuyCustomFilterLayout : LinearLayout {
    var mContext: Context? = null
    /**
     * Assigned in init with attachToParent true, so the tab views become children of this layout;
     * reading it before init throws.
     */
    lateinit var binding: BuyCustomFilterTabBinding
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
     * The attribute set is accepted but never read.
     */
    fun init(mContext: Context, attr: AttributeSet?){
        this.mContext = mContext
        binding = BuyCustomFilterTabBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * The count is shown as plain text, e.g. 3 becomes "3", and is made visible even when mContext
     * is null.
     */
    fun setCount(mCount : Int){
        binding.tvFilterCount.visibility = View.VISIBLE
        binding.tvFilterCount.text = mCount.toString()
        if(mContext != null){
            binding.rlFilter.background = ContextCompat.getDrawable(mContext!!, R.drawable.tab_filter_solid_red_border)
            setTint(binding.ivFilter, R.color.white)
            // Uses the view's own context, which is the same object passed to super in every
            // constructor.
            binding.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Passing false changes nothing, so the tab keeps its current look.
     */
    fun resetFilter(mResetView : Boolean){
        if(mResetView){
            binding.tvFilterCount.visibility = View.GONE
            if(mContext!= null){
                binding.rlFilter.background = ContextCompat.getDrawable(mContext!!, R.drawable.tab_filter_gray_border)
                setTint(binding.ivFilter, R.color.ff505050)
                binding.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.ff505050))
            }
        }
    }

    /**
     * Resolves the color resource against the image view's context and applies it as a
     * single-color list, so the icon has the same tint in every state.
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
