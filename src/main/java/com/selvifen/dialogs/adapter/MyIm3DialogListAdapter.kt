/*
 * Binds each DialogListItem to a row with a title, an optional description and an optional icon.
 * aImage may be a drawable id or an image url. For a url, a shimmer shows until Glide reports the
 * outcome. Every row's root view reports taps to the base adapter's shared click listener, which
 * is attached once when the holder is created.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixranix.bimatri.databinding.RowMyim3DialogListBinding
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Rows of the account list dialog: the item's icon (a drawable id, or an image url loaded behind a
 * shimmer), its text and its description. Row taps go to the base adapter's shared click listener.
 */
class MyIm3DialogListAdapter(aContext: Context) : BaseAdapter<DialogListItem>() {

    var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener is set here, not in bind, so each holder gets it only once; no position tag
        // is set on the row.
        return ViewHolder(RowMyim3DialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.setOnClickListener(mClickListener)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyIm3DialogListAdapter.ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val mBinding: RowMyim3DialogListBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(aListItem: DialogListItem) {
            mBinding.tvTitle.text = aListItem.aText
            mBinding.tvDesc.text = aListItem.aDesc
            // The description is removed from layout when it is null or empty, so the title sits
            // alone.
            mBinding.tvDesc.visibility = if (aListItem.aDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Resets the shimmer first, because a recycled row may still show it from an earlier
            // url load.
            mBinding.sflIcon.visibility = View.GONE
            // aImage has type Any. An Int is a drawable id, and -1 means no icon. A String is a
            // url, and a blank one means no icon. Any other type, or null, hides the icon.
            when (val image = aListItem.aImage) {
                is Int -> if (image != -1) {
                    mBinding.ivIcon.visibility = View.VISIBLE
                    mBinding.ivIcon.setImageResource(image)
                } else {
                    mBinding.ivIcon.visibility = View.GONE
                }
                is String -> if (image.isNotBlank()) {
                    mBinding.ivIcon.visibility = View.VISIBLE
                    // The shimmer stays visible until Glide calls back. Both callbacks hide it and
                    // return false, so Glide still sets the loaded image, or its failure handling,
                    // on the view.
                    mBinding.sflIcon.visibility = View.VISIBLE
                    AppImageUtils().loadImageResource(mContext, mBinding.ivIcon, image, object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            mBinding.sflIcon.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            mBinding.sflIcon.visibility = View.GONE
                            return false
                        }
                    })
                } else {
                    mBinding.ivIcon.visibility = View.GONE
                }
                else -> mBinding.ivIcon.visibility = View.GONE
            }
        }
    }
}
