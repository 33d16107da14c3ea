/*
 * Lists game categories as either list rows or grid cards, with one choice for the whole adapter
 * set by setLayoutType. A selected category gets a red stroke, plus a tick when AppUtils.isBima()
 * is true. The layout type drives both getItemViewType and onBindViewHolder, so it should be set
 * before rows are created. Click and long-click listeners are attached when a row is created, so
 * setOnLongListener and setClickType only affect rows created after they are called. While
 * binding, selectedItems collects the positions of rows bound as selected and drops those bound as
 * unselected.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.Category
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BillerGameCategoryAdapterGridItemViewBinding
import com.ixranix.bimatri.databinding.BillerGameCategoryAdapterListItemViewBinding

class BillerGamesCategoryAdapter(aContext: Context) : BaseAdapter<Category>() {
    /**
     * Read only when a row is created and only while mType is 0. A null value leaves new rows with
     * no long-click handler.
     */
    var mLongListener: View.OnLongClickListener? = null
    /**
     * The default 0 enables long clicks. Any other value gives new rows only the normal click.
     */
    var mType: Int = 0
    fun setOnLongListener(aLongListener: View.OnLongClickListener) {
        mLongListener = aLongListener
    }

    fun setClickType(aClickType: Int) {
        mType = aClickType
    }

    private var mLayoutType = LAYOUT_LIST
    var mContext: Context = aContext
    private var mSelectedDrawable: Int = R.drawable.ic_check_circle_white
    /**
     * Positions of rows last bound as selected. It changes only inside bind, so categories whose
     * rows were never bound are missing from it.
     */
    val selectedItems: MutableSet<Int> = mutableSetOf()
    private var mDefaultDrawable: Int = R.drawable.bg_white_radius
    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    companion object {
        private const val LAYOUT_LIST = 1
        private const val LAYOUT_GRID = 2
    }

    /**
     * Every row gets the current mLayoutType as its view type, so list and grid rows never appear
     * together.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
            LAYOUT_LIST
        }
    }

    override fun onCreateViewHolder(aParent: ViewGroup, aViewType: Int): RecyclerView.ViewHolder {
        if (aViewType == LAYOUT_LIST) {
            return ViewHolderList(
                BillerGameCategoryAdapterListItemViewBinding.inflate(
                    LayoutInflater.from(
                        aParent.context
                    ), aParent, false
                ).apply {
                    root.setOnClickListener(mClickListener)
                    // mType is read at creation time, so a later change only affects rows created
                    // afterwards.
                    if(mType == 0) {
                        root.setOnLongClickListener(mLongListener)
                    }
                }
            )
        } else {
            return ViewHolderGrid(
                BillerGameCategoryAdapterGridItemViewBinding.inflate(
                    LayoutInflater.from(
                        aParent.context
                    ), aParent, false
                ).apply {
                    root.setOnClickListener(mClickListener)
                    if(mType == 0) {
                        root.setOnLongClickListener(mLongListener)
                    }
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, aPosition: Int) {
        // Chooses the holder by mLayoutType, not by the holder's own view type. Values other than
        // 1 or 2 bind nothing.
        if (mLayoutType == LAYOUT_GRID)
            (holder as ViewHolderGrid).run { bind(mItems[aPosition]) }
        else if (mLayoutType == LAYOUT_LIST)
            (holder as ViewHolderList).run { bind(mItems[aPosition]) }
    }

    inner class ViewHolderGrid(val binding: BillerGameCategoryAdapterGridItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            binding.run {
                // The name comes from the adapter position, so position 3 gives
                // "sharedElementTransition3" and each card gets its own name for shared element
                // transitions.
                root.transitionName = "sharedElementTransition${absoluteAdapterPosition}"
                // Tags the card with its position so the position can be read back from the view.
                gameCardContainer.tag = position
                this@BillerGamesCategoryAdapter.run {
                    tvTitle.text = category.title
                    tvDesc.text = category.description
                    // Both branches set the stroke and tick because recycled cards keep their last
                    // state. The tick appears only under isBima, but it is hidden for any
                    // unselected card.
                    if (category.isSelected) {
                        selectedItems.add(position)
                        gameCardContainer.strokeColor = ContextCompat.getColor(mContext, R.color.red1)
                        if(AppUtils.isBima()){
                            ivCurveTick.visibility = View.VISIBLE
                        }
                        } else if (!category.isSelected) {
                                    if (selectedItems.contains(position)) {
                                        selectedItems.remove(position)
                                   }
                        gameCardContainer.strokeColor = ContextCompat.getColor(mContext, R.color.gray17)
                        ivCurveTick.visibility = View.GONE
                    }

                }
            }
        }
    }

    inner class ViewHolderList(val binding: BillerGameCategoryAdapterListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            binding.run {
                root.transitionName = "sharedElementTransition${absoluteAdapterPosition}"
                // Joins title and description unless they match ignoring case. "Cricket" and
                // "cricket" shows "Cricket", and "Cricket" and "Live" shows "Cricket Live". A null
                // description shows the title followed by a space.
                binding.tvTitle.text = if (category.title.equals(category.description, true)) {
                    category.title
                } else {
                    "${category.title} ${category.description.orEmpty()}"
                }
                gameListContainer.tag = position
                this@BillerGamesCategoryAdapter.run {
                        // Uses the same rule as the grid card: red stroke and a set entry when
                        // selected; gray stroke, hidden tick and the entry removed when not.
                        if (category.isSelected) {
                        selectedItems.add(position)
                        gameListContainer.strokeColor = ContextCompat.getColor(mContext, R.color.red1)
                        if(AppUtils.isBima()){
                            imCurveTick.visibility = View.VISIBLE
                        }}
                        else if (!category.isSelected) {
                        if (selectedItems.contains(position)) {
                            selectedItems.remove(position)
                        }
                        gameListContainer.strokeColor = ContextCompat.getColor(mContext, R.color.gray17)
                        imCurveTick.visibility = View.GONE
                    } }
                }
            }
        }
    }
