/*
 * Shows notification categories as selectable chips and tells a
 * NotificationCategoriesTypesListener which category is selected. The rows come from categoryList,
 * which setData sets and getItemCount counts, not from the list held by the ListAdapter base
 * class. A tap on a row's mainView marks that category selected and all others unselected, then
 * redraws. Binding a selected row paints it orange and reports its id to the listener. Paddings
 * given in dp are converted to pixels using the system display metrics.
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
import com.ixranix.bimatri.data.remote.entity.CategoriesType
import com.ixranix.bimatri.domain.interfaces.NotificationCategoriesTypesListener
import com.ixranix.bimatri.presentation.fragment.NotificationFragment
import javax.inject.Inject

class NotificationTypesAdapter(
    private val listener: NotificationCategoriesTypesListener,
    private val notificationFragment: NotificationFragment
) : ListAdapter<CategoriesType, NotificationTypesAdapter.VH>(DataDiffUtil()) {

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Changed in place when a tap updates isSelected. setData swaps in the caller's list without
     * copying it, so the selection is stored on the caller's own objects.
     */
    var categoryList: ArrayList<CategoriesType> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.content_buy_package_category_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        // Counting categoryList makes the row count follow setData rather than the base class's
        // list.
        return categoryList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val categoriesItems = categoryList[position]
        holder.onBind(categoriesItems, listener)
        // For example, with ids 1, 2 and 3, tapping id 2 leaves only id 2 selected, and the rebind
        // then paints it checked and calls listener.onClick(2). Items are matched by id, so
        // several items with the same id would all end up selected.
        holder.mainView.setOnClickListener {
            for (categories in categoryList) {
                if (categories.id == categoriesItems.id) {
                    categories.isSelected = true
                    notifyDataSetChanged()
                } else {
                    categories.isSelected = false
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setData(categoriesType: ArrayList<CategoriesType>) {
        categoryList = categoriesType
        notifyDataSetChanged()
    }


    inner class VH(private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private lateinit var dataSubCategory: CategoriesType
        private lateinit var listener: NotificationCategoriesTypesListener
        private val tvTitleUnCheck = view.findViewById<TextView>(R.id.tvTitleUnCheck)
        val mainView = view.findViewById<ConstraintLayout>(R.id.consSubCategory)

        private val horPadding = 16
        private val verPadding = 7

        init {
            itemView.setOnClickListener(this)
        }


        /**
         * Converts dp to px using the system density. At density 2.0, 16 dp becomes 32 px and 7 dp
         * becomes 14 px, and toInt drops any fraction.
         */
        private fun Number.toPx() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        )

        private var selectedItem = -1

        private fun setUnChecked() {
            tvTitleUnCheck.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.orange_FF4500
                )
            )
            tvTitleUnCheck.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_transparent
            )
            // The padding is set again after the background, because a new background drawable can
            // replace the view's padding.
            tvTitleUnCheck.setPadding(
                horPadding.toPx().toInt(),
                verPadding.toPx().toInt(),
                horPadding.toPx().toInt(),
                verPadding.toPx().toInt()
            )
        }

        private fun setChecked() {
            tvTitleUnCheck.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            tvTitleUnCheck.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.bg_orange
            )
            tvTitleUnCheck.setPadding(
                horPadding.toPx().toInt(),
                verPadding.toPx().toInt(),
                horPadding.toPx().toInt(),
                verPadding.toPx().toInt()
            )
        }

        /**
         * Every bind of a selected row calls listener.onClick, so any redraw or scroll that
         * rebinds the row reports the same id again. A null id throws.
         */
        fun onBind(data: CategoriesType, listener: NotificationCategoriesTypesListener) {
            tvTitleUnCheck.text = data.title
            if (data.isSelected) {
                setChecked()
                listener.onClick(data.id!!)
            } else {
                setUnChecked()
            }
        }

        override fun onClick(p0: View?) {
            listener.onClick(dataSubCategory.id!!)

            selectedItem = adapterPosition

            if (dataSubCategory.isSelected && selectedItem != RecyclerView.NO_POSITION) {
                setUnChecked()
                dataSubCategory.isSelected = false
                notifyDataSetChanged()
            } else {
                setChecked()
                dataSubCategory.isSelected = true
            }
        }
    }

    /**
     * Matches items by id and compares their contents with CategoriesType's equals. The base
     * ListAdapter uses these answers when it diffs lists.
     */
    class DataDiffUtil : DiffUtil.ItemCallback<CategoriesType>() {
        override fun areItemsTheSame(oldItem: CategoriesType, newItem: CategoriesType): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CategoriesType, newItem: CategoriesType): Boolean {
            return oldItem == newItem
        }
    }

    interface OnItemClick {
        fun onItemClicked(position: Int)
    }
}
