package com.selvifen.modules.lifestyle.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.Category
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemTwoRowBinding

/**
 * The lifestyle categories in a two-row grid: icon and title; a tap hands the row view to the
 * click listener. A selected category shows its icon, the others their inactive icon when set.
 */
class TwoRowAdapter(private val mContext: Context) : BaseAdapter<Category>() {

    inner class TwoRowViewHolder(val binding: ItemTwoRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder =
        TwoRowViewHolder(ItemTwoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.root.setOnClickListener(mClickListener)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = mItems[i]
        (holder as TwoRowViewHolder).binding.apply {
            textView1.text = item.title
            AppImageUtils().loadImageResource(
                mContext, imageView1, if (item.isSelected) item.icon else item.inActiveIcon ?: item.icon, null
            )
        }
    }
}
