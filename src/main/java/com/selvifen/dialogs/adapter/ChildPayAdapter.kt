/*
 * Shows a numbered list of payment-mode steps, turning each string in mItems into one row whose
 * number is its position plus one, followed by a dot. setItems swaps the list, getItemCount reads
 * its size, and onBindViewHolder passes each string and its position to ViewHolder.bind. When
 * AppUtils.isBima() is true, bind also sets a black50 text colour.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowStepsPaymentModeBinding

class ChildPayAdapter(var mContext: Context) :
    RecyclerView.Adapter<ChildPayAdapter.ViewHolder>() {
    var mItems: List<String> = emptyList()

    inner class ViewHolder(val binding: RowStepsPaymentModeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(step: String, position: Int) {
            binding.stepTitle.apply {
                text = step
                if (AppUtils.isBima()) {
                    setTextColor(ContextCompat.getColor(mContext, R.color.black50))
                }
            }
            (((position + 1).toString()) + ".").also {
                binding.stepNo.apply {
                    text=it
                    if (AppUtils.isBima())
                        setTextColor(ContextCompat.getColor(mContext,R.color.black50))
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStepsPaymentModeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mItems[position],position)
    }

    /**
     * Only replaces the backing list reference and sends no change notification, so the caller
     * must refresh the RecyclerView before the new items show.
     */
    fun setItems(aItems: ArrayList<String>) {
        mItems = aItems
    }

    override fun getItemCount(): Int {
        return mItems.size
    }
}
