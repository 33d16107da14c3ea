/*
 * Binds each banner to a card and reports taps with the item and its bind-time position. The card
 * size comes from BaseAdapter's mWidth and mHeight when a holder is created, so changing them
 * later affects only new holders.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.BannerInfo
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ItemBannerBinding

/**
 * The reseller page's banner cards: image and title. mWidth and mHeight, when set, size each card.
 * A tap on a card goes to the item click listener with its BannerInfo.
 */
class BannerListAdapter(private val mContext: Context) : BaseAdapter<BannerInfo>() {

    /**
     * Null until set; taps then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mItemClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both values must be positive. With either at zero, the size from the layout file stays.
        if (mWidth > 0 && mHeight > 0) {
            // The inflated params are changed in place and assigned back so the view applies them.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = mWidth
                height = mHeight
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = mItems[position]
            AppImageUtils().loadImageResource(mContext, binding.imgNoTitleBanner, item.src, null)
            binding.tvBannerTitle.text = item.title
            // position is captured at bind time, so the reported index can lag if items move
            // without a rebind.
            binding.root.setOnClickListener { view: View ->
                mItemClickListener?.onItemClick(view, position, item)
            }
        }
    }
}
