/*
 * Shows a list of SupportContact rows in a RecyclerView. Each row is inflated through view
 * binding, receives its contact for the layout, and gets its icon loaded through AppImageUtils.
 * The divider is hidden on the last row. setOnClickListener must run before any view holder is
 * created, and setItems only swaps the list, so the caller has to ask for a refresh afterwards.
 */
package com.selvifen.modules.siminformation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.siminformation.model.SupportContact
import com.ixranix.bimatri.databinding.RowSupportContactBinding

class SupportContactsAdapter(aContext: Context) :
    RecyclerView.Adapter<SupportContactsAdapter.ViewHolder>() {
    private val mContext: Context = aContext
    private var mItems: List<SupportContact> = emptyList()
    /**
     * This is lateinit, so if it is read before setOnClickListener has been called, an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mListener: View.OnClickListener
    private var mWidth = 0
    private var mHeight = 0

    fun setWidth(mWidth: Int) {
        this.mWidth = mWidth
    }

    fun setHeight(mHeight: Int) {
        this.mHeight = mHeight
    }

    fun setOnClickListener(aListener: View.OnClickListener) {
        mListener = aListener
    }

    fun setItems(aItems: ArrayList<SupportContact>) {
        // The passed list is kept as it is, with no copy and no notify call.
        this.mItems = aItems
    }

    fun getItems(): List<SupportContact> {
        return mItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding: RowSupportContactBinding = RowSupportContactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The same listener instance is attached to every row root, so it receives the clicked row
        // view and not its position.
        itemBinding.root.setOnClickListener(mListener)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class ViewHolder(private val binding: RowSupportContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aContact: SupportContact, position: Int) {
            binding.mContactItem = aContact
            AppImageUtils().loadImageResource(
                mContext,
                binding.ivIcon as AppCompatImageView,
                aContact.icon,
                null
            )
            // Both branches are set on every bind because holders are recycled. With 3 items,
            // position 2 gets GONE and positions 0 and 1 get VISIBLE.
            binding.vLine.visibility = if (position == mItems.size - 1) View.GONE else View.VISIBLE
        }
    }
}
