/*
 * Shows FaqData items as expandable RecyclerView rows, each with a question title and an answer
 * hidden until its arrow is tapped. onBindViewHolder passes each item from mItems to the holder's
 * bind. bind resets the row to collapsed, wires the arrow toggle and sets the divider.
 */
package com.selvifen.modules.tnc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.kios.model.FaqData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowTermsConditionListBinding

class TermsConditionAdapter(val aContext: Context) : BaseAdapter<FaqData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RowTermsConditionListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).also {
                // Taps on the row itself go to the adapter's mClickListener, separately from the
                // arrow's own listener set in bind.
                it.root.setOnClickListener(mClickListener)
            })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val mBinding: RowTermsConditionListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(faqData: FaqData) {
            with(mBinding) {
                // A null question shows as empty text, while the answer is assigned unchanged.
                tvTitle.text = faqData.question ?: ""
                tvValue.text = faqData.answer
                // Recycled rows start collapsed, with the arrow in its collapsed rotation.
                ivArrow.animate().cancel()
                // Cancelling first stops a still-running rotation from the previous item from
                // overwriting this reset value.
                ivArrow.rotation = 90f
                tvValue.visibility = View.GONE
                // Toggles the answer and rotates the arrow accordingly
                ivArrow.setOnClickListener {
                    // The visibility of tvValue is the only expand state, so taps alternate:
                    // visible collapses to 90 degrees, hidden expands to -90.
                    if (tvValue.isVisible) {
                        ivArrow.animate().setDuration(200).rotation(90f)
                        tvValue.setVisibility(View.GONE);
                    } else {
                        ivArrow.animate().setDuration(200).rotation(-90f)
                        tvValue.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Hide the divider on the last row
            if (absoluteAdapterPosition == getItems().size.minus(1)) {
                // absoluteAdapterPosition is compared with the item count minus one, so with three
                // items only position 2 loses its divider.
                mBinding.view1.visibility = View.GONE
            } else {
                mBinding.view1.visibility = View.VISIBLE
            }

        }


    }
}
