/*
 * Shows saved payment accounts as RecyclerView rows, each with a radio button, a default badge, a
 * formatted masked number, a name or type label, a logo and an overflow menu. The caller supplies
 * the list, a click listener and the currently selected account. updateList replaces the list and
 * the selection. The selection lives in selectedMappedAccount and is matched by accountTokenId, so
 * every bind recomputes a row's radio state from it. Radio, edit and delete actions go back to
 * OnItemClickListener with the row position and the account.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorSavedAccountCardBinding
import com.quarilor.umps.paymentlib.views.OnItemClickListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.squareup.picasso.Picasso

class SavedBankAdapter(
    private var items: ArrayList<MappedAccount>,
    private var onItemClickListener: OnItemClickListener,
    private var selectedMappedAccount: MappedAccount?,
) :
    RecyclerView.Adapter<SavedBankAdapter.ViewHolder>() {

    /**
     * Holds the generated binding, so onBindViewHolder reaches each row view through
     * holder.binding.
     */
    inner class ViewHolder(val binding: QuarilorSavedAccountCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list and the selection together, then rebinds every row with no item-level
     * diffing, so each radio is re-evaluated against the new selection.
     */
    fun updateList(newList: ArrayList<MappedAccount>, selectedMappedAccount: MappedAccount?) {
        this.items = newList
        this.selectedMappedAccount= selectedMappedAccount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedBankAdapter.ViewHolder {
        val binding = QuarilorSavedAccountCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SavedBankAdapter.ViewHolder, position: Int) {
        val item = this.items[position]
        // Set on every bind so the row's radio button is always visible.
        holder.binding.radioButton.visibility=View.VISIBLE
        // Both branches record the clicked item as selected; the flag passed on is false when the
        // clicked row was already the selected one.
        holder.binding.radioButton.setOnClickListener {
            // The listener closures capture the position from this bind and read items[position]
            // when clicked.
            if (selectedMappedAccount?.accountTokenId == items[position].accountTokenId) {
                holder.binding.radioButton.isChecked = false
                selectedMappedAccount = items[position]
                onItemClickListener.onItemCheckChange(
                    position,
                    items[position],
                    false
                )
            } else {
                selectedMappedAccount = items[position]
                holder.binding.radioButton.isChecked = true
                // A full rebind lets the previously checked row clear its radio through the
                // comparison on the line after this block.
                notifyDataSetChanged()
                onItemClickListener.onItemCheckChange(
                    position,
                    items[position],
                    true
                )
            }
        }
        // With no selection, the comparison uses 0L, so a row shows checked only if its own
        // accountTokenId equals 0.
        holder.binding.radioButton.isChecked = (selectedMappedAccount?.accountTokenId ?: 0L) == items[position].accountTokenId

        // Both branches set visibility because recycled rows may still carry the badge state of an
        // earlier item.
        if (items[position].isDefault) {
            holder.binding.cardDefaultView.visibility = View.VISIBLE
        } else {
            holder.binding.cardDefaultView.visibility = View.GONE
        }
        // A null masked number is passed as an empty string. The parsed result supplies the masked
        // number, bank name and card provider used below.
        val bankNumberData = Utils().getFormattedBankData(items[position].maskedAccountNumber?:"")
        val number=bankNumberData.maskedAccountNumber
        holder.binding.txtBankDetails.text = number?.let { Utils().formatBankAccountNumber(it) } ?: ""
        val bankName = item.bankName
        // When the item has a bank name, only the type label is shown in txtBankName, and
        // txtBankType is hidden.
        if (bankName != null) {
            holder.binding.txtBankType.visibility = View.GONE
            val accountType =
                items[position].cardType.let {it ->
                    when {
                        // The matches are case-sensitive, so "ACCOUNT" gives "Bank account",
                        // "DEBIT" gives "Debit card", but "debit" or any unknown type also falls
                        // to "Bank account".
                        it.equals("ACCOUNT", ignoreCase = false) -> {
                            "Bank account"
                        }
                        it.equals("DEBIT", ignoreCase = false) -> {
                            "Debit card"
                        }
                        it.equals("CREDIT", ignoreCase = false) -> {
                            "Credit card"
                        }
                        else -> {
                            "Bank account"
                        }
                    }
                }
            holder.binding.txtBankName.text = accountType
        } else {
            // A null parsed bank name becomes the literal "empty bank name", which is non-empty.
            // The branch at the else below therefore runs only when the parsed name is an empty
            // string.
            val accountName = bankNumberData.bankName?:"empty bank name"
            if (accountName.isNotEmpty()) {
                holder.binding.txtBankName.visibility = View.VISIBLE
                holder.binding.txtBankType.visibility = View.VISIBLE
                holder.binding.txtBankName.text = accountName
                holder.binding.txtBankType.text =
                    items[position].cardType.let {it ->
                        when {
                            it.equals("ACCOUNT", ignoreCase = false) -> {
                                "Bank account"
                            }
                            it.equals("DEBIT", ignoreCase = false) -> {
                                "Debit card"
                            }
                            it.equals("CREDIT", ignoreCase = false) -> {
                                "Credit card"
                            }
                            else -> {
                                "Bank account"
                            }
                        }
                    }
            } else {
                holder.binding.txtBankType.visibility = View.GONE
                holder.binding.txtBankName.text =
                    items[position].cardType.let {it ->
                        when {
                            it.equals("ACCOUNT", ignoreCase = false) -> {
                                "Bank account"
                            }
                            it.equals("DEBIT", ignoreCase = false) -> {
                                "Debit card"
                            }
                            it.equals("CREDIT", ignoreCase = false) -> {
                                "Credit card"
                            }
                            else -> {
                                "Bank account"
                            }
                        }
                    }
            }
        }

        // Placeholder for the remote logo: the bank-account drawable for type "ACCOUNT", the card
        // drawable for every other type.
        val defaultSource =
            if (items[position].cardType.equals("ACCOUNT", ignoreCase = false)) R.drawable.quarilor_ic_logo_bank_account else R.drawable.quarilor_ic_logo_debit_and_credit_cards

        // A non-null logo is passed through Utils().decodeString before Picasso loads it, and the
        // placeholder shows until the load finishes.
        if (items[position].logo!=null) {
            Picasso.get()
                .load(Utils().decodeString(items[position].logo?:""))
                .placeholder(defaultSource).into(holder.binding.imgBankLogo)
        } else {
            // Cancelling any pending Picasso load for this recycled ImageView stops an earlier
            // row's logo from overwriting the local resource set next.
            Picasso.get().cancelRequest(holder.binding.imgBankLogo)
            // When the parsed data has no provider, the "VISA" provider is used to pick the card
            // logo.
            val cardProvider = bankNumberData.cardProvider?:"VISA"
            try {
                holder.binding.imgBankLogo.setImageResource(Utils().getCardLogo(cardProvider))
            } catch (e: Exception) {
                e.printStackTrace()
                holder.binding.imgBankLogo.setImageResource(Utils().getCardLogo(cardProvider))
            }
        }
        holder.binding.imgMore.setOnClickListener {
            val popupMenu = PopupMenu(it.context, it)
            // Default accounts get the menu_delete resource, and other accounts get the regular
            // menu.
            val menuRes = if (items[position].isDefault) R.menu.menu_delete else R.menu.menu
            popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)

            // Returning true marks the menu click as handled. Option 1 reports an edit and option
            // 2 reports a delete, both with the position captured at bind.
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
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

            popupMenu.show()
        }

    }

    /**
     * The row count follows whichever list updateList last stored.
     */
    override fun getItemCount(): Int = items.size

}
