/*
 * Shows rewards as rows, each with a Picasso-loaded icon, the reward text and a select button
 * whose background gets a new random light color on every bind. Both the row and the button report
 * the same onQuariLorItemClick index, so the listener sees one kind of event for either tap.
 * updateList refills the held list in place and redraws all rows.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData
import com.quarilor.umps.paymentlib.databinding.QuarilorLayoutRewardItemBinding
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.Random

class RewardAdapter(
    private val rewardList: ArrayList<RewardData>,
    private val onItemClickListener: OnQuariLorItemClickListener
) : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {

    fun updateList(rewardList: ArrayList<RewardData>) {
        this.rewardList.clear()
        this.rewardList.addAll(rewardList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: QuarilorLayoutRewardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuarilorLayoutRewardItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RewardAdapter.ViewHolder, position: Int) {
        Picasso.get().load(rewardList[position].rewardIcon).into(holder.binding.rewardItemIcon)
        holder.binding.rewardItemTitle.text = rewardList[position].rewardText

        holder.itemView.setOnClickListener {
            onItemClickListener.onQuariLorItemClick(position)
        }

        // The color is drawn again each time a row is bound, so a row that is scrolled away and
        // back, or redrawn by updateList, usually shows a different shade.
        holder.binding.rewardItemSelectButtonLayout.setBackgroundColor(getRandomVeryLightColor())

        holder.binding.rewardItemSelectButton.setOnClickListener {
            onItemClickListener.onQuariLorItemClick(position)
        }
    }

    // Each channel is picked from 55..254
    private fun getRandomVeryLightColor(): Int {
        // A fresh Random is made on each call; for example, draws of 0, 100 and 199 give rgb(55,
        // 155, 254).
        val random = Random()
        return Color.rgb(
            random.nextInt(200) + 55,
            random.nextInt(200) + 55,
            random.nextInt(200) + 55
        )
    }

    override fun getItemCount(): Int {
        return rewardList.size
    }
}
