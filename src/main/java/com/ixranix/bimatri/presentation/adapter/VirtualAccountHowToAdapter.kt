/*
 * Shows virtual-account payment instructions as an accordion of titled cards whose bullet-point
 * steps appear only when expanded. Tapping a card flips its isExpanded flag, clears the flag on
 * all others, and rebinds the whole list so each VH redraws from the models.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.VirtualAccountStepsInfoModel
import com.ixranix.bimatri.databinding.VirtualAccountHowToStepsItemViewBinding

class VirtualAccountHowToAdapter(
    var howtoList: ArrayList<VirtualAccountStepsInfoModel>
) :
    RecyclerView.Adapter<VirtualAccountHowToAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = VirtualAccountHowToStepsItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(howtoList[position])

        // The listener is reattached on every bind, capturing the model at this position.
        val clicked = howtoList[position]
        holder.view.setOnClickListener {
            for (model in howtoList) {
                // Matching is by title, so cards sharing a title expand and collapse together.
                if (model.title.equals(clicked.title)) {
                    model.isExpanded = !model.isExpanded
                } else {
                    model.isExpanded = false
                }
            }
            // Needed because the other cards' flags changed too, not just the tapped one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return howtoList.size
    }

    class VH(
        private val itemBinding: VirtualAccountHowToStepsItemViewBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        var view: ConstraintLayout = itemBinding.mainView

        fun onBind(detail: VirtualAccountStepsInfoModel) {
            itemBinding.lblTitle.text = detail.title
            var steps = ""
            // Steps ["Pay", "Confirm"] become "• Pay\n• Confirm"; an empty list leaves the text
            // blank.
            detail.steps.forEach {
                steps = if (steps.isEmpty()) {
                    "• $it"
                } else {
                    "$steps\n• $it"
                }
            }
            itemBinding.lstHowToSteps.text = steps

            itemBinding.lstHowToSteps.visibility = if (detail.isExpanded) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The arrow is turned half a turn while the steps are shown.
            if (detail.isExpanded) {
                itemBinding.imgDataArrow.rotation = -180f
            } else {
                itemBinding.imgDataArrow.rotation = 0f
            }
        }

    }

}
