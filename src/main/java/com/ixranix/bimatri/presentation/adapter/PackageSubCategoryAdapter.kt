/*
 * Shows BuySubCatagoryPackageData entries as selectable chips through a ListAdapter, which diffs
 * submitted lists by id and by equality. Selection lives in each item's mutable isSelected flag,
 * not in the adapter. Tapping a row's mainView marks only the item with that id as selected, then
 * redraws every row. On each bind, a selected item is styled orange and reported to the listener,
 * so the listener also fires again whenever the selected row is rebound.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.SharedPreferences
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData
import com.ixranix.bimatri.domain.interfaces.BuySubCategoryListener
import javax.inject.Inject

class PackageSubCategoryAdapter(private val listener: BuySubCategoryListener) :
    ListAdapter<BuySubCatagoryPackageData, PackageSubCategoryAdapter.VH>(DataDiffUtil()) {
    @Inject
    lateinit var preferences : SharedPreferences
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_buy_package_category_item, parent, false)
        )
    }

    /**
     * Same as ListAdapter's default: the size of the last submitted list.
     */
    override fun getItemCount() = currentList.size


    /**
     * Items count as the same entry when their ids match. Their contents count as the same when
     * equals() holds, so a changed field triggers a rebind of that row.
     */
    class DataDiffUtil() : DiffUtil.ItemCallback<BuySubCatagoryPackageData>() {
        override fun areItemsTheSame(
            oldItem: BuySubCatagoryPackageData,
            newItem: BuySubCatagoryPackageData
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BuySubCatagoryPackageData,
            newItem: BuySubCatagoryPackageData
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(currentList[position], listener)

        // Captured at bind time, so the click handler compares against the item that this row
        // showed when it was bound.
        val data = currentList[position]
        // Selection is exclusive by id: with ids 1, 2, 3, tapping 2 leaves the flags false, true,
        // false. Items that share an id would all become selected.
        holder.mainView.setOnClickListener {
            for (d in currentList) {
                d.isSelected = d.id == data.id
            }

            // A full redraw is needed because rows other than the tapped one may have changed
            // state; each rebind restyles them through onBind.
            notifyDataSetChanged()
        }
    }

    /**
     * Inner, so that it can reach notifyDataSetChanged on the enclosing adapter.
     */
    inner class VH(private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private lateinit var dataSubCategory: BuySubCatagoryPackageData
        private val tvTitleUnCheck: TextView = view.findViewById<TextView>(R.id.tvTitleUnCheck)
        private lateinit var listener: BuySubCategoryListener
        val mainView: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.consSubCategory)
        /**
         * Padding values are in dp and are converted to pixels by getToPx when applied.
         */
        private val horPadding = 16
        private val verPadding = 7
        private var selectedItem = -1
        /**
         * Converts dp to px with the system display metrics; for example, 16 dp at density 2.0
         * gives 32.0, and toInt() then truncates any fraction.
         */
        private fun getToPx(value: Number): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                Resources.getSystem().getDisplayMetrics()
            )
        }

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Unselected style: orange text on a transparent background.
         */
        private fun setUnChecked() {
            tvTitleUnCheck.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.orange_FF4500
                )
            )
            tvTitleUnCheck.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparent)

            // Padding is set again after the background because a background drawable with its own
            // padding can replace the view's padding.
            tvTitleUnCheck.setPadding(
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt(),
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt()
            )
        }

        /**
         * Selected style: white text on an orange background, with the same padding as the
         * unselected style.
         */
        private fun setChecked() {
            tvTitleUnCheck.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            tvTitleUnCheck.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_orange)

            tvTitleUnCheck.setPadding(
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt(),
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt()
            )
        }

        /**
         * Uses the listener passed in, not the field. A selected item calls listener.onClick every
         * time it is bound, not only when it is tapped.
         */
        fun onBind(data: BuySubCatagoryPackageData, listener: BuySubCategoryListener) {
            tvTitleUnCheck.setText(data.title)

            if (data.isSelected) {
                setChecked()
                listener.onClick(data)
            } else setUnChecked()

        }

        override fun onClick(p0: View?) {
            listener.onClick(dataSubCategory)

            // Check for an item
            selectedItem = adapterPosition
            // adapterPosition is -1 when the holder has no bound position; in that case the else
            // branch runs and marks the item as checked.
            if (dataSubCategory.isSelected && selectedItem != -1) {
                setUnChecked()
                dataSubCategory.isSelected = false
                notifyDataSetChanged()
            } else {
                setChecked()
                dataSubCategory.isSelected = true
            }
        }
    }
}
