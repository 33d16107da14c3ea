/*
 * Renders a list of SubCategoryData as fixed-size colored cards in a RecyclerView, each showing
 * the item's name over a background tinted from its colorCode. Holders are created with the shared
 * click listener from BaseAdapter and a card size from getSizeByViewport, and bind resets then
 * reapplies text and tint for each position.
 */
package com.selvifen.templates.podcast.coloredrect

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemColoredRectTemplateBinding
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils

class ColoredRectAdapter(aContext: Context) : BaseAdapter<SubCategoryData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ItemColoredRectTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Every row uses the one listener set on the adapter; callers resolve which item was
        // tapped from the clicked view's adapter position.
        inflater.root.setOnClickListener(mClickListener)
        inflater.cardBackground.layoutParams.width =
            JavaUtils().getSizeByViewport(120, parent.context)
        inflater.cardBackground.layoutParams.height =
            JavaUtils().getSizeByViewport(48, parent.context)

        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as SubCategoryData, position)
    }

    inner class ViewHolder(val binding: ItemColoredRectTemplateBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the freshly inflated layout so bind can restore it when a recycled
         * holder gets an item without a usable color.
         */
        private val defaultTint = binding.cardBackground.backgroundTintList

        fun bind(subCategoryData: SubCategoryData, position: Int) {
            // Items with an empty name show no text and the default tint.
            binding.tvText.text = ""
            binding.cardBackground.backgroundTintList = defaultTint
            if (subCategoryData.name.isNotEmpty()) {
                binding.tvText.text = subCategoryData.name

                // Color.parseColor throws on a string it cannot parse. The error is caught and
                // logged so one bad code does not stop binding, and the card keeps the default
                // tint.
                try {
                    if (subCategoryData.colorCode != null) {
                        binding.cardBackground.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(subCategoryData.colorCode))
                    }
                } catch (ex: Exception) {
                    TraceUtils.logE("color code exception", subCategoryData.toString())
                }
            }
        }
    }
}
