/*
 * RecyclerView adapter for EmergencyList question-and-answer rows that expand when the arrow is
 * tapped. Each bind resets the row to collapsed, and the arrow's listener then toggles the answer
 * and rotates the arrow. The expanded state lives only in the views, so a row that is rebound
 * after scrolling shows collapsed again.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.tnc.model.EmergencyList
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowKiosFaqListBinding

class EmergencyListAdapter(val aContext: Context) : BaseAdapter<EmergencyList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowKiosFaqListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The whole row gets BaseAdapter's mClickListener, while the arrow handles expanding
        // through its own listener.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: EmergencyListAdapter.ViewHolder = holder as EmergencyListAdapter.ViewHolder
        viewHolder.bind(mItems[position])

    }

    inner class ViewHolder(private val mBinding: RowKiosFaqListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: EmergencyList) {
            mBinding.apply {
                tvTitle.text = data.question
                tvValue.text = data.answer
                // Reset because a recycled holder may still be expanded or mid-rotation;
                // cancelling first stops an old animation from overriding the 90-degree start.
                tvValue.visibility = View.GONE
                ivArrow.animate().cancel()
                ivArrow.rotation = 90F

                ivArrow.setOnClickListener {
                    // At 90 degrees the row is collapsed and at -90 it is expanded; visibility
                    // switches at once, while the rotation takes 200 ms.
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
