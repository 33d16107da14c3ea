/*
 * Shows a list of VerticalPagerObject cards, each with an icon, a title and a value text, plus two
 * shimmer placeholders while the item is loading. The value text is painted either with a
 * two-color gradient chosen from the item's tier level or with a plain color resource. setData
 * replaces the contents and redraws everything. The click listener is attached when rows are
 * created, and each row's root is tagged with its item's url.
 */
package com.selvifen.controls.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.utils.ResourceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowLifestyleVerticalPagerControlBinding

class LifeStylePagerAdapter(var mContext: Context) :
    RecyclerView.Adapter<LifeStylePagerAdapter.ViewHolder>() {


    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; existing rows
     * keep the listener they were given.
     */
    var mClickListener: View.OnClickListener? = null
    private var data: ArrayList<VerticalPagerObject> = ArrayList()

    fun setOnClickListener(listener: View.OnClickListener?) {
        this.mClickListener = listener
    }

    inner class ViewHolder(val binding: RowLifestyleVerticalPagerControlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pagerObject: VerticalPagerObject) {
            extracted(binding, pagerObject)
            binding.root.tag = pagerObject.url
            binding.ivIcon.setImageResource(pagerObject.icon)
            binding.tvTitle.text = pagerObject.title
            binding.tvValue.text = pagerObject.desc
            // Rows are recycled, so a gradient left by an earlier item is cleared before the color
            // is chosen.
            binding.tvValue.paint.shader = null
            // gradientText returns Unit, so the fallback runs only when tierLevel is null or no
            // color pair comes back; a descColor of -1 then selects black1.
            pagerObject
                .tierLevel
                ?.let(ResourceUtils::getImPoinTierBgColor)
                ?.let { (colorStart, colorEnd) ->
                    gradientText(
                        binding.tvValue,
                        colorStart,
                        colorEnd
                    )
                } ?: if (pagerObject.descColor != -1)
                binding.tvValue.setTextColor(ContextCompat.getColor(mContext, pagerObject.descColor))
            else
                binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        }

        private fun extracted(
            binding: RowLifestyleVerticalPagerControlBinding,
            pagerObject: VerticalPagerObject
        ) {
            if (pagerObject.isLoading) {
                binding.sfl1.visibility = View.VISIBLE
                binding.sfl2.visibility = View.VISIBLE
                binding.sfl1.startShimmer()
                binding.sfl2.startShimmer()
            } else {
                binding.sfl1.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                binding.sfl2.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLifestyleVerticalPagerControlBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItems(): ArrayList<VerticalPagerObject> {
        return data
    }

    fun setData(dataList: List<VerticalPagerObject>) {
        // The items are copied before the backing list is cleared, so passing getItems() back keeps
        // them; the backing list stays the adapter's own, never the caller's list.
        val items = ArrayList(dataList)
        this.data.clear()
        this.data.addAll(items)
        notifyDataSetChanged()
    }

    private fun gradientText(
        view: CustomTextView,
        colorStart: Int,
        colorEnd: Int
    ) {
        // Measured from the text already set in bind, so this must run after the text changes. For
        // 120 px of text at a 40 px size, the gradient runs from the start color at the top left
        // to the end color at (120, 40) and repeats beyond it.
        val textWidth = view.paint.measureText(view.text.toString())
        val shader: Shader = LinearGradient(
            0f, 0f, textWidth, view.textSize, intArrayOf(
                ContextCompat.getColor(mContext, colorStart),
                ContextCompat.getColor(mContext, colorEnd)
            ), null, Shader.TileMode.REPEAT
        )
        view.paint.setShader(shader)
    }
}
