/*
 * Lists saved accounts as rows, one per MappedAccount in the given list, using view-binding
 * holders created in onCreateViewHolder. Each bind sets the default badge, a masked number run
 * through two Utils formatters, and name and type labels taken from bankName, the formatted bank
 * name and cardType. It also sets a logo, either loaded from the decoded logo field or chosen by
 * card provider. User actions reach onItemClickListener with the row position and item: check
 * changes from the radio button, and edit or delete from a per-row popup menu.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorSavedBankListItemBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso
import com.quarilor.umps.paymentlib.views.OnItemClickListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.squareup.picasso.Picasso

class BankAdapter (
    private val items: ArrayList<MappedAccount>,
    var onItemClickListener: OnItemClickListener
) :

    RecyclerView.Adapter<BankAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: QuarilorSavedBankListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bankDataData = items[position]
        MyPicasso().getPicassoInstance(holder.itemView.context)
        holder.binding.radioButton.visibility = View.GONE

        // The radio button flips its own checked state and reports the new value, using the
        // position captured when the row was bound.
        holder.binding.radioButton.setOnClickListener {
            if (holder.binding.radioButton.isChecked) {
                holder.binding.radioButton.isChecked = false
                onItemClickListener.onItemCheckChange(position, items[position], false)
            } else {
                holder.binding.radioButton.isChecked = true
                onItemClickListener.onItemCheckChange(position, items[position], true)
            }
        }


        if (bankDataData.isDefault) {
            holder.binding.cardDefaultView.visibility = View.VISIBLE

        } else {
            holder.binding.cardDefaultView.visibility = View.GONE

        }
        val cardProvider: String?
        val formatted =
            Utils().getFormattedBankData(items[position].maskedAccountNumber ?: "XXXX-XXXX-XXXX-XXXX")
        holder.binding.txtBankDetails.text =
            Utils().formatBankAccountNumber(formatted.maskedAccountNumber ?: "1234567890")

        // With bankName set, txtBankName shows the type label and txtBankType is hidden. Otherwise
        // a non-empty formatted bankName goes in txtBankName with the type label beside it:
        // cardType "DEBIT" and formatted name "Example Bank" give "Example Bank" and "Debit card".
        // With neither name, txtBankName shows the type label alone.
        if (items[position].bankName != null) {
            holder.binding.txtBankType.visibility = View.GONE
            // Any cardType other than the three listed, including null, is labelled "Bank
            // account".
            val name = when (items[position].cardType) {
                "ACCOUNT" -> "Bank account"
                "DEBIT" -> "Debit card"
                "CREDIT" -> "Credit card"

                else -> "Bank account"
            }
            holder.binding.txtBankName.text = name
        } else {
            if ((formatted.bankName ?: "").isNotEmpty()) {
                holder.binding.txtBankName.visibility = View.VISIBLE
                holder.binding.txtBankName.text = formatted.bankName ?: ""
                val name = when (items[position].cardType) {
                    "ACCOUNT" -> "Bank account"
                    "DEBIT" -> "Debit card"
                    "CREDIT" -> "Credit card"

                    else -> "Bank account"
                }
                holder.binding.txtBankType.text = name
                holder.binding.txtBankType.visibility = View.VISIBLE
            } else {
                holder.binding.txtBankType.visibility = View.GONE
                val name = when (items[position].cardType) {
                    "ACCOUNT" -> "Bank account"
                    "DEBIT" -> "Debit card"
                    "CREDIT" -> "Credit card"

                    else -> "Bank account"
                }
                holder.binding.txtBankName.text = name
            }
        }
        // The check is case-sensitive and accepts null. Only an exact "ACCOUNT" gets the
        // bank-account placeholder, so "account" or a null cardType gets the card placeholder.
        val placeHolderId =
            if (!items[position].cardType.equals("ACCOUNT", ignoreCase = false)) R.drawable.quarilor_ic_logo_debit_and_credit_cards else R.drawable.quarilor_ic_logo_bank_account

        if (items[position].logo != null) {

            items[position].logo
            items[position].logo
            items[position].logo

            // The stored logo goes through Utils.decodeString before loading, and the placeholder
            // shows until Picasso finishes.
            Picasso.get()
                .load(Utils().decodeString(items[position].logo ?: ""))
                .placeholder(placeHolderId)
                .into(holder.binding.imgBankLogo)
        } else {
            // Without a logo, the cardProvider from the getFormattedBankData result picks a
            // bundled drawable through Utils.getCardLogo, defaulting to "VISA" when it is null.
            cardProvider = formatted.cardProvider ?: "VISA"
            try {
                holder.binding.imgBankLogo.setImageResource(
                    Utils().getCardLogo(
                        cardProvider
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
                holder.binding.imgBankLogo.setImageResource(
                    Utils().getCardLogo(
                        cardProvider
                    )
                )
            }
        }


        holder.binding.imgMore.setOnClickListener { v: View ->
            val popup =
                PopupMenu(v.context, v)
            // Default accounts inflate menu_delete and all others inflate menu. The handler below
            // acts only on menu_option1 and menu_option2 from whichever menu was inflated.
            if (items[position].isDefault) {
                popup.menuInflater.inflate(
                    R.menu.menu_delete,
                    popup.menu
                )
            } else {
                popup.menuInflater.inflate(
                    R.menu.menu,
                    popup.menu
                )
            }
            // Returning true marks the click as handled; any other item id returns false.
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_option1 -> {
                        onItemClickListener.onItemEditClick(position, items[position])
                        true
                    }
                    R.id.menu_option2 -> {
                        onItemClickListener.onItemDeleteClick(position, items[position])
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for its layout parameters.
        val binding =
            QuarilorSavedBankListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


}
