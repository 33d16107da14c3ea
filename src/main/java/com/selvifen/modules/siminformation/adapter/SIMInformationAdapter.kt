/*
 * A plain RecyclerView adapter over a list that setItems replaces whole. setItems sends no change
 * notice, so rows only change when they are next bound. Each bind hides the row's unused controls
 * and draws a divider under every row except the last.
 */
package com.selvifen.modules.siminformation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.Item
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.databinding.RowSimOptionsBinding

/**
 * The SIM option rows (PIN, PUK, VoLTE, roaming, ...): icon, title and the status the page fills
 * in later. A tap on a row goes to the click listener with the row view.
 */
class SIMInformationAdapter(private val mContext: Context) : RecyclerView.Adapter<SIMInformationAdapter.ViewHolder>() {
    /**
     * Readable from outside but replaced only through setItems. The list passed in is kept as the
     * same object.
     */
    var items: ArrayList<Item> = arrayListOf()
        private set
    private var mClickListener: View.OnClickListener? = null

    inner class ViewHolder(val binding: RowSimOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(aItems: ArrayList<Item>) {
        items = aItems
    }

    /**
     * One listener serves all rows. It receives the row view, not the position or the item, so
     * telling rows apart is up to it.
     */
    fun setOnClickListener(aListener: View.OnClickListener) {
        mClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowSimOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvTitle.text = item.title
            tvStatus.text = item.status
            // An empty status hides the text instead of leaving a blank line.
            tvStatus.visibility = if (item.status.isEmpty()) View.GONE else View.VISIBLE
            cbJoin.visibility = View.GONE
            switchButtonChangeTheme.visibility = View.GONE
            ivUnread.visibility = View.GONE
            sflIcon.visibility = View.GONE
            // Example: with 4 items, rows 0 to 2 show the divider and row 3 hides it.
            vLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            AppImageUtils().loadImageResource(mContext, ivIcon, item.icon, null)
            root.setOnClickListener(mClickListener)
        }
    }

    override fun getItemCount() = items.size
}
