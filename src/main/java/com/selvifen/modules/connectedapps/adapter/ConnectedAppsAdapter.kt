/*
 * Shows a list of ConnectedData rows, each collapsible to reveal details and a revoke button.
 * onCreateViewHolder inflates a row binding into the inner ViewHolder, and onBindViewHolder passes
 * the item at that position to bind, which fills the text, resets the row to collapsed and wires
 * the arrow and revoke clicks. Expanded state lives only in the views, so bind must reset it for
 * recycled holders. Revoke clicks go to whatever listener setOnItemClickListener installed.
 */
package com.selvifen.modules.connectedapps.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.connectedapps.model.ConnectedData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowConnectedAppsBinding

class ConnectedAppsAdapter(aContext: Context) :
    BaseAdapter<ConnectedData>() {

    private val mContext: Context = aContext

    /**
     * Null until set; while null, revoke clicks still collapse the row but notify nobody.
     */
    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowConnectedAppsBinding.inflate(inflater, parent, false)
        // Set once per created holder rather than in bind, so every row root gets the same
        // inherited mClickListener.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as ConnectedData)
    }

    inner class ViewHolder(val binding: RowConnectedAppsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(connectedData: ConnectedData) {
            with(AppUtils) {
                binding.apply {
                    // Formatted once and reused for both tvConnectedTime and tvConnected, passing
                    // the stored pattern and the display pattern.
                    val mFinalDate = formatDate(connectedData.connectedSince, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
                    // With partnerName Store and userName u1, tvName reads Store - u1 and the
                    // connected-with pair shows u1; an empty userName hides that pair and shows
                    // Store alone.
                    if (connectedData.userName.isNotEmpty()) {
                        tvName.text = ("${connectedData.partnerName} - ${connectedData.userName}")
                        tvConnectedWith.visibility = View.VISIBLE
                        tvConnectedWithValue.visibility = View.VISIBLE
                        tvConnectedWithValue.text = connectedData.userName
                    } else {
                        tvConnectedWith.visibility = View.GONE
                        tvConnectedWithValue.visibility = View.GONE
                        tvName.text = (connectedData.partnerName)
                    }
                    tvConnectedTime.text = ("${mContext.resources.getString(R.string.connectedsince)} $mFinalDate")
                    tvUrl.text = connectedData.homePageUrl
                    tvConnected.text = mFinalDate
                    // A recycled holder may carry another item's expanded state; start collapsed.
                    tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_regular))
                    // Cancelling first stops a running 200 ms rotation from overriding the reset
                    // to 0.
                    ivMore.animate().cancel()
                    ivMore.rotation = 0f
                    clExpandedLayout.visibility = View.GONE
                    view.visibility = View.VISIBLE

                    // Toggles the expanded details and rotates the arrow accordingly
                    ivMore.setOnClickListener {
                        // The visibility of clExpandedLayout is the only record of expanded state;
                        // view is always shown opposite to it.
                        if (clExpandedLayout.visibility == View.VISIBLE) {
                            tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_regular))
                            ivMore.animate().setDuration(200L).rotation(0f)
                            clExpandedLayout.visibility = View.GONE
                            view.visibility = View.VISIBLE
                        } else {
                            tvName.setCustomTypeFace(mContext.resources.getInteger(com.selvifen.common.R.integer.noto_sans_bold))
                            // Turns the arrow 180 degrees over 200 ms; collapsing turns it back to
                            // 0.
                            ivMore.animate().setDuration(200L).rotation(180f)
                            clExpandedLayout.visibility = View.VISIBLE
                            view.visibility = View.GONE
                        }
                    }
                    // Collapses the row as the bind reset does, then reports the button view, the
                    // position read at click time and the item captured at bind.
                    btnRevokeAccess.setOnClickListener { itemClicked ->
                        tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_regular))
                        ivMore.animate().setDuration(200L).rotation(0f)
                        clExpandedLayout.visibility = View.GONE
                        view.visibility = View.VISIBLE
                        if (mItemClickListener != null) {
                            mItemClickListener?.onItemClick(itemClicked, adapterPosition, connectedData)
                        }
                    }
                }
            }
        }
    }
}
