/*
 * RecyclerView adapter that lists FaqData questions with answers that expand and collapse. Binding
 * shows the question and answer, cancels any arrow animation and starts the row collapsed. A tap
 * on the arrow then flips the answer's visibility and animates the arrow between 90 and -90
 * degrees. Expansion is not stored per item, so rebinding after scrolling collapses the row.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.kios.model.FaqData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowKiosFaqListBinding

class FaqListAdapter(val aContext: Context) : BaseAdapter<FaqData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowKiosFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Row taps go to BaseAdapter's mClickListener; arrow taps are handled separately in bind.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        viewHolder.bind(mItems[position])

    }

    inner class ViewHolder(private val mBinding: RowKiosFaqListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(faqData: FaqData) {
            mBinding.apply {
                tvTitle.text = faqData.question
                tvValue.text = faqData.answer
                // A recycled holder may still be animating, so the animation is cancelled before
                // the rotation is set; otherwise the old animation could overwrite the 90-degree
                // start.
                ivArrow.animate().cancel()
                ivArrow.rotation = 90F
                tvValue.visibility = View.GONE

                ivArrow.setOnClickListener {
                    // The check reads the current visibility, so each tap switches between
                    // collapsed at 90 degrees and expanded at -90 degrees over 200 ms.
                    if (tvValue.isVisible) {
                        ivArrow.animate().setDuration(200).rotation(90F)
                        tvValue.visibility = View.GONE
                    } else {
                        ivArrow.animate().setDuration(200).rotation(-90F)
                        tvValue.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
