/*
 * Lists the user's interests by title, each with a remove control that reports the interest's id
 * to a listener. setData swaps the list and redraws all rows, and setOnClickListener stores the
 * single callback that rows capture when bound.
 */
package com.ixranix.bimatri.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.InterestData
import com.ixranix.bimatri.databinding.ItemProfilePersonalizationBinding

class ProfilePersonalizationAdapter : RecyclerView.Adapter<ProfilePersonalizationAdapter.ViewHolder>() {

    /**
     * Replaced on every inflate; rows are bound through their holder's binding, not this field.
     */
    private lateinit var binding : ItemProfilePersonalizationBinding
    /**
     * Public and settable, so assigning it directly skips the redraw that setData triggers.
     */
    var listInterest : List<InterestData> = emptyList()
    private var onItemClickCallback : OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemProfilePersonalizationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(listInterest[position], onItemClickCallback)
    }

    override fun getItemCount(): Int = listInterest.size

    class ViewHolder(private val view: ItemProfilePersonalizationBinding) : RecyclerView.ViewHolder(view.root) {
        fun onBind(item: InterestData, onItemClickCallback: OnClickListener?) {
            with(view) {
                tvName.text = item.title
                imgRemove.setOnClickListener {
                    // Only the id is reported. The adapter does not drop the row itself, and the
                    // list changes only through setData or a direct assignment.
                    onItemClickCallback?.onRemoveClicked(item.id)
                }
            }
        }
    }

    fun setData(listInterest : List<InterestData>) {
        this.listInterest = listInterest
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener : OnClickListener) {
        this.onItemClickCallback = listener
    }

    interface OnClickListener {
        fun onRemoveClicked(id : Int)
    }
}
