/*
 * Shows banks as grid cells, each with a logo loaded by Picasso from the bank's logo value and the
 * bank's name, and reports taps to the owner by position. The adapter keeps the list it was built
 * with, and updateList refills that same list in place, so the callback gets only an index into
 * that list.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.banklistmodels.AllBank
import com.quarilor.umps.paymentlib.databinding.QuarilorBankBoxViewBinding
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso
import java.util.ArrayList

class PopularBankGridViewAdapter(
    private val bankList: ArrayList<AllBank>,
    private val onQuariLorItemClick: OnQuariLorItemClickListener
) :
    RecyclerView.Adapter<PopularBankGridViewAdapter.ViewHolder>() {

    /**
     * Clears and refills the held list rather than swapping it for newList, then redraws every
     * cell because no per-item change is worked out.
     */
    fun updateList(newList: ArrayList<AllBank>) {
        bankList.clear()
        bankList.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: QuarilorBankBoxViewBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val ui = QuarilorBankBoxViewBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(ui)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Picasso.get().load(bankList[position].logo).into(holder.binding.ivBankLogo)
        holder.binding.tvBankName.text = bankList[position].name

        holder.itemView.setOnClickListener {
            onQuariLorItemClick.onQuariLorItemClick(position)
        }
    }


    override fun getItemCount(): Int {
        return bankList.size
    }
}
