/*
 * Shows bookings and supports search through Android's Filter. setData fills both the full list
 * and the shown list. getFilter then builds a matching subset from the full list, and
 * publishResults makes that subset the shown list. Binding and item count always read the shown
 * list.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.DataBooking
import com.ixranix.bimatri.databinding.ItemBookingListBinding
import java.util.Locale

class BookingListAdapter : RecyclerView.Adapter<BookingListAdapter.VH>(), Filterable {

    private var list = arrayListOf<DataBooking>()
    private var filteredList = arrayListOf<DataBooking>()

    /**
     * Both fields point to the same list, so the whole set is shown until a filter result replaces
     * filteredList.
     */
    fun setData(data : ArrayList<DataBooking>){
        list = data
        filteredList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH( ItemBookingListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(filteredList[position])
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class VH(val itemBinding: ItemBookingListBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun onBind(dataBooking: DataBooking){
            itemBinding.apply {
                tvMsisdn.text = dataBooking.bookingMsisdn
                tvDate.text = dataBooking.bookingDate
                tvCallPlan.text = dataBooking.callPlan
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query restores the full list. Any other query starts a new list, so the
                // full list is never changed.
                val result = if(constraint.toString().isEmpty()) list
                else{
                    arrayListOf<DataBooking>().apply {
                        addAll(list.filter {
                            // Matching is case-insensitive on either the number or the date:
                            // "0812" matches "081234567" and "2024" matches a date containing it.
                            // A null field never matches.
                            it.bookingMsisdn?.lowercase(Locale.ROOT)?.contains(constraint.toString().lowercase(Locale.ROOT)) == true
                                    || it.bookingDate?.lowercase(Locale.ROOT)?.contains(constraint.toString().lowercase(Locale.ROOT)) == true
                        })
                    }
                }
                return FilterResults().apply {
                    values = result
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing filteredList, rather than list, keeps the unfiltered data ready for
                // later searches.
                filteredList = results?.values as ArrayList<DataBooking>
                notifyDataSetChanged()
            }

        }
    }

}
