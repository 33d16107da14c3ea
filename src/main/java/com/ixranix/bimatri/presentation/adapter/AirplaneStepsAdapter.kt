/*
 * Lists numbered steps, each row showing a step number and a description parsed from HTML. Rows
 * are inflated in onCreateViewHolder and filled by VH.onBind. A tap on a row's root passes that
 * row's AirplaneStepModel to onItemClick when one is set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.data.remote.entity.AirplaneStepModel
import com.ixranix.bimatri.databinding.ItemAirplaneModeStepBinding

import java.util.ArrayList

class AirplaneStepsAdapter(private val airplaneStepList: ArrayList<AirplaneStepModel>) :
    RecyclerView.Adapter<AirplaneStepsAdapter.VH>() {

    /**
     * Replaced on each onCreateViewHolder, so it only refers to the last inflated row. Each VH
     * uses its own itemBinding.
     */
    lateinit var binding: ItemAirplaneModeStepBinding
    var onItemClick: ((AirplaneStepModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemAirplaneModeStepBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val data = airplaneStepList[position]
        holder.onBind(data)

    }

    override fun getItemCount(): Int {
        // An empty list gives 0, which equals its size, so both branches return the list's size.
        return if (airplaneStepList.isEmpty())
            0
        else
            airplaneStepList.size
    }

    inner class VH(private val itemBinding: ItemAirplaneModeStepBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: AirplaneStepModel) {

            //Set Step Number Text
            itemBinding.tvStepNumber.text = data.stepNumber.toString()
            //Set HTML Step Description
            itemBinding.tvStepDescription.text =
                HtmlCompat.fromHtml(data.stepDescription.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

            // onItemClick is read when the tap happens, so it may be assigned after binding. If it
            // is null, the tap does nothing.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }
    }
}
