/*
 * Creates row views for a RecyclerView of TransactionItem entries: each holder wraps an inflated
 * RowFavouriteDetailsListHorizantalBinding whose root gets mClickListener when the holder is
 * created.
 */
package com.selvifen.modules.favourite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowFavouriteDetailsListHorizantalBinding

class FavouriteDetailsGridAdapter(aContext: Context) :
    BaseAdapter<TransactionItem>() {

    private val mContext: Context = aContext


    /**
     * The view is inflated with attachToRoot false so RecyclerView can add it itself. The listener
     * is set once per created holder, not on each bind, because holders are reused across
     * positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding =
            RowFavouriteDetailsListHorizantalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
    }

    inner class ViewHolder(private val binding: RowFavouriteDetailsListHorizantalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transactionData: TransactionItem,
        ) {


        }

    }
}
