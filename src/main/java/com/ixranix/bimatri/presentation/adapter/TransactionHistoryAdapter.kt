/*
 * Shows transaction history rows with a name filter and a buy-again action. Rows come from
 * filteredList, which starts as the constructor's list itself. The Filter replaces it with either
 * that list or a new list of matches. Each holder registers its click listener once and keeps the
 * last bound record, so a click reports the record currently shown in that row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.TrxHistoryData
import com.ixranix.bimatri.databinding.ItemTrxHistoryBinding
import java.util.Locale

class TransactionHistoryAdapter(private val list: ArrayList<TrxHistoryData>) :
    RecyclerView.Adapter<TransactionHistoryAdapter.VH>() , Filterable {

    var onBuyAgainClicked: ((TrxHistoryData) -> Unit)? = null

    private var filteredList = arrayListOf<TrxHistoryData>()

    init {
        // Refers to the same ArrayList as list, not a copy, until a filter result replaces it.
        filteredList = list
    }

    inner class VH(val itemBinding: ItemTrxHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        init {
            // Registered once per holder; the bound record is read at click time, so recycling
            // needs no re-registration.
            itemBinding.btnBuyAgain.setOnClickListener(this)
        }

        private lateinit var trxHistoryData: TrxHistoryData

        fun onBind(trxHistoryData: TrxHistoryData) {
            this.trxHistoryData = trxHistoryData
            Glide.with(itemView.context)
                .load(trxHistoryData.icon)
                .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder_square))
                .into(itemBinding.imgProductTrx)
            itemBinding.tvProductName.text = trxHistoryData.name
            // The price string is prefixed unchanged, e.g. "5000" becomes "Rp5000".
            itemBinding.tvProductPrice.text = java.lang.String.format("Rp%s", trxHistoryData.price)
            itemBinding.tvTrxDateValue.text = trxHistoryData.dateReg
            // The button shows only for a non-empty productId; onClick still guards separately
            // against a null id.
            itemBinding.btnBuyAgain.visibility =
                if (trxHistoryData.productId?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // Both branches set visibility so a reused holder doesn't keep the previous row's
            // status label.
            if (trxHistoryData.status.isEmpty()) {
                itemBinding.tvStatus.visibility = View.GONE
            } else {
                itemBinding.tvStatus.visibility = View.VISIBLE
                itemBinding.tvStatus.text = trxHistoryData.status
            }
        }

        override fun onClick(view: View?) {
            when(view?.id) {
                R.id.btnBuyAgain -> {
                    if (trxHistoryData.productId != null) {
                        onBuyAgainClicked?.invoke(trxHistoryData)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemTrxHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(filteredList[position])
    }

    override fun getItemCount(): Int = filteredList.size

    /**
     * Returns -1 when no filtered row has the id; the result indexes filteredList, matching
     * adapter positions rather than the full list.
     */
    fun getPositionOfItemByProductId(productId: String) = filteredList.indexOfFirst { it.productId == productId }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                // A null query becomes the text "null" through Kotlin's nullable toString, so only
                // a non-null empty query returns the whole list.
                val query = charSequence.toString()
                val newList = if (query.isEmpty()) {
                    list
                } else {
                    val filtered = arrayListOf<TrxHistoryData>()
                    list.forEach {
                        // The match is a case-insensitive substring test on name using
                        // Locale.ROOT, e.g. query "PACK" matches "Data Pack".
                        if (it.name.lowercase(Locale.ROOT)
                                .contains(charSequence.toString().lowercase(Locale.ROOT))
                        ) {
                            filtered.add(it)
                        }
                    }
                    filtered
                }

                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Filter runs performFiltering off the main thread and publishResults on it, so
                // the list swap and the full refresh happen on the UI thread.
                filteredList = filterResults?.values as ArrayList<TrxHistoryData>
                notifyDataSetChanged()
            }
        }
    }
}
