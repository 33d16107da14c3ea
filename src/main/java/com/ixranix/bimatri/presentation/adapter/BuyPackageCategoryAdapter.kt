/*
 * Shows package sub-categories as a single-choice list of titles. Each row is styled from the
 * item's own isSelected flag: checked rows get white text on an orange background, and unchecked
 * rows get orange text on a transparent background. Selection state lives in the item objects. A
 * tap on a row's main view rewrites the flag on every item in currentList and then rebinds all
 * rows. Binding a selected row reports that item to the BuySubCategoryListener. DiffUtil only
 * affects lists passed through submitList; in-place flag changes reach the screen through the full
 * rebind.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.ContentValues.TAG
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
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

class BuyPackageCategoryAdapter(private val listener: BuySubCategoryListener) : ListAdapter<BuySubCatagoryPackageData, BuyPackageCategoryAdapter.VH>(
    DataDiffUtil()
) {

    // Injected Fields
    @Inject lateinit var preferences: SharedPreferences

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_buy_package_category_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(currentList[position], listener)

        val data = currentList[position]
        // Selecting an item deselects every other item in the list
        holder.mainView.setOnClickListener {
            currentList.forEach {
                // Items are matched by id rather than position, so with unique ids only the tapped
                // item stays true, while items sharing its id would all become selected.
                it.isSelected = it.id == data.id
            }
            // A full rebind is needed because the flags were changed on the same objects the
            // adapter already holds, so a diff would see no change. The rebind also makes onBind
            // report the newly selected item to the listener.
            notifyDataSetChanged()
        }
    }

    inner class VH constructor(private val view: View): RecyclerView.ViewHolder(view),
        View.OnClickListener
    {

        // Fields
        private lateinit var dataSubCategory: BuySubCatagoryPackageData
        private lateinit var listener: BuySubCategoryListener
        private val tvTitleUnCheck: TextView = view.findViewById(R.id.tvTitleUnCheck)
        val mainView: ConstraintLayout = view.findViewById(R.id.consSubCategory)
        private val horPadding = 16
        private val verPadding = 7
        private var selectedItem = -1

        // Converts dp to pixels using the system display metrics rather than the view's context;
        // for example, 16 dp at density 2.0 gives 32 px, and callers truncate the Float with
        // toInt.
        private fun getToPx(value: Number) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )

        private fun setUnChecked() {
            tvTitleUnCheck.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange_FF4500))
            tvTitleUnCheck.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparent)
            // Padding is applied after the background, so the row ends with 16 dp horizontal and 7
            // dp vertical padding regardless of any padding the new drawable carries.
            tvTitleUnCheck.setPadding(getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt(),
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt()
            )
        }

        private fun setChecked() {
            tvTitleUnCheck.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            tvTitleUnCheck.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_orange)
            tvTitleUnCheck.setPadding(getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt(),
                getToPx(horPadding).toInt(),
                getToPx(verPadding).toInt()
            )
        }

        // Routes taps on the whole row to this holder's onClick, separately from the click
        // listener the adapter sets on mainView.
        init {
            itemView.setOnClickListener(this)
        }

        // Public Functions
        fun onBind(data: BuySubCatagoryPackageData, listener: BuySubCategoryListener) {
            tvTitleUnCheck.text = data.title
            // The listener hears about a selected item on every bind, not only on the tap, so each
            // full rebind reports the current selection again.
            if (data.isSelected) {
                setChecked()
                listener.onClick(data)
            } else {
                setUnChecked()
            }

        }

        override fun onClick(v: View) {
            listener.onClick(dataSubCategory)
            // adapterPosition is -1 when the holder is not tied to an adapter item; in that case
            // the else branch runs and the item is marked selected.
            selectedItem = adapterPosition
            // A tap on an already selected item clears its flag and rebinds all rows. A tap on an
            // unselected item only sets the flag, and its styling changes on the next bind.
            if (dataSubCategory.isSelected && selectedItem != -1) {
                dataSubCategory.isSelected = false
                notifyDataSetChanged()
            } else {
                dataSubCategory.isSelected = true
            }

            Log.d(TAG, "onBind: E ${dataSubCategory.isSelected}")
            Log.d(TAG, "onBind: E $selectedItem")
        }
    }

    // DiffUtil for item's DataChecking
    class DataDiffUtil : DiffUtil.ItemCallback<BuySubCatagoryPackageData>()
    {
        override fun areItemsTheSame(oldItem: BuySubCatagoryPackageData, newItem: BuySubCatagoryPackageData): Boolean {
            // Identity is the id alone, so an item keeping its id across lists counts as the same
            // item, possibly changed or moved.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BuySubCatagoryPackageData, newItem: BuySubCatagoryPackageData): Boolean {
           // Content equality depends on the model's equals implementation.
           return oldItem == newItem
        }
    }

    // Listener
    interface OnItemClick {
        fun onItemClicked(position: Int)
    }
}
