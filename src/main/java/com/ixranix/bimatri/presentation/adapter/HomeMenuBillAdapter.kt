/*
 * Shows biller entries as tiles, reusing the home menu item layout, and fades each image in with
 * Glide. A tapped entry goes to a MenuBillClickListener. Each holder stores the entry and listener
 * from its latest bind, so the click handler set once at creation reports the row currently shown.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.data.remote.entity.DataHomeBiller
import com.ixranix.bimatri.databinding.ItemHomeMenuBinding
import com.ixranix.bimatri.domain.interfaces.MenuBillClickListener

class HomeMenuBillAdapter(
    private val listener : MenuBillClickListener
) : RecyclerView.Adapter<HomeMenuBillAdapter.VH>() {

    private lateinit var binding: ItemHomeMenuBinding

    private var menuList: List<DataHomeBiller> = emptyList()

    /**
     * Only swaps the list and sends no change notification, so rows change on the next full
     * rebind, for example when the list is set before the adapter is attached.
     */
    fun setData(list: List<DataHomeBiller>){
        menuList = list
    }

    class VH(private val itemBinding: ItemHomeMenuBinding) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        private lateinit var dataMenu: DataHomeBiller
        private lateinit var listener: MenuBillClickListener
        fun onBind(dataMenu: DataHomeBiller, listener : MenuBillClickListener){
            this.listener = listener
            this.dataMenu = dataMenu

            Glide
                .with(itemView.context)
                .load(dataMenu.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgMenu)

            itemBinding.tvMenuTitle.text = dataMenu.title
        }

        /**
         * Reports the entry from the most recent onBind, which must have run before any tap.
         */
        override fun onClick(p0: View?) {
            listener.onMenuBillClicked(dataMenu)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = ItemHomeMenuBinding.inflate(layoutInflater)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(menuList[position],listener)
    }

    override fun getItemCount(): Int = menuList.size
}
