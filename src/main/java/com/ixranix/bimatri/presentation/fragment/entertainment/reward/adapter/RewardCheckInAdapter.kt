/*
 * Adapter for a row of check-in days that marks the first countedCheckIn entries with a green
 * check and the rest with a grey one.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemRewardCheckInBinding

import java.util.ArrayList

class RewardCheckInAdapter(val countedCheckIn: Int = 0): RecyclerView.Adapter<RewardCheckInAdapter.VH>() {

    private var items: ArrayList<String> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<String>) {
        // Keeps the caller's list itself and redraws every row, since no per-item change is
        // computed.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemRewardCheckInBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        // countedCheckIn is fixed at construction; with 3, positions 0 to 2 get the green check
        // and position 3 onward grey, and with the default 0 all are grey.
        holder.onBind(items[position], position < countedCheckIn)
    }

    override fun getItemCount(): Int = items.size

    inner class VH(val binding: ItemRewardCheckInBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(items: String, isSelected: Boolean) {
            binding.tvDay.text = items
            if(isSelected)
                binding.ivCheck.setImageResource(R.drawable.ic_check_green)
            else
                binding.ivCheck.setImageResource(R.drawable.ic_check_grey)
        }
    }
}
