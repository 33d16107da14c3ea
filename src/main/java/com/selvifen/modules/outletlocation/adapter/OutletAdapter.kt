/*
 * Lists outlets and lets a search text narrow the list. setFilter stores the text and runs an
 * Android Filter, whose performFiltering builds the matching sublist from the full outletList on a
 * worker thread. publishResults then swaps that sublist into mItems on the UI thread, refreshes
 * the rows and hands the list to the OnReturnList listener. Binding shows tvOthersText only on the
 * row at index 3, and only while no non-blank search is active.
 */
package com.selvifen.modules.outletlocation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.callbacks.OnReturnList
import com.selvifen.modules.outletlocation.model.Outlet
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowOutletBinding

import java.util.ArrayList
import java.util.Locale

class OutletAdapter(
    aContext: Context,
    val outletList: ArrayList<Outlet>
) : BaseAdapter<Outlet>() {

    /**
     * Read by bind to hide the index-3 label during a search; it stays null until setFilter first
     * runs.
     */
    private var searchString: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowOutletBinding.inflate(layoutInflater, parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as Outlet, position)
    }

    /**
     * Remembers the search text and filters the outlets by name or store description.
     *
     * @param filterString
     */
    fun setFilter(filterString: String) {
        // Stored before filtering so rows rebound after publishResults see the new text.
        searchString = filterString
        filter.filter(filterString)
    }

    private var onReturnListListener: OnReturnList? = null

    fun setListItemCallbackListener(onReturnList: OnReturnList?) {
        this.onReturnListListener = onReturnList
    }


    private val filter: Filter
        /**
         * The custom getter builds a new Filter object on every access, so each setFilter call
         * uses a fresh instance.
         */
        private get() = object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query yields outletList itself, so mItems then refers to the same list
                // the adapter was given.
                val result = if (charString.isEmpty()) {
                    outletList
                } else {
                    val filteredList: MutableList<Outlet> = ArrayList()
                    for (row in outletList) {

                        // Both sides are lowercased with Locale.ROOT, so query "mall" matches a
                        // name "City MALL" or a matching store_desc. The query is not trimmed, so
                        // " mall" needs the leading space.
                        if (row.name.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT)) ||
                            row.store_desc.lowercase(Locale.ROOT).contains(
                                charString.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList as ArrayList<Outlet>
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Only mItems is replaced and outletList is never changed, so every later query
                // filters from the full set.
                mItems = filterResults.values as ArrayList<Outlet>
                notifyDataSetChanged()
                // Each filtering run reports the resulting list, even when empty; with no listener
                // set, nothing is reported.
                if (onReturnListListener != null) {
                    onReturnListListener!!.noListFound(mItems as ArrayList<Any?>)
                }
            }
        }

    inner class ViewHolder(val mBinding: RowOutletBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aOutlet: Outlet, position: Int) {
            mBinding.mOutlet = aOutlet
            mBinding.root.setOnClickListener(this@OutletAdapter.mClickListener)
            // Set on every bind because recycled holders would otherwise keep the previous row's
            // visibility.
            mBinding.tvOthersText.visibility = if (position == 3) View.VISIBLE else View.GONE

            // A non-blank search hides the label even at index 3; a whitespace-only search counts
            // as no search.
            if (searchString != null && searchString!!.trim().isNotEmpty()) {
                mBinding.tvOthersText.visibility = View.GONE
            }
        }
    }

}
