/*
 * Lists earned rewards, each showing a header icon and description from its successRewardData, the
 * promotion end date and an optional copy-promo row. Taps go to two listeners: the row and
 * tvSeeDetails report onQuariLorItemClick, tvUseReward reports onQuariLorAnyTextClick with a "Use
 * Reward" label, and the copy row hands the voucher code to onCopyPromoClick. updateList refills
 * the held list in place and redraws every row.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.databinding.QuarilorRewardListLayFixBinding
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnCopyPromoClickListener
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso
import java.util.ArrayList

class RewardListAdapter(
    private val rewardList: ArrayList<RewardData>,
    private val onItemClickListener: OnQuariLorItemClickListener,
    private val onCopyPromoClick: OnCopyPromoClickListener
) : RecyclerView.Adapter<RewardListAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(rewardList: ArrayList<RewardData>) {
        this.rewardList.clear()
        this.rewardList.addAll(rewardList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: QuarilorRewardListLayFixBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuarilorRewardListLayFixBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Picasso.get().load(rewardList[position].successRewardData?.headerIcon)
            .into(holder.binding.ivRewardIcon)
        // When successRewardData is null, the safe call yields null and the name view shows no
        // text.
        holder.binding.tvRewardName.text =
            rewardList[position].successRewardData?.descriptionHeaderText

        holder.itemView.setOnClickListener {
            onItemClickListener.onQuariLorItemClick(position)
        }

        // The copy row shows only when voucherCode is non-null and copyPromoText is exactly true.
        // Any other flag value hides the row with GONE, so it takes no space. Both branches are
        // needed because recycled holders keep the visibility from their previous item.
        if (rewardList[position].voucherCode != null && rewardList[position].copyPromoText == true) {
            holder.binding.rlPromoCopy.visibility = View.VISIBLE
        } else {
            holder.binding.rlPromoCopy.visibility = View.GONE
        }

        holder.binding.rlPromoCopy.setOnClickListener {
            // This listener is attached whether or not the row is visible, and a null voucherCode
            // is sent as an empty string.
            onCopyPromoClick.onCopyPromoClick(position, rewardList[position].voucherCode ?: "")
        }

        holder.binding.tvUseReward.setOnClickListener {
            onItemClickListener.onQuariLorAnyTextClick(position, "Use Reward")
        }

        holder.binding.tvRewardExpiryDate.text = rewardList[position].promotionEndDate.toString()

        holder.binding.tvSeeDetails.setOnClickListener {
            onItemClickListener.onQuariLorItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }
}
