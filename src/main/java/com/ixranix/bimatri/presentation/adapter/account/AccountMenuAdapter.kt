/*
 * Shows side menu entries, each as a name plus an icon loaded through Glide with a cross-fade, and
 * forwards a tap on an entry to one listener as that entry's url. The owner calls setData to
 * replace the whole list, which redraws every row, and setOnClickListener to register the
 * callback. Rows pick up the callback when they are bound, not when it is set.
 */
package com.ixranix.bimatri.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.data.remote.entity.SideMenu
import com.ixranix.bimatri.databinding.ItemAccountMenuBinding

class AccountMenuAdapter : RecyclerView.Adapter<AccountMenuAdapter.ViewHolder>() {

    /**
     * Overwritten on every inflate, so it only points at the last row created; each row is bound
     * through its holder's own binding instead.
     */
    private lateinit var binding: ItemAccountMenuBinding
    private var menus: List<SideMenu> = emptyList()
    private var onClickCallback: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemAccountMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The callback is read at bind time, so a listener set after rows are bound reaches them
        // only once they are rebound.
        holder.onBind(menus[position], onClickCallback)
    }

    override fun getItemCount(): Int = menus.size

    class ViewHolder(private val view: ItemAccountMenuBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun onBind(item: SideMenu, onClickCallback: OnClickListener?) {
            with(view) {
                tvMenuName.text = item.name
                Glide.with(itemView.context)
                    .load(item.icon)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgMenuIcon)

                llMenuProfile.setOnClickListener {
                    // The url may be null; it is passed to the listener unchanged, and a null
                    // listener makes the tap do nothing.
                    onClickCallback?.onMenuClicked(item.url)
                }
            }
        }
    }

    fun setData(menus: List<SideMenu>) {
        this.menus = menus
        // Refreshes every row rather than only the changed ones, since the new list is not
        // compared with the old one.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.onClickCallback = listener
    }

    interface OnClickListener {
        fun onMenuClicked(url: String?)
    }
}
