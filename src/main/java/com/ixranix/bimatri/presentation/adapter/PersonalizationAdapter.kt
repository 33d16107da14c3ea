/*
 * Shows interests as round bubbles whose size grows with title length, and toggles each bubble's
 * selected flag on tap. A tap first tells the listener, then flips the selected field on the
 * InterestData object itself, then recolors the bubble. Because the selection lives in the list
 * items, it survives rebinding.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InterestData
import com.ixranix.bimatri.databinding.PersonalizationItemViewBinding
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PersonalizationPickerListener

class PersonalizationAdapter(var list: List<InterestData>,  var listener: PersonalizationPickerListener) :
    RecyclerView.Adapter<PersonalizationAdapter.VH>() {



    /**
     * The width in dp counted per title letter before halving; with the default of 8, each letter
     * adds 4 to the size estimate.
     */
    var sizePerLetter = 8
    private var interestList = list

    /**
     * Converts dp to pixels with the system display density, adding 0.5 before truncating so the
     * result rounds to the nearest pixel; 90 dp at density 2.0 gives 180.5, so 180.
     */
    fun getDp(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val px = dp * displayMetrics.density + 0.5f

        return px.toInt()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            PersonalizationItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(interestList[position])
    }

    override fun getItemCount(): Int {
        return interestList.size
    }


    inner class VH(var itemBinding: PersonalizationItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(with: InterestData) {
            // With the default, a 20-letter title gives 80, which is below 90, so 90 dp; 25
            // letters give 100, so 105 dp; 30 letters give 120, so 130 dp.
            val sizeParse = sizePerLetter * with.title.length * .5
            val defSize = 100
            var size = if (sizeParse < defSize - 10) {
                defSize - 10
            } else if (sizeParse < defSize + 10) {
                defSize + 5
            } else {
                defSize + 20 + 10
            }
            val dpSize = getDp(size)

            itemBinding.mainView.layoutParams.height = dpSize
            itemBinding.mainView.layoutParams.width = dpSize

            itemBinding.lblInterest.text = with.title

            itemBinding.mainView.setOnClickListener {
                if (with.selected) {

                    listener.onBubbleDeselected(with)
                    with.selected = false
                    itemSelected(with.selected)
                } else {
                    listener.onBubbleSelected(with)
                    with.selected = true
                    itemSelected(with.selected)
                }
            }
            // Applies the colors for the stored state on every bind, because a recycled holder may
            // still show the previous bubble's look.
            itemSelected(with.selected)
        }

        private fun itemSelected(isSelected : Boolean){
            if(isSelected){
                itemBinding.mainView.setBackgroundResource(R.drawable.circle_gradient_orange)
                itemBinding.lblInterest.setTextColor(itemView.context.resources.getColor(R.color.white))
            }
            else {
                itemBinding.mainView.setBackgroundResource(R.drawable.circle_white)
                itemBinding.lblInterest.setTextColor(itemView.context.resources.getColor(R.color.black))
            }
        }

    }




}
