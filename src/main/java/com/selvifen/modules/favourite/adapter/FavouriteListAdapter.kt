/*
 * Shows FavouriteData packages in a RecyclerView either as list cards or as grid cards, chosen by
 * one adapter-wide mLayoutType. getItemViewType returns mLayoutType for every position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder by the
 * same value. Both holders style the card from the setter-configured backgrounds and hideCheck,
 * colour it by the package's isSelected flag, and record selected positions in selectedItems.
 * sortItems reorders mItems by tariff or data quota, rebuilds selectedItems for the new order and
 * refreshes every row.
 */
package com.selvifen.modules.favourite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.CustomGridCardV2Layout
import com.selvifen.controls.CustomListV2CardLayout
import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.favourite.model.FavouriteData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowFavouriteDetailsListHorizantalBinding
import com.ixranix.bimatri.databinding.RowPacksListBinding

class FavouriteListAdapter(aContext: Context) :
    BaseAdapter<FavouriteData>() {
    private val mContext: Context

    private var mDefaultDrawable = R.drawable.bg_white_radius
    private var mSelectedDrawable = R.drawable.bg_selected_card_red
    /**
     * Holds adapter positions, not package ids, so indices go stale when mItems is reordered; this
     * is why sortItems rebuilds it.
     */
    val selectedItems: MutableSet<Int> = mutableSetOf()
    /**
     * Passed to every card on bind, together with mDefaultFooterBg; both stay empty strings until
     * their setters are called.
     */
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    lateinit var binding: RowPacksListBinding
    lateinit var bindingGrid: RowFavouriteDetailsListHorizantalBinding
    /**
     * Stays -1 until setDurationNAutoBorder is called, and only list cards receive it through
     * bindListCard.
     */
    private var mDurationNAutoBorder = -1
    /**
     * When true, every card bound afterwards hides its price text; otherwise the price is shown.
     */
    var hideCheck = false
    /**
     * Null until setOnLongListener is called; it is attached only while mType is 0, at holder
     * creation.
     */
    private var mLongListener: View.OnLongClickListener? = null
    /**
     * It is read in onCreateViewHolder, so a change affects only holders created afterwards.
     */
    var mType = 0
    /**
     * A value of 1 selects list rows, and any other value selects grid rows.
     */
    private var mLayoutType = 1

    init {
        mContext = aContext
    }

    fun setDurationNAutoBorder(mDurationNAutoBorder: Int) {
        this.mDurationNAutoBorder = mDurationNAutoBorder
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * This has to be called before the holders are created, because onCreateViewHolder attaches
     * the listener only once per holder.
     */
    fun setOnLongListener(aLongListener: View.OnLongClickListener) {
        mLongListener = aLongListener
    }

    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    /**
     * Every position gets the same type, so all rows are list rows or all are grid rows; after
     * setLayoutType(2), newly created holders are grid holders.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The parameter i is the view type from getItemViewType, which is mLayoutType.
        if (i == 1) {
            val binding =
                RowPacksListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setOnClickListener(mClickListener)

            // The long-click listener is registered only in mode 0, so in other modes a row reacts
            // only to a plain click.
            if (mType == 0) {
                binding.root.setOnLongClickListener(mLongListener)
            }
            return ViewHolder(binding)
        } else {
            val binding =
                RowFavouriteDetailsListHorizantalBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            binding.root.setOnClickListener(mClickListener)

            if (mType == 0) {
                binding.root.setOnLongClickListener(mLongListener)
            }
            return ViewHolderGrid(binding)
        }
    }

    /**
     * The cast is chosen from mLayoutType, not from the holder itself, so it relies on each holder
     * being bound having been created with the current mLayoutType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (mLayoutType == 1) {
            (holder as ViewHolder).bind(mItems[i])
        } else {
            (holder as ViewHolderGrid).bind(mItems[i])
        }
    }

    /**
     * This only sets the flag and triggers no refresh, so rows already on screen keep their price
     * state until they are bound again.
     */
    fun setPriceTextHide(isHide: Boolean) {
        hideCheck = isHide
    }

    /**
     * List cards take the duration/border value along with the footer background, while grid cards
     * in bindGridCard take only the footer.
     */
    private fun bindListCard(layout: CustomListV2CardLayout, cp: CommercialPackage) {
        layout.setPackDetail(
            cp,
            mDurationNAutoBorder,
            mDefaultFooterBg
        )
        layout.setPackageBackground(
            mDefaultPackBg
        )
    }

    private fun bindGridCard(layout: CustomGridCardV2Layout, cp: CommercialPackage) {
        layout.setPackDetail(
            cp,
            mDefaultFooterBg
        )
        layout.setPackageBackground(
            mDefaultPackBg
        )
    }

    fun setClickType(aType: Int) {
        mType = aType

    }

    /**
     * Both keys come from extractNumericPart, so only integer parts are compared: "10 GB" gives 10
     * and "2.5 GB" gives 2, so HIGHEST puts 10 first. An attribute or type that is null or
     * unrecognised returns early and leaves mItems, selectedItems and the views untouched.
     */
    fun sortItems(attribute: String?, type: String?) {
        val updatedList = if (attribute.equals("TARIFF", ignoreCase = true)) {
            if (type.equals("HIGHEST", ignoreCase = true)) {

                // The arguments p1 and p0 are swapped so that the sort runs in descending order.
                // sortedWith is stable, so rows with equal numbers keep their previous relative
                // order.
                mItems.sortedWith { p0, p1 ->
                    compareValues(
                        extractNumericPart(p1.commercialPackage.tariffDisplay),
                        extractNumericPart(p0.commercialPackage.tariffDisplay)
                    )
                }.toMutableList()
            } else if (type.equals("LOWEST", ignoreCase = true)) {
                mItems.sortedWith { p0, p1 ->
                    compareValues(
                        extractNumericPart(p0.commercialPackage.tariffDisplay),
                        extractNumericPart(p1.commercialPackage.tariffDisplay)
                    )
                }.toMutableList()
            } else {
                return
            }
        } else if (attribute.equals("TOTAL_DATA_QUOTA", ignoreCase = true)) {
            if (type.equals("HIGHEST", ignoreCase = true)) {
                // If commercialAttribute or shortBenefit is null, the key becomes 0, so that row
                // sinks to the end under HIGHEST and rises to the top under LOWEST.
                mItems.sortedWith { p0, p1 ->
                    compareValues(
                        extractNumericPart(p1.commercialPackage.commercialAttribute?.shortBenefit),
                        extractNumericPart(p0.commercialPackage.commercialAttribute?.shortBenefit)
                    )
                }.toMutableList()
            } else if (type.equals("LOWEST", ignoreCase = true)) {
                mItems.sortedWith { p0, p1 ->
                    compareValues(
                        extractNumericPart(p0.commercialPackage.commercialAttribute?.shortBenefit),
                        extractNumericPart(p1.commercialPackage.commercialAttribute?.shortBenefit)
                    )
                }.toMutableList()
            } else {
                return
            }
        } else {
            return
        }
        // selectedItems is rebuilt from isSelected after the swap, so that its indices match the
        // new order; for example, a selected package that moves from index 3 to index 0 is then
        // recorded as 0.
        mItems = updatedList
        selectedItems.clear()
        mItems.forEachIndexed { index, item ->
            if (item.commercialPackage.isSelected) selectedItems.add(index)
        }
        // A full refresh is used because any position may have moved.
        notifyDataSetChanged()
    }

    // Integer part of the first number in the text, or 0 when there is none.
    fun extractNumericPart(value: String?): Int {
        // Group 1 captures the digits before an optional decimal part, so "12.75" gives 12. A
        // digit run beyond the Int range, such as "99999999999", fails toIntOrNull and also yields
        // 0.
        val regex = """(\d+)(?:\.\d+)?""".toRegex()
        val match = value?.let { regex.find(it) }
        return match?.groups?.get(1)?.value?.toIntOrNull() ?: 0
    }

    inner class ViewHolder(val binding: RowPacksListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            interestData: FavouriteData,
        ) {
            // If the package is null, no view is updated, so a recycled row keeps whatever the
            // previous bind put on it.
            interestData.commercialPackage?.let {
                with(binding) {
                    bindListCard(clclPacks, it)
                    if (hideCheck) {
                        clclPacks.setPriceTextHide()
                    } else {
                        clclPacks.setPriceTextShow()
                    }
                    // Stores the position that was bound, so code that reads the view's tag can
                    // find the row.
                    mainConstraint.tag = position
                    // selectedItems is updated as rows are bound and rebuilt by sortItems. Positions
                    // that have never been bound are missing from it even if their package is selected.
                    if (it.isSelected) {
                        // Adding an index is a set insert, so binding the same selected row again
                        // does not create a duplicate.
                        selectedItems.add(position)
                        clclPacks.setCardColorBackground(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red1
                            )
                        )
                        ivCurveTick.visibility = View.VISIBLE
                    } else if (!it.isSelected) {
                        // Unselected packages drop their position, so a row that was deselected
                        // and rebound leaves selectedItems.
                        if (selectedItems.contains(position)) {
                            selectedItems.remove(position)
                        }
                        clclPacks.setCardColorBackground(
                            ContextCompat.getColor(
                                mContext,
                                R.color.gray17

                            )
                        )
                        ivCurveTick.visibility = View.GONE
                    }
                    // A null isActive leaves grpPackNotAvailable as it was from an earlier bind of
                    // the recycled view.
                    it.isActive?.let { isActive ->
                        if (!isActive) {
                            grpPackNotAvailable.visible()
                        } else {
                            grpPackNotAvailable.gone()
                        }
                    }
                }
            }

        }

    }

    /**
     * The grid holder mirrors ViewHolder, but it styles the card through bindGridCard and uses the
     * grid binding's view names.
     */
    inner class ViewHolderGrid(val binding: RowFavouriteDetailsListHorizantalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            interestData: FavouriteData,
        ) {
            interestData.commercialPackage.let {
                with(binding) {
                    bindGridCard(constraintGrid, it)
                    if (hideCheck) {
                        constraintGrid.setPriceTextHide()
                    } else {
                        constraintGrid.setPriceTextShow()
                    }

                    mainConstraintGrid.tag = position
                    // selectedItems is updated as rows are bound, the same as in the list
                    // holder.
                    if (it.isSelected) {
                        // As in the list holder, a repeated bind of the same position adds nothing
                        // new to selectedItems.
                        selectedItems.add(position)
                        this.constraintGrid.setCardColorBackground(
                            ContextCompat.getColor(
                                mContext,
                                R.color.red1
                            )
                        )
                        imCurveTick.visibility = View.VISIBLE
                    } else if (!it.isSelected) {
                        if (selectedItems.contains(position)) {
                            selectedItems.remove(position)
                        }
                        this.constraintGrid.setCardColorBackground(
                            ContextCompat.getColor(
                                mContext,
                                R.color.gray17

                            )
                        )
                        imCurveTick.visibility = View.GONE
                    }
                    // As in the list holder, a null isActive leaves the not-available group
                    // unchanged.
                    it.isActive?.let { isActive ->
                        if (!isActive) {
                            grpPackNotAvailable.visible()
                        } else {
                            grpPackNotAvailable.gone()
                        }
                    }
                }
            }
        }
    }

}
