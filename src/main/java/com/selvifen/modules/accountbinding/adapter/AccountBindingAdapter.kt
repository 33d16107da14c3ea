/*
 * Shows a list of social account bindings, one row per AccountBindingObject, with a connect or
 * disconnect button whose label and colors follow the item's connection state. Rows are inflated
 * with view binding, while the click listener and the item list come from BaseAdapter. Each bound
 * button carries its item in its tag.
 */
package com.selvifen.modules.accountbinding.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomButton
import com.selvifen.modules.accountbinding.model.AccountBindingObject
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemAccountSocialBindingBinding

class AccountBindingAdapter(aContext: Context) : BaseAdapter<AccountBindingObject>() {

    private var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lView = ItemAccountSocialBindingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The row root and, in bind, the connect button are given the same listener.
        lView.root.setOnClickListener(mClickListener)
        return ViewHolder(lView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's ViewHolder is created above, so the cast holds, and it smart-casts
        // holder for the next line.
        holder as ViewHolder
        holder.bind(position)
    }

    inner class ViewHolder(val mBinding: ItemAccountSocialBindingBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(pPosition: Int) {
            // Throws if the position is past the end of the list or the entry is not an
            // AccountBindingObject.
            val lObject = mItems[pPosition] as AccountBindingObject
            mBinding.btnConnect.setOnClickListener(mClickListener)
            // Keeps the row's item on the button so click handling can get it back from the
            // clicked view.
            mBinding.btnConnect.tag = lObject
            mBinding.tvSocialBindingTitle.text = lObject.title
            mBinding.ivSocialBinding.setImageResource(lObject.drawable)
            // Rows are recycled, so both branches set the email text, label, tint and text color;
            // for example, a connected item shows its email, a disconnect label and an orange
            // tint.
            when (lObject.isConnected) {
                false -> {
                    mBinding.tvSocialEmail.text = mContext.resources.getString(R.string.not_connect)
                    mBinding.btnConnect.text = mContext.resources.getString(R.string.connect)
                    mBinding.btnConnect.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.pigment_red))
                    mBinding.btnConnect.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext,
                                R.color.selector_text_solid_button_white
                            )
                        )
                    )
                }
                else -> {
                    // email is nullable, and a null here leaves the text empty.
                    mBinding.tvSocialEmail.text = lObject.email
                    mBinding.btnConnect.text = mContext.resources.getString(R.string.disconnect)
                    mBinding.btnConnect.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.orange))
                    mBinding.btnConnect.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                mContext,
                                R.color.pigment_red
                            )
                        )
                    )
                }
            }
        }
    }
}
