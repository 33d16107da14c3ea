/*
 * Shows the filters the user has chosen as chips, each with a visible close icon. A tap on the
 * close icon hands that row's item to the ActionCallBack registered through setActionCallBack. A
 * tap on the row root goes to the base adapter's mClickListener.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.InflateFilterSelectedItemBinding

class BuyFilterSelectedCategoryAdapter(
    val aContext : Context
) : BaseAdapter<BuySelectedFilterItem>() {


    private var mBlackColor = 0

    /**
     * Read when the close icon is tapped, not when the row is bound, so a callback set after
     * binding still applies. While it is null, taps on the close icon do nothing.
     */
    private var actionCallBack: ActionCallBack? = null

    init {
        mBlackColor = ContextCompat.getColor(aContext, R.color.black5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InflateFilterSelectedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: InflateFilterSelectedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = mItems[position]
            // Set on every bind because a recycled holder keeps whatever visibility its views last
            // had.
            binding.ivSubClose.visibility = View.VISIBLE
            binding.tvTabCsat.text = data.name
            binding.constraintSubCategory.setBackground(
                ContextCompat.getDrawable(aContext, R.drawable.bg_outline_gray10_round_solid_bg)
            )

            binding.ivSubClose.setOnClickListener {
                actionCallBack?.onRemoveCategoryItem(data)
            }
            binding.constraintSubCategory.setOnClickListener {

            }
        }

    }

    interface ActionCallBack {
        fun onRemoveCategoryItem(item : BuySelectedFilterItem)
    }


    /**
     * Passing null stops removal reports for rows already on screen as well as new ones.
     */
    fun setActionCallBack(actionCallBack: ActionCallBack?) {
        this.actionCallBack = actionCallBack
    }


}
