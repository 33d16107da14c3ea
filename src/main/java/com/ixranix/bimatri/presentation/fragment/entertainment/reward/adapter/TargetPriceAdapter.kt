/*
 * Shows a list of spending milestones, binding each MissionTarget as either a bonus price card or
 * an end-point raffle ticket. getItemViewType maps each item's type string to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder using the
 * same string before binding. Both holders compare the shared currentSpending, set through
 * setData, with each item's previousTarget and target to decide how much of its progress line
 * turns blue. Taps are passed out through the onItemClick and onRaffleClick callbacks.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionTarget
import com.ixranix.bimatri.databinding.ItemTargetBonusPriceBinding
import com.ixranix.bimatri.databinding.ItemTargetEndPointBinding

class TargetPriceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var targetList: ArrayList<MissionTarget> = arrayListOf()
    /**
     * Stays 0 until the two-argument setData is called, and the one-argument overload keeps
     * whatever value was set before.
     */
    private var currentSpending = 0L

    var onItemClick: (MissionTarget) -> Unit = {}
    var onRaffleClick: (MissionTarget) -> Unit = {}


    /**
     * Stores the given list itself, not a copy, and redraws every row against the current
     * spending.
     */
    fun setData(targetList: ArrayList<MissionTarget>) {
        this.targetList = targetList
        notifyDataSetChanged()
    }

    fun setData(targetList: ArrayList<MissionTarget>, currentSpending: Long) {
        this.targetList = targetList
        this.currentSpending = currentSpending
        notifyDataSetChanged()
    }

    inner class TargetBonusPriceViewHolder(
        private val itemBinding: ItemTargetBonusPriceBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: MissionTarget) {
            // Spending strictly between previousTarget and target fills only the first half of the
            // line, and reaching target fills both halves. For example, with previousTarget 50,000
            // and target 100,000, spending 70,000 colors viewStartLine1, 100,000 colors both, and
            // 40,000 changes neither.
            val itemLine = item.target
            itemBinding.apply {
                // Fill the progress line according to the current spending
                if (currentSpending < item.target &&
                    itemLine != 0L &&
                    currentSpending > item.previousTarget
                ) {
                    viewStartLine1.background =
                        ResourcesCompat.getDrawable(
                            root.resources,
                            R.drawable.ic_blue_bar,
                            null
                        )
                } else if (currentSpending >= itemLine) {
                    viewStartLine1.background =
                        ResourcesCompat.getDrawable(
                            root.resources,
                            R.drawable.ic_blue_bar,
                            null
                        )

                    viewStartLine2.background =
                        ResourcesCompat.getDrawable(
                            root.resources,
                            R.drawable.ic_blue_bar,
                            null
                        )
                }

                // isReached is nullable, and a null value is treated like false, giving the orange
                // card.
                if (item.isReached == true) setCardLayoutColor(R.color.blue_00D7C2, R.color.white)
                else setCardLayoutColor(R.color.orange_FFDACC, R.color.orange_FF4500)

                // Integer division drops the remainder, so a target of 150,500 shows as "150"
                // followed by the price_format string.
                tvPrice.text =
                    (item.target / 1000).toString() + itemView.context.resources.getString(
                        R.string.price_format
                    )

                tvBonusTarget.text = item.benefit.toString()

                root.setOnClickListener {
                    onItemClick(item)
                }
            }
        }

        /**
         * Takes color resource ids, not color values, and resolves them against the item view's
         * resources.
         */
        private fun setCardLayoutColor(cardColor: Int, textColor: Int) {
            itemBinding.apply {
                layoutPriceTarget.setCardBackgroundColor(
                    ResourcesCompat.getColor(itemBinding.root.resources, cardColor, null)
                )
                tvPrice.setTextColor(
                    ResourcesCompat.getColor(itemBinding.root.resources, textColor, null)
                )
            }
        }
    }

    inner class TargetEndPointViewHolder(private val itemBinding: ItemTargetEndPointBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(item: MissionTarget) {
            val targetItem = item.target


            itemBinding.apply {
                when {
                    // Uses the same spending ranges as the bonus card, without the zero-target
                    // guard.
                    currentSpending > item.previousTarget && currentSpending < targetItem -> {
                        viewStartLine1.background =
                            ResourcesCompat.getDrawable(
                                root.resources,
                                R.drawable.ic_blue_bar,
                                null
                            )
                    }

                    currentSpending >= targetItem -> {
                        viewStartLine1.background =
                            ResourcesCompat.getDrawable(
                                root.resources,
                                R.drawable.ic_blue_bar,
                                null
                            )

                        viewStartLine2.background =
                            ResourcesCompat.getDrawable(
                                root.resources,
                                R.drawable.ic_blue_bar,
                                null
                            )

                        // The voucher icon changes only once spending has reached the target;
                        // below that, the layout's own image is left as it is.
                        if (item.isReached == true) layoutRaffleTicket.setImageResource(R.drawable.ic_target_voucher_blue)
                        else layoutRaffleTicket.setImageResource(R.drawable.ic_target_voucher)
                    }
                }

                // The ticket has its own callback, separate from the click on the whole row.
                layoutRaffleTicket.setOnClickListener {
                    onRaffleClick(item)
                }

                root.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

    /**
     * Only view type 3 gets the end-point layout. Types 2, 1 (START_POINT) and -2 (unknown) all
     * get the bonus price card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = ItemTargetBonusPriceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                TargetBonusPriceViewHolder(binding)
            }

            3 -> {
                val binding = ItemTargetEndPointBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                TargetEndPointViewHolder(binding)
            }

            else -> {
                val binding = ItemTargetBonusPriceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                TargetBonusPriceViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return targetList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast depends on getItemViewType producing the matching holder. Only "END_POINT"
        // leads to TargetEndPointViewHolder, so every other type is bound as a bonus card.
        when (targetList[position].type) {
            "BONUS" -> {
                val bonusVH = holder as TargetBonusPriceViewHolder
                bonusVH.onBind(targetList[position])
            }

            "END_POINT" -> {
                val endPointVH = holder as TargetEndPointViewHolder
                endPointVH.onBind(targetList[position])
            }

            else -> {
                val bonusVH = holder as TargetBonusPriceViewHolder
                bonusVH.onBind(targetList[position])
            }
        }
    }

    /**
     * START_POINT has its own view type, but it is still inflated and bound the same way as a
     * bonus item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (targetList[position].type) {
            "START_POINT" -> 1
            "BONUS" -> 2
            "END_POINT" -> 3
            else -> -2
        }
    }

    /**
     * Returns true while spending has not gone past the given target, including when the two are
     * equal. For example, a target of 100,000 with spending of 100,000 gives true, and spending of
     * 100,001 gives false.
     */
    fun isPriceMoreThenTarget(target: Long): Boolean = currentSpending <= target

}
