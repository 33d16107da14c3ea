/*
 * A RecyclerView adapter that lists rewards as cards, drawing locked rewards in a grey style with
 * a lock icon and no button, and unlocked ones in the card's own layout style. Each holder records
 * the layout's original colours and icon when it is created, so a recycled card that was drawn
 * locked can be put back to normal. A newbie flag, fixed when the adapter is built, is applied
 * after the lock styling and so overrides it for every card. Card taps and button taps go to two
 * separate lambdas that the owner assigns.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardModel
import com.ixranix.bimatri.databinding.ItemRewardProfitBinding
import com.ixranix.bimatri.external.extension.gone

class RewardProfitAdapter(private val isNewbie: Boolean) : RecyclerView.Adapter<RewardProfitAdapter.VH>() {

    private var items: ArrayList<RewardModel> = arrayListOf()
    internal var onItemClick: (data: RewardModel) -> Unit = { }
    internal var onButtonClick: (data: RewardModel) -> Unit = { }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    fun setData(items: ArrayList<RewardModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = VH(
        ItemRewardProfitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(val binding: ItemRewardProfitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once while the freshly inflated view is still untouched, before any bind changes
         * it, so these hold the layout's defaults for the unlocked branch to restore.
         */
        private val defaultCardColor = binding.root.cardBackgroundColor
        private val defaultGiftDrawable = binding.ivGift.drawable
        private val defaultGiftTint = binding.ivGift.imageTintList
        private val defaultTitleColor = binding.profitTitle.textColors
        private val defaultDescriptionColor = binding.profitDescription.textColors

        fun onBind(item: RewardModel) {
            binding.let {
                it.profitTitle.text = item.header
                it.profitDescription.text = item.description

                val btnGet = it.btnGet
                // A null buttonText falls back to the take string resource.
                btnGet.text = item.buttonText ?: itemView.context.resources.getString(R.string.take)
                btnGet.setOnClickListener { onButtonClick(item) }
                it.root.setOnClickListener { onItemClick(item) }
                // Locked cards get a grey background, a tinted lock icon, grey text and no button.
                // Every one of these changes is undone in the else branch, because holders are
                // reused between rewards.
                if (!item.unlocked) {
                    it.root.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_E1DFDF_day_night
                        )
                    )
                    it.ivGift.setImageResource(R.drawable.bima_ic_lock)
                    it.ivGift.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.grey_888888_day_night_1
                            )
                        )
                    it.profitTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_888888_day_night_1
                        )
                    )
                    it.profitDescription.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_888888_day_night_1
                        )
                    )
                    btnGet.gone()
                } else {
                    // Restores the values captured at creation, undoing any locked styling left
                    // from this holder's previous reward.
                    it.root.setCardBackgroundColor(defaultCardColor)
                    it.ivGift.setImageDrawable(defaultGiftDrawable)
                    it.ivGift.imageTintList = defaultGiftTint
                    it.profitTitle.setTextColor(defaultTitleColor)
                    it.profitDescription.setTextColor(defaultDescriptionColor)
                    btnGet.visibility = View.VISIBLE
                }

                // Runs after the lock styling, so for newbie adapters the title and button stay
                // hidden whether or not the reward is unlocked.
                if (isNewbie) {
                    it.profitTitle.gone()
                    btnGet.gone()
                    it.ivGift.setImageResource(R.drawable.ic_bima_without_text)
                    // The colour filter is applied on top of any tint set above.
                    it.ivGift.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_666666_day_night
                        )
                    )
                }
            }
        }
    }
}
