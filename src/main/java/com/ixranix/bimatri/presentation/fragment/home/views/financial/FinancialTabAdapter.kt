/*
 * Shows financial tabs as a list, drawing the selected tab with dark text and an orange indicator
 * and the others in grey. setData replaces the list and redraws it, and tapping a tab passes that
 * holder's bound FinancialTab to onClick.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialTab
import com.ixranix.bimatri.databinding.ItemFinancialTabItemBinding

class FinancialTabAdapter : RecyclerView.Adapter<FinancialTabAdapter.VH>() {

    private var items: List<FinancialTab> = listOf()
    /**
     * Overwritten on every inflate; each holder keeps its own binding, so this field only holds
     * the latest one.
     */
    private lateinit var binding: ItemFinancialTabItemBinding

    var onClick: ((FinancialTab) -> Unit)? = null

    var context: Context? = null

    fun setData(items: List<FinancialTab>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Saved for onBind, which dereferences it with !!, so binding depends on a holder having
        // been created first.
        context = parent.context
        binding = ItemFinancialTabItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size


    inner class VH(private val itemBinding: ItemFinancialTabItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private lateinit var itemGroup: FinancialTab

        init {
            itemView.setOnClickListener {
                onClick?.invoke(itemGroup)
            }
        }

        fun onBind(itemGroup: FinancialTab) {
            this.itemGroup = itemGroup

            // isSelected is nullable; null counts as not selected and gets the grey styling.
            if (itemGroup.isSelected == true) {
                itemBinding.apply {
                    tvFinanceSubTitle.text = itemGroup.tabName
                    tvFinanceSubTitle.setTextColor(context!!.getResources().getColor(R.color.black_text_color_day_night))
                    // The colour resource is loaded as a drawable and used as the indicator
                    // background.
                    view.background = context!!.getResources().getDrawable(R.color.orange_FF4500)
                }
            } else {
                itemBinding.apply {
                    tvFinanceSubTitle.text = itemGroup.tabName
                    tvFinanceSubTitle.setTextColor(context!!.getResources().getColor(R.color.grey_808080))
                    view.background = context!!.getResources().getDrawable(R.color.grey_808080)
                }
            }
        }
    }
}
