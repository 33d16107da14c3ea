/*
 * Shows top-level payment groups, of which at most one can be open at a time, tracked by
 * expandedIndex. Tapping a non-nested group reports its first nested method straight to
 * itemClickListener. Tapping a nested group toggles an inner four-column grid backed by an
 * ExpandedAdapter, whose taps go to onExpandedItemClick. onBindViewHolder derives each row's arrow
 * and grid visibility from expandedIndex, so the notify calls are what repaint rows after it
 * changes.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.data.models.NestedPaymentMethod
import com.quarilor.umps.paymentlib.databinding.QuarilorOtherPaymentViewBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso
import com.quarilor.umps.paymentlib.views.OnOtherPaymentItemClickListener
import java.util.Locale

class OtherPaymentAdapter(
    val items: Array<NestedPaymentMethod>,
    private val itemClickListener: OnOtherPaymentItemClickListener,
    private val onExpandedItemClick: OnOtherPaymentItemClickListener
) : RecyclerView.Adapter<OtherPaymentAdapter.ViewHolder>() {
    private val TAG = "OtherPaymentAdapter"

    inner class ViewHolder(
        val binding: QuarilorOtherPaymentViewBinding
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = QuarilorOtherPaymentViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Position of the open group, or -1 when none is open; only the click handler changes it.
     */
    var expandedIndex = -1
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val picassoInstance = MyPicasso().getPicassoInstance(holder.itemView.context)
        val payment = items[i]
        holder.binding.tvMethodName.text = payment.name?.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }

        picassoInstance.load(payment.logo).into(holder.binding.logoMethod)

        holder.binding.rvExpandedRecycler.setHasFixedSize(true)

        holder.binding.cardView.setOnClickListener {
            if (payment.isNested == false) {
                // A non-nested group must hold at least one nested method; an empty list throws
                // IndexOutOfBoundsException here.
                itemClickListener.onExpandedItemClick(i, items[i].nestedPaymentMethods[0])
            } else {
                // Tapping the open row collapses it and rebinds every row. Tapping any other row
                // marks it open, toggles this holder's grid and rebinds the row open before it.
                if(expandedIndex == i) {
                    expandedIndex = -1
                    holder.binding.icExpand.setImageResource(R.drawable.quarilor_ic_baseline_arrow_forward)
                    holder.binding.rvExpandedRecycler.visibility = View.GONE
                    notifyDataSetChanged()
                } else {
                    // Rebinding the previously open row lets the check at the end of
                    // onBindViewHolder close it, because expandedIndex no longer matches that row.
                    if (expandedIndex != -1) notifyItemChanged(expandedIndex)
                    expandedIndex = i
                    holder.binding.icExpand.setImageResource(R.drawable.quarilor_ic_baseline_keyboard_arrow_down)
                    holder.binding.rvExpandedRecycler.visibility =
                        if(holder.binding.rvExpandedRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }

        val expandedItem = payment.nestedPaymentMethods

        // Each bind builds a new layout manager, view pool and ExpandedAdapter for the inner grid,
        // so a recycled holder never keeps another group's nested items.
        val gridLayoutManager = GridLayoutManager(holder.binding.root.context, 4)
        holder.binding.rvExpandedRecycler.let {
            it.setLayoutManager(gridLayoutManager)
            it.setNestedScrollingEnabled(false)
            it.setRecycledViewPool(RecyclerView.RecycledViewPool())
            it.setAdapter(ExpandedAdapter(expandedItem, onExpandedItemClick))
        }

        // Recycled holders keep their last visibility, so it is reset from expandedIndex; with
        // expandedIndex 2, row 2 shows the grid and a down arrow while row 5 hides it and shows a
        // forward arrow.
        if (expandedIndex == i) {
            holder.binding.rvExpandedRecycler.visibility = View.VISIBLE
            holder.binding.icExpand.setImageResource(R.drawable.quarilor_ic_baseline_keyboard_arrow_down)
        } else {
            holder.binding.rvExpandedRecycler.visibility = View.GONE
            holder.binding.icExpand.setImageResource(R.drawable.quarilor_ic_baseline_arrow_forward)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
