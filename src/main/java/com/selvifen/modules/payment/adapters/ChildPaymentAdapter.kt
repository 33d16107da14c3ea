/*
 * Shows a numbered list of step strings, one row per string, each row showing the step text and a
 * label such as "1.". Rows are bound straight from the held list, so the list must be set with
 * setItems before the RecyclerView asks for rows.
 */
package com.selvifen.modules.payment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.databinding.RowStepsPaymentModeBinding

import java.util.ArrayList

class ChildPaymentAdapter(var mContext: Context) :
    RecyclerView.Adapter<ChildPaymentAdapter.ViewHolder>() {
    /**
     * Starts empty, so the count is zero and no rows are drawn until setItems supplies a list.
     */
    private var mItems: List<String> = emptyList()

    inner class ViewHolder(private val binding: RowStepsPaymentModeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(step: String, i: Int) {
            binding.apply {
                stepTitle.text = step
                // Labels are one-based, so position 0 shows "1." and position 2 shows "3.".
                stepNo.text = "${i + 1}."
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            RowStepsPaymentModeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(mItems[i], i)
    }

    override fun getItemCount() = mItems.size

    /**
     * Only swaps the reference and does not notify, so the new list shows on the next full rebind.
     */
    fun setItems(aItems: ArrayList<String>) {
        mItems = aItems
    }

}
