/*
 * Lists qualified offers, each with a Picasso-loaded promo banner image and its promo text, and
 * passes taps to the owner as an index plus a label. updateList replaces the held list's contents
 * in place and redraws every row. The SuppressLint annotation only silences lint's warning about
 * that full redraw.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.QualifiedOffers
import com.quarilor.umps.paymentlib.databinding.QuarilorQualifiedListLayBinding
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso
import java.util.ArrayList

class QualifiedOffersAdapter(
    private val rewardList: ArrayList<QualifiedOffers>,
    private val onItemClickListener: OnQuariLorItemClickListener
) : RecyclerView.Adapter<QualifiedOffersAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(rewardList: ArrayList<QualifiedOffers>) {
        this.rewardList.clear()
        this.rewardList.addAll(rewardList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: QuarilorQualifiedListLayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualifiedOffersAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuarilorQualifiedListLayBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QualifiedOffersAdapter.ViewHolder, position: Int) {
        // Picasso.get() uses the shared default instance rather than one built from the cell's
        // context.
        Picasso.get().load(rewardList[position].promoBanner).into(holder.binding.ivRewardIcon)
        holder.binding.tvRewardName.text = rewardList[position].promoText

        // Tapping the row and tapping tvUseReward send the same index and the same "Apply Coupon"
        // label, so the listener cannot tell these two taps apart.
        holder.itemView.setOnClickListener {
            onItemClickListener.onQuariLorAnyTextClick(position, "Apply Coupon")
        }

        holder.binding.tvUseReward.setOnClickListener {
            onItemClickListener.onQuariLorAnyTextClick(position, "Apply Coupon")
        }
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }
}
