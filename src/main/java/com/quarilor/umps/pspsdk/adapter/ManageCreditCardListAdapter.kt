/*
 * Shows credit card accounts in a RecyclerView. The first row becomes an "add new card" entry, and
 * each later row shows a masked card number and issuer. Selection is kept in the isSelected flags
 * of the card models. Tapping a card clears those flags on other cards and on every entry in
 * accountList, then hands the card to ManageAccountActivity. The next bind reads the flag to show
 * the check image and selector foreground.
 */
package com.quarilor.umps.pspsdk.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.ManageAccountActivity
import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount
import com.quarilor.umps.pspsdk.models.MappedAccount

import java.util.ArrayList

data class ManageCreditCardListAdapter(
    private val creditcardaccountList:ArrayList<CreditCardMappedAccount>,
    private val accountList: ArrayList<MappedAccount>,
    private val listener: ManageAccountActivity
) : RecyclerView.Adapter<ManageCreditCardListAdapter.ViewHolder>() {

    var selectedCreditCardPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.manage_credit_card_account_list,parent, false)
        return ViewHolder(view)
    }

    /**
     * Rows are recycled, so each branch sets visibility, foreground and padding again; otherwise a
     * reused holder would keep the previous row's look.
     */
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first row is the "add new credit card" entry
        if(position==0){

            holder.adnewcreditcardview.visibility=View.VISIBLE
            holder.mycreditdefault.visibility=View.GONE
            holder.mycreditdefault.useCompatPadding=true
            holder.itemView.setOnClickListener{
                holder.mycreditdefault.foreground=null
                listener.onSetCreditCardAccount(position)

            }
        }else{
            holder.adnewcreditcardview.visibility=View.GONE
            holder.mycreditdefault.visibility=View.VISIBLE
            holder.accountItem = creditcardaccountList[position]
            holder.cardNo.text=holder.accountItem.getMaskedCardNumber()
            holder.bankName.text=holder.accountItem.bankIssuer
            if(holder.accountItem.isSelected) {
                holder.checkboxcredit.visibility= View.VISIBLE
                var drawable = ContextCompat.getDrawable(holder.mycreditdefault.context,
                    R.drawable.quarilor_psp_selectorgrid)
                holder.mycreditdefault.setForeground(drawable)
                // Compat padding is dropped while the selector foreground shows and restored when
                // it is cleared, so selected cards also differ in padding.
                holder.mycreditdefault.useCompatPadding=false
            }else {
                holder.checkboxcredit.visibility= View.GONE
                holder.mycreditdefault.foreground=null
                holder.mycreditdefault.useCompatPadding=true
            }

            holder.itemView.setOnClickListener {

                    holder.accountItem.isSelected=true
                    itemCheckChangedcredit(position)

                for (i in 0 until creditcardaccountList.size) {
                    // The tapped card is matched by both masked number and token, so two cards
                    // with equal masked numbers but different tokens are told apart and only the
                    // other one is cleared.
                    if (holder.accountItem.getMaskedCardNumber() == creditcardaccountList.get(i).getMaskedCardNumber() && holder.accountItem.token== creditcardaccountList.get(i).token) {
                        holder.accountItem.isSelected = true
                    }
                    else {

                        creditcardaccountList[i].isSelected = false
                    }

                }
                // Clearing every bank account flag keeps card and bank selection exclusive across
                // the two lists.
                for (i in 0 until accountList.size) {
                    accountList[i].isSelected=false
                }
                listener.onSetCreditCardAccount(holder.accountItem)
            }
        }


    }
    /**
     * Stores the tapped position and rebinds all rows so the earlier selection's check image
     * disappears.
     */
    internal fun itemCheckChangedcredit(position: Int) {
        selectedCreditCardPosition= position
        notifyDataSetChanged()

    }

    /**
     * Count equals the card list size while position 0 is the add entry, so the card at index 0 is
     * never bound.
     */
    override fun getItemCount(): Int = creditcardaccountList.size

    inner class ViewHolder (accountView: View) : RecyclerView.ViewHolder(accountView) {
        /**
         * Assigned only when the holder is bound at a position above zero.
         */
        lateinit var accountItem: CreditCardMappedAccount
        val cardNo: TextView = accountView.findViewById(R.id.txt_creditcard_no)
        val bankName: TextView = accountView.findViewById(R.id.txt_bank_name)
        val checkboxcredit: ImageView = accountView.findViewById(R.id.checkbox_imge)
        val adnewcreditcardview: CardView = accountView.findViewById(R.id.txt_credit_card_add_New)
        val mycreditdefault: CardView = accountView.findViewById(R.id.my_default_list)
    }
}
