/*
 * Shows commercial packages as list rows or grid cells, using one adapter-wide layout type, and
 * can reorder them by tariff or by total data quota. Setters store backgrounds, a border value and
 * an optional click helper, and bind passes these to each card view. List rows use the background
 * resource and the border value, while grid cells use the background string. onCreateViewHolder
 * picks the binding from the view type and onBindViewHolder casts by mLayoutType, so the two must
 * agree. sortItems swaps in a new sorted list and refreshes every row.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.RowPacksGridBinding
import com.ixranix.bimatri.databinding.RowPacksListBinding

open class PackListAdapter(aContext: Context) : BaseAdapter<CommercialPackage>() {

    val mContext = aContext
    /**
     * 1 is list and 2 is grid; any other value creates grid holders but binds nothing.
     */
    var mLayoutType = 1
    var mDefaultPackBg = ""
    var mDefaultPackBgRes: Int? = null
    var mDefaultFooterBg = ""
    var mDurationNAutoBorder = -1
    /**
     * Must be set before holders are created, because onCreateViewHolder checks it once per
     * holder.
     */
    var ipackHelper: IPackageItemClickHandler? = null

    fun setDurationNAutoBorder(aDurationNAutoBorder: Int) {
        mDurationNAutoBorder = aDurationNAutoBorder
    }

    fun setClickListener(helper: IPackageItemClickHandler) {
        ipackHelper = helper
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultPackBgRes(aDefaultPackBgRes: Int?) {
        mDefaultPackBgRes = aDefaultPackBgRes
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val itemView = RowPacksListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // When the helper is null, the inherited mClickListener handles row clicks; otherwise
            // the card views get the helper during bind instead.
            if (ipackHelper == null) {
                itemView.root.setOnClickListener(mClickListener)
            }
            return ViewHolderList(itemView)

        } else {
            val itemView = RowPacksGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            if (ipackHelper == null) {
                itemView.root.setOnClickListener(mClickListener)
            }
            return ViewHolderGrid(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mLayoutType == 2) {
            (holder as ViewHolderGrid).bind(mItems[position])
        } else if (mLayoutType == 1) {
            (holder as ViewHolderList).bind(mItems[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return 1
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolderGrid(val binding: RowPacksGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            with(binding) {
                // The name is built from the position at bind time, for example
                // "sharedElementTransition3", so each row has a distinct shared-element name.
                root.transitionName =
                    "sharedElementTransition" + (absoluteAdapterPosition)
                cclPacks.setPackDetail(aPack, mDefaultFooterBg)
                cclPacks.setPackageClickHelper(ipackHelper)
                cclPacks.setPackageBackground(mDefaultPackBg)
            }
        }
    }

    inner class ViewHolderList(val binding: RowPacksListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            with(binding) {
                root.transitionName =
                    "sharedElementTransition" + (absoluteAdapterPosition)
                // Unlike grid cells, list rows take the border value and the resource background
                // instead of the string background.
                clclPacks.setPackDetail(
                    aPack,
                    mDurationNAutoBorder,
                    mDefaultFooterBg
                )
                clclPacks.setPackageClickHelper(ipackHelper)
                clclPacks.setPackageBackgroundRes(mDefaultPackBgRes)
            }
        }
    }

    /**
     * Sorts the items of the adapter.
     * This method allows sorting the items either by 'TARIFF' or 'TOTAL_DATA_QUOTA' based on the provided criteria.
     * @param sortField The field to sort by (e.g., 'TARIFF' or 'TOTAL_DATA_QUOTA').
     * @param sortOrder The order in which to sort (e.g., 'Highest' or 'Lowest').
     */
    fun sortItems(sortField: String?, sortOrder: String?) {
        // Field and order match case-insensitively, so "tariff" with "highest" sorts tariffs in
        // descending order; a null or any other pair returns early and leaves the items and the
        // view unchanged.
        val sortedItems = when {
            sortField.equals("TARIFF", ignoreCase = true) && sortOrder.equals(
                "HIGHEST",
                ignoreCase = true
            ) -> mItems.sortedByDescending { it.tariff }
            sortField.equals("TARIFF", ignoreCase = true) && sortOrder.equals(
                "LOWEST",
                ignoreCase = true
            ) -> mItems.sortedBy { it.tariff }
            // commercialAttribute may be null, which gives a null key; Kotlin's ordering puts
            // those packages first when sorting lowest and last when sorting highest.
            sortField.equals("TOTAL_DATA_QUOTA", ignoreCase = true) && sortOrder.equals(
                "HIGHEST",
                ignoreCase = true
            ) -> mItems.sortedByDescending { it.commercialAttribute?.totalDataQuota }
            sortField.equals("TOTAL_DATA_QUOTA", ignoreCase = true) && sortOrder.equals(
                "LOWEST",
                ignoreCase = true
            ) -> mItems.sortedBy { it.commercialAttribute?.totalDataQuota }
            else -> return
        }
        // Update mItems with the sorted list and notify the adapter
        val sortedPackages = sortedItems.toMutableList()
        // A new list replaces mItems rather than sorting in place, and notifyDataSetChanged
        // rebinds all rows because any position may have changed.
        mItems = sortedPackages
        notifyDataSetChanged()
    }

    /**
     * Returns the integer part of the first number in the text: "12.5 GB" gives 12 and "500MB"
     * gives 500, while null, text without digits, or digits too large for Int give 0.
     */
    fun extractNumericPart(value: String?): Int {
        val regex = Regex("(\\d+)(?:\\.\\d+)?")        // Use regex to find the number before the decimal point
        val matchResult = value?.let { regex.find(it) }
        return matchResult?.groups?.get(1)?.value?.toIntOrNull() ?: 0
    }
}
