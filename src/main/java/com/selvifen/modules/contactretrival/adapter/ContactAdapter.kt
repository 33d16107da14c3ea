/*
 * Binds ContactDetails items from BaseAdapter's mItems into RecyclerView rows, showing the name
 * and phone and loading photoUrl into the profile image with Glide. A tap on a row's contactLayout
 * is reported to mItemClickListener with the bound position and item.
 */
package com.selvifen.modules.contactretrival.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowDialogContactListBinding

class ContactAdapter(aContext: Context) : BaseAdapter<ContactDetails>() {

    /**
     * Null until setOnItemClickListener is called, and taps on contactLayout do nothing while it
     * stays null.
     */
    var mItemClickListener: OnItemClickListener? = null

    private var mContext: Context = aContext

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    inner class ViewHolder(private val mBinding: RowDialogContactListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(aListItem: ContactDetails, i: Int) {

            mBinding.apply {

                tvName.text = aListItem.name

                tvMobile.text = aListItem.phone

                // Glide gets the adapter's constructor Context rather than the row view's.
                Glide.with(mContext).load(aListItem.photoUrl).into(ivProfilePic)

                contactLayout.setOnClickListener {
                    mItemClickListener?.onItemClick(mBinding.root, i, aListItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RowDialogContactListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ).apply {
            // mClickListener comes from BaseAdapter and handles taps on the whole row, separately
            // from the contactLayout listener set in bind.
            itemView.setOnClickListener(mClickListener)
        }
    }

    /**
     * Both casts throw ClassCastException if the holder did not come from onCreateViewHolder here
     * or if the item is not a ContactDetails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as ContactDetails, position)
    }
}
