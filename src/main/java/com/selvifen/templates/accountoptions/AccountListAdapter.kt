/*
 * Binds each Item in the adapter's list into a dialog list row. The icon shows only when its
 * string is non-blank, and the shimmer placeholder is always hidden. The click handler reads the
 * row's current adapter position at tap time, not the position it was bound at.
 */
package com.selvifen.templates.accountoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.Item
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.RowDialogListBinding

/**
 * Rows of an account option list (the account page's option groups and the guest list dialog):
 * each Item's icon and title. A row tap goes to the click listener set with setOnClickListener,
 * or, when there is none, to onItemClickListener with the row's position and Item.
 */
class AccountListAdapter(private val mContext: Context, private val mSharedViewModel: SharedViewModel) :
    BaseAdapter<Item>() {

    var language: String = ""
        /**
         * Renamed so the generated setter does not clash with setLanguage for Java callers.
         */
        @JvmName("languageSet") set

    fun setLanguage(aLanguage: String) {
        language = aLanguage
    }

    /**
     * The JvmName on the setter keeps it from clashing with the explicit setOnItemClickListener
     * method below.
     */
    @set:JvmName("onItemClickListenerSet")
    var onItemClickListener: OnItemClickListener? = null
    private var isBima = false
    private var isTokenization = false

    fun setIsBima(aIsBima: Boolean) {
        isBima = aIsBima
    }

    fun setTokenization(aTokenization: Boolean) {
        isTokenization = aTokenization
    }

    fun setOnItemClickListener(aListener: OnItemClickListener?) {
        onItemClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(RowDialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val mBinding: RowDialogListBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aItem: Item) {
            mBinding.tvTitle.text = aItem.title ?: ""
            mBinding.sflIcon.visibility = View.GONE
            // A blank or null icon hides the image view, so the row shrinks to its title.
            if (aItem.icon.isNullOrBlank()) {
                mBinding.ivIcon.visibility = View.GONE
            } else {
                mBinding.ivIcon.visibility = View.VISIBLE
                AppImageUtils().loadImageResource(mContext, mBinding.ivIcon, aItem.icon, null)
            }
            mBinding.root.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // onClick returns Unit, so the elvis reaches onItemClickListener only when no
                // click listener is set. For example, with both listeners set, only the click
                // listener runs.
                mClickListener?.onClick(view) ?: onItemClickListener?.onItemClick(view, position, mItems[position])
            }
        }
    }
}
