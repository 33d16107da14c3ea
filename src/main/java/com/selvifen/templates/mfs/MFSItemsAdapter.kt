/*
 * Shows a row of selectable items, each with an icon and title, and marks one row as selected with
 * a different background and text color. onCreateViewHolder stores the parent context and sizes
 * the row and logo, and bind later reads that stored context. Clicks go to the listener with the
 * row's position and item. The selected index lives in selectedPosition and only changes a row's
 * look when that row is bound again.
 */
package com.selvifen.templates.mfs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Item
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemMfsTemplateBinding

class MFSItemsAdapter : BaseAdapter<Item>() {
    private var context: Context? = null
    var selectedPosition = 0
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored here because bind dereferences context with !!, so a row can only be bound after
        // a holder has been created.
        context = parent.context
        val binding = ItemMfsTemplateBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        binding.clRootView.layoutParams.width =
            JavaUtils().getSizeByViewport(86, parent.context)
        binding.clRootView.minHeight =
            JavaUtils().getSizeByViewport(104, parent.context)
        binding.ivLogo.layoutParams.width =
            JavaUtils().getSizeByViewport(48, parent.context)
        binding.ivLogo.layoutParams.height =
            JavaUtils().getSizeByViewport(48, parent.context)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: ItemMfsTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val data = mItems[position]
            AppImageUtils().loadImageResource(
                context,
                binding.ivLogo,
                data.icon,
                null,
                true
            )
            binding.tvTitle.text = data.title
            // The position and item are captured at bind time, so the listener receives the values
            // from this row's latest bind.
            binding.clRootView.setOnClickListener {
                mItemClickListener?.onItemClick(
                    it,
                    position,
                    data
                )
            }

            // Both branches set the background and text color because recycled views keep whatever
            // the previous item set.
            if (selectedPosition == position) {
                binding.clRootView.setBackgroundResource(R.drawable.mfs_trans_gradient_white)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.black1
                    )
                )
            } else {
                binding.clRootView.setBackgroundResource(R.drawable.mfs_trans_gradient_back)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.white1
                    )
                )
            }
        }
    }

    /**
     * Only stores the index; rows already drawn keep their old look until they are rebound.
     */
    fun selectedPosition(position: Int) {
        selectedPosition = position
    }
}
