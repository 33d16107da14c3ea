/*
 * Shows NCItem entries in a RecyclerView as either list cards or grid cards, chosen by one
 * adapter-wide layout type rather than per item. setLayoutType stores the type, and
 * getItemViewType reports it for every position. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder casts the holder by the same stored value and fills it. Items, the click
 * listener and the optional width and height come from BaseAdapter. Because binding casts by
 * mLayoutType, a type change must be followed by a full refresh so that existing holders are not
 * bound as the wrong class.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.R
import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.RowEntertainmentCardGridBinding
import com.ixranix.bimatri.databinding.RowImageCardListBinding

class EntertainmentListAdapter(aContext: Context) : BaseAdapter<NCItem>() {
    var aContext: Context = aContext
    /**
     * 1 means list rows and 2 means grid cells; any other value makes onBindViewHolder bind
     * nothing.
     */
    private var mLayoutType = 1

    val selectedItems = mutableSetOf<Int>()

    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only view type 1 gives a list row; any other value, not just 2, falls through to the
        // grid branch.
        if (viewType == 1) {
            val itemView = RowImageCardListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Every row's root view shares the inherited mClickListener.
            itemView.root.setOnClickListener(mClickListener)
            return ViewHolderList(itemView)

        } else {
            val itemView = RowEntertainmentCardGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Zero means no override, which leaves the width from the layout.
            if (mWidth != 0) {
                itemView.mainConstraintGrid.layoutParams.width = mWidth
            }
            // Both branches size the image to 158 by 144 through getSizeByViewport; a nonzero
            // mHeight only adds the override of the container height.
            if (mHeight != 0) {
                itemView.mainConstraintGrid.layoutParams.height = mHeight
                itemView.cclPacks.setImageWidth(
                    JavaUtils().getSizeByViewport(
                        158,
                        aContext
                    )
                )
                itemView.cclPacks.setImageHeight(
                    JavaUtils().getSizeByViewport(

                        144,
                        aContext
                    )
                )
            } else {
                itemView.cclPacks.setImageWidth(
                    JavaUtils().getSizeByViewport(
                        158,
                        aContext
                    )
                )
                itemView.cclPacks.setImageHeight(
                    JavaUtils().getSizeByViewport(
                        144,
                        aContext
                    )
                )
            }

            itemView.root.setOnClickListener(mClickListener)
            return ViewHolderGrid(itemView)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast must agree with the holder created for the view type; if mLayoutType changed
        // after holders were made, the cast throws ClassCastException.
        if (mLayoutType == 2) {
            (holder as ViewHolderGrid).bind(aItem = mItems[position])
        } else if (mLayoutType == 1) {
            (holder as ViewHolderList).bind(aItem = mItems[position])
        }
    }

    /**
     * Returns the same type for every position, so one list never mixes list and grid holders.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return 1
    }

    inner class ViewHolderGrid(val binding: RowEntertainmentCardGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aItem: NCItem) {
            with(binding) {
                // Grid cards also switch the price text to the regular font, which list rows leave
                // as it is.
                cclPacks.setLikeIcon(R.drawable.more_icon_next)
                cclPacks.setImage(aItem.image)
                cclPacks.setPriceText(aItem.buttonText)
                cclPacks.setPriceRegularFont()
                cclPacks.setTitle(aItem.title)
            }
        }
    }

    inner class ViewHolderList(val binding: RowImageCardListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aItem: NCItem) {
            with(binding) {
                clclPacks.setImage(aItem.image)
                clclPacks.setPriceText(aItem.buttonText)
                clclPacks.setTitle(aItem.title)
                clclPacks.setLikeIcon(R.drawable.more_icon_next)
            }
        }
    }
}
