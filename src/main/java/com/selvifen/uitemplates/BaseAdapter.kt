package com.selvifen.uitemplates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.uitemplates.databinding.RowDummyBinding

//
// Generic adapters //
//
open class BaseAdapter <T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mItems: List<T> = mutableListOf()
    var mClickListener: View.OnClickListener? = null
    var mWidth = 0
    var mHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = RowDummyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is read when a row is created, so set it before rows exist. Later changes
        // do not reach rows already made.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * Binds nothing, so every row shows the same dummy layout unless a subclass overrides this.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {}

    override fun getItemCount(): Int {
        return mItems.size
    }

    inner class ViewHolder(mBinding: RowDummyBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    fun setItems(aItems: ArrayList<T>) {
        mItems = aItems
        notifyDataSetChanged()
    }

    fun getItems(): List<T> {
        return mItems
    }

    fun setOnClickListener(aClickListener: View.OnClickListener) {
        mClickListener = aClickListener
    }

    fun clear() {
    }
}
