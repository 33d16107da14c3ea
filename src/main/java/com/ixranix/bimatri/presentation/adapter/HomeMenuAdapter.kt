/*
 * Shows home menu entries as icon-and-title tiles and hands a tapped entry to a MenuClickListener.
 * Before that, it logs a Firebase Analytics category event for entries with a url, except id 8.
 * Each holder keeps the entry and listener from its latest bind, so the click handler it registers
 * once at creation acts on the row it currently shows. An optional customSize fixes the tile size.
 */
package com.ixranix.bimatri.presentation.adapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.databinding.ItemHomeMenuBinding
import com.ixranix.bimatri.domain.interfaces.MenuClickListener
import com.ixranix.bimatri.utils.FirebaseAnalyticsService

class HomeMenuAdapter(
    private val listener: MenuClickListener,
    private val customSize: Int? = null
) : RecyclerView.Adapter<HomeMenuAdapter.VH>() {

    private lateinit var binding: ItemHomeMenuBinding
    private var menuList: List<DataMenu> = emptyList()

    /**
     * Replaces the list and redraws all tiles.
     */
    fun setData(list: List<DataMenu>) {
        menuList = list
        notifyDataSetChanged()
    }

    class VH(private val itemBinding: ItemHomeMenuBinding) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {

        /**
         * The click handler is attached once per holder; onBind only swaps the data it reads, so
         * recycling never stacks handlers.
         */
        init {
            itemView.setOnClickListener(this)
        }

        private lateinit var dataMenu: DataMenu
        private lateinit var listener: MenuClickListener
        fun onBind(dataMenu: DataMenu, listener: MenuClickListener) {
            this.listener = listener
            this.dataMenu = dataMenu

            // A present otherMenu is parsed as a Uri and takes priority over icon as the image
            // source.
            if (dataMenu.otherMenu != null) {
                Glide
                    .with(itemView.context)
                    .load(Uri.parse(dataMenu.otherMenu))
                    .into(itemBinding.imgMenu)
            } else {
                Glide
                    .with(itemView.context)
                    .load(dataMenu.icon)
                    .into(itemBinding.imgMenu)
            }
            itemBinding.tvMenuTitle.text = dataMenu.name
        }

        override fun onClick(p0: View?) {
            // The event is logged only for a non-empty url and an id other than 8; in every case
            // the click still reaches the listener below.
            if (!dataMenu.url.isNullOrEmpty()) {
                if (dataMenu.id != 8) {
                    FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.category, Bundle().apply {
                        putString(FirebaseAnalyticsService.Param.menu, dataMenu.name)
                        putString(FirebaseAnalyticsService.Param.url, dataMenu.url)
                    })
                }
            }

            listener.onMenuClicked(dataMenu)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ItemHomeMenuBinding.inflate(layoutInflater)
        // With customSize 120, each tile is 120 px wide and at least 120 px tall; null, 0 or a
        // negative value leaves the layout params untouched.
        if (customSize != null && customSize > 0) {
            binding.root.layoutParams = ViewGroup.LayoutParams(customSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.minHeight = customSize
        }
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(menuList[position],listener)
    }

    override fun getItemCount(): Int = menuList.size
}
