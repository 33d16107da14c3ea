/*
 * Shows commercial packages in a grid and marks one selected pack by tinting its card. Each row
 * binds the pack at its position from mItems. Selection is held in each pack's isSelected flag.
 * clearSelection and updateSelection change those flags and then rebind every row, so the tints
 * update.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BillerGamesComboAdapterGridItemViewBinding

class BillerGameComboAdapter(aContext: Context) : PackListAdapter(aContext) {
    override fun onCreateViewHolder(aParent: ViewGroup, aViewType: Int): RecyclerView.ViewHolder =
        ViewHolderGrid(
            BillerGamesComboAdapterGridItemViewBinding.inflate(
                LayoutInflater.from(aParent.context),
                aParent, false
            )
        )

    /**
     * Every item is cast to CommercialPackage, so the list must hold only packs or the cast
     * throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, aPosition: Int) =
        (holder as ViewHolderGrid).run { bind(mItems[aPosition] as CommercialPackage) }

    inner class ViewHolderGrid(val binding: BillerGamesComboAdapterGridItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            binding.run {
                this@BillerGameComboAdapter.run {
                    // The pack view gets the pack with the footer background, then the click
                    // helper, then the pack background.
                    cclPacks.run {
                        setPackDetail(aPack, mDefaultFooterBg)
                        setPackageClickHelper(ipackHelper)
                        setPackageBackground(mDefaultPackBg)
                    }
                    run {
                        // Selected packs get a yellow tint and the others a transparent one. Both
                        // branches set the tint because a recycled row keeps its last tint.
                        // mContext!! throws if the context is null.
                        if (aPack.isSelected) {
                            mainConstraint.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(mContext!!, R.color.yellow12)
                            )
                        } else {
                            mainConstraint.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(mContext!!, R.color.transparent)
                            )
                        }
                    }

                }
            }
        }
    }
    fun clearSelection() {
        for (item in getItems()) {
            (item as CommercialPackage).isSelected = false
        }
        notifyDataSetChanged()
    }
    /**
     * Keeps at most one pack selected by resetting every flag before setting the one at position.
     * Calling with 2 after 0 leaves only item 2 marked. The position must lie within getItems(),
     * or the lookup throws.
     */
    fun updateSelection(position: Int) {
        for (item in getItems()) {
            (item as CommercialPackage).isSelected = false
        }
        (getItems()[position] as CommercialPackage).isSelected = true
        notifyDataSetChanged()
    }
}
