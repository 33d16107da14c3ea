/*
 * Renders payment steps as an accordion in which at most one entry is expanded at once. Tapping a
 * row flips its STEPS.isSelected, first clearing every other entry when opening one.
 * notifyDataSetChanged then rebinds all rows so the arrow, divider and nested list follow the
 * flags. An expanded row fills its nested RecyclerView with a fresh ChildPayAdapter built from
 * that entry's steps.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.uitemplates.R
import com.ixranix.bimatri.databinding.ItemHowToPayModeBinding

class HowToPayModeAdapter(var mContext: Context) :
    RecyclerView.Adapter<HowToPayModeAdapter.ViewHolder>() {
    var mList: List<STEPS> = listOf()
    var mAdapter: ChildPayAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHowToPayModeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mList[position].let { holder.bind(it, position) }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the list reference without notifying, so call it before attaching or follow it with
     * a notify call.
     */
    fun setItems(aItems: ArrayList<STEPS>) {
        mList = aItems
    }

    inner class ViewHolder(val binding: ItemHowToPayModeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMode: STEPS, aPosition: Int) {
            binding.tvAtmTitle.text = paymentMode.title
            // The divider is hidden on the last row, but an expanded last row with steps shows it
            // again below; for three entries with index 2 open and non-empty, view1 ends up
            // visible.
            if (aPosition == mList.size - 1) binding.view1.visibility = View.GONE
            else binding.view1.visibility = View.VISIBLE

            // A null flag counts as collapsed.
            if (paymentMode.isSelected == true) {
                binding.ivArrow.setImageResource(R.drawable.arrow_right)
                // animate() returns the view's one animator, so this duration applies to the
                // rotation started next: -90 degrees when open, 90 when closed.
                binding.ivArrow.animate().duration = 200
                binding.ivArrow.animate().rotation(-90f)
                binding.rvItems.visibility = View.VISIBLE
                if (paymentMode.steps.isNotEmpty()) {
                    binding.view1.visibility = View.VISIBLE
                    binding.rvItems.apply {
                        // mAdapter only keeps the adapter from the most recent expanded bind.
                        mAdapter = ChildPayAdapter(mContext)
                        mAdapter?.setItems(paymentMode.steps as ArrayList<String>)
                        adapter = mAdapter

                    }
                } else {
                    binding.rvItems.adapter = null
                }
            } else {
                binding.ivArrow.animate().duration = 200
                binding.ivArrow.animate().rotation(90f)
                binding.ivArrow.setImageResource(R.drawable.arrow_right)
                binding.rvItems.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                if (paymentMode.isSelected == true) {
                    paymentMode.isSelected = false
                } else {
                    setAllItemDeselect()
                    paymentMode.isSelected = true
                }

                notifyDataSetChanged()
            }
        }
    }

    private fun setAllItemDeselect() {
        mList.forEach {
            if (it.isSelected == true) {
                it.isSelected = false
            }
        }
    }
}
