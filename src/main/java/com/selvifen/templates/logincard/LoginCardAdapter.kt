/*
 * Creates one page per item and binds only the items that are Option; a page for any other item
 * type is left as inflated. Every page root shares mClickListener, which is set when the page is
 * created, not when it is bound.
 */
package com.selvifen.templates.logincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.myim3.model.Option
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemLoginCardTemplateBinding

/** One page of the login card's pager per login option: its icon and title. */
class LoginCardAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemLoginCardTemplateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Items are of the unbounded type T, so each one is checked for Option before it is
            // used.
            if (mItems[position] is Option) {
                val option = mItems[position] as Option
                binding.ivLoginTitle.text = option.title
                // The load callback's argument is ignored; the shimmer stops and hides whenever
                // the callback runs.
                AppImageUtils().loadImageResource(context, binding.ivLoginCard, option.icon) { _ ->
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLoginCardTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * The unchecked cast relies on every holder coming from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoginCardAdapter<T>.ViewHolder).bind(position)
    }
}
