/*
 * Generic RecyclerView adapter that inflates the same dummy row for every position and binds no
 * item data to it, so only the item count changes what is shown. The shared click listener is
 * attached when each holder is created, so it must be set before rows are built. Items are swapped
 * through setItems or items, which refresh the list, or through setMItems, which does not.
 */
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
        // A listener set later reaches only rows created afterwards.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {}

    override fun getItemCount(): Int {
        return mItems.size
    }

    class ViewHolder(mBinding: RowDummyBinding) : RecyclerView.ViewHolder(mBinding.root)

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    fun setItems(aItems: ArrayList<out T>) {
        mItems = aItems
        notifyDataSetChanged()
    }

    fun getItems(): List<T> {
        return mItems
    }

    var items: List<T>
        /**
         * Renamed so this getter does not clash with getItems() in JVM signatures.
         */
        @JvmName("itemsValue") get() = mItems
        @JvmName("itemsSet") set(aItems) {
            mItems = aItems
            notifyDataSetChanged()
        }

    var onClickListener: View.OnClickListener?
        @JvmName("clickListenerValue") get() = mClickListener
        @JvmName("clickListenerSet") set(aClickListener) {
            mClickListener = aClickListener
        }

    @JvmName("widthSet")
    fun setMWidth(aWidth: Int) {
        mWidth = aWidth
    }

    @JvmName("heightSet")
    fun setMHeight(aHeight: Int) {
        mHeight = aHeight
    }

    @JvmName("mItemsValue")
    fun getMItems(): List<T> = mItems

    @JvmName("mItemsSet")
    fun setMItems(aItems: List<T>) {
        mItems = aItems
    }

    fun setOnClickListener(aClickListener: View.OnClickListener) {
        mClickListener = aClickListener
    }

    fun clear() {
    }
}
