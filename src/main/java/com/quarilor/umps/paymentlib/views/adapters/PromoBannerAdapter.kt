/*
 * Shows promotional banners as image cells and, when one is tapped, opens its web link in whatever
 * app handles a view intent. Images load through the Picasso instance that MyPicasso builds from
 * the cell's context. updateList refills the adapter's held list in place before redrawing all
 * cells.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.promomodels.BannerData
import com.quarilor.umps.paymentlib.databinding.QuarilorPromoBannerViewBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso
import java.util.ArrayList

class PromoBannerAdapter(private val items: ArrayList<BannerData>) :
    RecyclerView.Adapter<PromoBannerAdapter.ViewHolder>() {

    /**
     * Returns the adapter's own list, not a copy, so edits made through it show on screen only
     * after some notify call.
     */
    fun getItems(): ArrayList<BannerData> {
        return items
    }

    inner class ViewHolder(val binding: QuarilorPromoBannerViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuarilorPromoBannerViewBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        MyPicasso().getPicassoInstance(holder.itemView.context).load(items[position].imageUrl)
            .into(holder.binding.ivPromoBanner)

        holder.itemView.setOnClickListener {
            try {
                // If parsing the link or starting the activity fails, for example because no app
                // handles the intent, the exception is caught and logged, so the tap does nothing
                // instead of crashing.
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(items[position].imageWebLink))
                holder.itemView.context.startActivity(browse)
            } catch (e: Exception){
                Log.e("PromoBannerAdapter", "onBindViewHolder: ${e.message}", e)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateList(bannerList: java.util.ArrayList<BannerData>) {
        items.clear()
        items.addAll(bannerList)
        notifyDataSetChanged()
    }

}
