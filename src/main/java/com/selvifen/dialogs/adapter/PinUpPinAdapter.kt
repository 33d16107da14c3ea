/*
 * Lists Modules as radio rows showing each module's name and selected state. Row clicks are bound
 * per item and forwarded to the click listener inherited from BaseAdapter.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.myim3.model.Modules
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.PinAdapterItemViewBinding

class PinUpPinAdapter(
    aContext: Context
) : BaseAdapter<Modules>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(PinAdapterItemViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }


    inner class ViewHolder(val binding: PinAdapterItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(module:Modules) {
            binding.radioBtn.isChecked = module.isSelected

            binding.tvProductName.text = module.name

            binding.root.setOnClickListener {
                // The radio is checked at once, but module.isSelected is not changed here, so a
                // later rebind shows whatever the model holds unless the listener updates it.
                binding.radioBtn.isChecked = true
                mClickListener?.onClick(it)
            }
        }
    }
}
