/*
 * Shows image attachments in a RecyclerView list, with one row per Record. Each row inflates its
 * own binding and forwards taps on the row to the base adapter's mClickListener. On bind, Glide
 * fetches the record's body as a URL, sends session_id as a bearer token, and draws the result
 * into the row's image view.
 */
package com.selvifen.modules.e2e.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.selvifen.modules.e2e.model.Record
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemImageAttachemtBinding

class E2EAttachmentAdapter(aContext: Context) : BaseAdapter<Record>() {

    /**
     * Context passed to Glide.with for each row's image request.
     */
    private var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ItemImageAttachemtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val mBinding: ItemImageAttachemtBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int) {
            val item = (mItems[position]) as Record
            // The Authorization header travels inside the GlideUrl, so the request for every row
            // carries that record's own session_id.
            val glideUrl = GlideUrl(
                item.body, LazyHeaders.Builder()
                    .addHeader("Authorization", "Bearer ${item.session_id}").build()
            )
            Glide.with(mContext)
                .load(glideUrl)
                .timeout(60000 * 3)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mBinding.ivAttachment)
        }
    }
}
