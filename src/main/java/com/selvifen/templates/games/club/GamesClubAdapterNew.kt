/*
 * Binds CommercialPackage items to game-club cards. onCreateViewHolder inflates each card,
 * attaches the shared click listener and applies the optional fixed size. onBindViewHolder then
 * picks one of two looks for each item. A non-null firstImageSquare turns the card into an
 * image-only banner; otherwise the package name and price rows are shown.
 */
package com.selvifen.templates.games.club

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.databinding.ItemGameClubCardsBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Games-club package cards. A card with firstImageSquare is the recommendation banner and shows
 * only that image; the others show the package name and tariff.
 */
class GamesClubAdapterNew(val aContext: Context) : BaseAdapter<CommercialPackage>() {

    inner class ViewHolder(val binding: ItemGameClubCardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGameClubCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        // mWidth/mHeight (pixels) size each card when set.
        if (mWidth > 0) binding.root.layoutParams.width = mWidth
        if (mHeight > 0) binding.root.layoutParams.height = mHeight
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as GamesClubAdapterNew.ViewHolder).binding
        val item = mItems[position]
        val banner = item.firstImageSquare
        // Both branches set the visibility of clPrice and tvTitle, because a recycled card may
        // arrive in either look from its previous item and must be switched back explicitly.
        if (banner != null) {
            binding.clPrice.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            AppImageUtils().loadImageResource(aContext, binding.ivIcon, banner, null)
        } else {
            binding.clPrice.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = item.packageName ?: ""
            // The tariff goes through toLong() before being printed, so the price text never
            // carries a decimal part.
            binding.tvPrice.text = item.tariff.toLong().toString()
        }

    }
}
