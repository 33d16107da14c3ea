/*
 * Lists contacts by name and number. loadData takes the caller's ArrayList by reference and
 * redraws all rows, and tapping a row passes that row's ContactListModel to listener.selectedItem.
 * Both helper and listener start out as the constructor argument, but only listener is read at
 * bind time, so replacing it redirects later taps.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.ContactListModel
import com.ixranix.bimatri.databinding.ContactListItemViewBinding
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ContactItemSelectorInterface

class ContactListAdapter(helper: ContactItemSelectorInterface) :
    RecyclerView.Adapter<ContactListAdapter.VH>() {

    lateinit var binding: ContactListItemViewBinding

    var helper: ContactItemSelectorInterface = helper

    var listener: ContactItemSelectorInterface = helper

    private var contactList: ArrayList<ContactListModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ContactListItemViewBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return VH(binding)
    }

    /**
     * The listener is passed in at bind time rather than stored in the holder, so a recycled row
     * always reports to the adapter's current listener.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(listener, contactList[position])
    }

    override fun getItemCount(): Int {
        return contactList.size
    }


    fun loadData(list: java.util.ArrayList<ContactListModel>) {
        contactList = list
        notifyDataSetChanged()
    }

    class VH(private val itemBinding: ContactListItemViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var mainCardView: ConstraintLayout

        init {
            mainCardView = itemBinding.mainCard
        }

        fun onBind(listener: ContactItemSelectorInterface, contact: ContactListModel) {
            itemBinding.lblUserName.text = contact.name
            itemBinding.lblPhoneNumber.text = contact.msisdn
            // Set again on each bind so a tap reports the contact now shown in this row, not one
            // bound before the holder was recycled.
            itemBinding.mainCard.setOnClickListener {
                listener.selectedItem(contact)
            }
        }
    }
}
