/*
 * Displays a list of image address strings, loading each one through the MyPicasso loader into the
 * single image view of its row; the row count follows the list size.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.databinding.QuarilorItemImageBottomBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso

class ImageViewAdapter(
    private val imageList: ArrayList<String>
) :
    RecyclerView.Adapter<ImageViewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: QuarilorItemImageBottomBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = QuarilorItemImageBottomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        // The loader is obtained on each bind from the row's own context, and the row gets no
        // click listener, so it is display only.
        val picassoInstance = MyPicasso().getPicassoInstance(holder.itemView.context)
        picassoInstance.load(imageList[i]).into(holder.binding.imageAdapterView)

    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
