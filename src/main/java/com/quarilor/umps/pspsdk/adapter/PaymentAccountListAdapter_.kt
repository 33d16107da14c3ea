/*
 * Shows a selectable list of bank accounts as cards in a RecyclerView, where row 0 shows no
 * account and acts as a "clear selection" row. Each other row shows the account's bank logo,
 * masked number and bank name. The logo comes from a Base64 cache keyed by BIC, or else is fetched
 * with Picasso and written back into that cache. Selection is kept as isSelected flags on the
 * account models: a tap updates the flags in both lists and redraws the list so each card's
 * highlight matches its flag.
 */
package com.quarilor.umps.pspsdk.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.models.CreditCardMappedAccount
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getBankLogo
import com.quarilor.umps.pspsdk.utils.getPspBaseUrlForBankLogo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.saveBankLogo
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.ByteArrayOutputStream
import java.util.ArrayList

class PaymentAccountListAdapter_(private val accountList: ArrayList<MappedAccount>,
                                 private val creditcardaccountList: ArrayList<CreditCardMappedAccount>,
                                 private val picassoInstance: Picasso, private val accessToken: String,
                                 private val appName: String, private val custPspId: String?,
                                 private val context: Context)
    : RecyclerView.Adapter<PaymentAccountListAdapter_.ViewHolder>() {


    /**
     * Index of the last row tapped, or -1 when no account row has been tapped yet; only
     * itemCheckChanged writes it.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.accounts_list_item, parent, false)
        return ViewHolder(inflatedView)
    }


    /**
     * Any exception, including one from null or malformed Base64, yields null. BitmapFactory also
     * returns null when the bytes are not an image.
     */
    fun StringToBitMap(Base64StringImage: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {

            val encodeByte = Base64.decode(Base64StringImage, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        } catch (e: Exception) {
            e.message
            return null
        }

        return bitmap
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument has no effect; the result is the
     * string form that saveBankLogo caches and StringToBitMap reads back.
     */
    fun BitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // accountList[0] is never displayed, since this branch does not read it and getItemCount
        // still counts it.
        if (position == 0) {
            // The first row carries no account; tapping it clears every selection
            holder.mydebitdefault.visibility = View.GONE
            holder.itemView.setOnClickListener {
                holder.mydebitdefault.foreground = null
                holder.mydebitdefault.useCompatPadding = true

                accountList.indices.forEach {
                    accountList[it].isSelected = false
                }

                creditcardaccountList.indices.forEach {
                    creditcardaccountList[it].isSelected = false
                }
            }
        } else {

            holder.mydebitdefault.visibility = View.VISIBLE
            holder.accountItem = accountList[position]

            // A missing BIC becomes an empty key, so such rows share one cache entry.
            val bankLogo = getBankLogo(context, holder.accountItem.bic ?: "")
            if (bankLogo != null && bankLogo.isNotBlank()) {
                holder.bankLogo.setImageBitmap(StringToBitMap(getBankLogo(context, holder.accountItem.bic ?: "")))
            } else {


                // Captured so that a callback arriving after this holder has been recycled to
                // another account does not paint the wrong logo.
                val boundItem = holder.accountItem
                picassoInstance.load(getPspBaseUrlForBankLogo(holder.accountItem.bic ?: "", getAccessToken(context), getAppName(context), getPspId(context)))
                        .placeholder(R.drawable.quarilor_psp_ic_bank_place_holder)
                        .into(object : Target {
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            }

                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                // Retries the same URL once, loading straight into the ImageView.
                                // A null BIC passes a null path, which Picasso treats as a load
                                // with no image.
                                picassoInstance.load(holder.accountItem.bic?.let { getPspBaseUrlForBankLogo(it, getAccessToken(context), getAppName(context), getPspId(context)) })
                                        .placeholder(R.drawable.quarilor_psp_ic_bank_place_holder)
                                        .into(holder.bankLogo)
                            }


                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                                // The cache write below still runs for a recycled holder, keyed by
                                // the BIC of the item the request was made for.
                                if (holder.accountItem === boundItem) holder.bankLogo.setImageBitmap(bitmap)

                                saveBankLogo(context,
                                        BitMapToString(bitmap),
                                        boundItem.bic ?: "")
                            }

                        }.also { holder.logoTarget = it })
            }

            // Throws NullPointerException if the account has no masked number.
            val maskedNumber=holder.accountItem.maskedAccountNumber!!
            val twoPart = maskedNumber.split("#").map{it.trim()}

            twoPart.forEach {  }

            if (twoPart.size>1){
                holder.cardNo.text = maskedNumber
            } else {
                holder.cardNo.text = maskedNumber
            }
            holder.bankName.text = holder.accountItem.bankName



            // A null isSelected is treated as not selected. The highlight swaps padding for the
            // selector foreground.
            if (holder.accountItem.isSelected==true) {
                holder.mydebitdefault.foreground = ContextCompat.getDrawable(holder.mydebitdefault.context, R.drawable.quarilor_psp_selectorgrid)
                holder.mydebitdefault.useCompatPadding = false
            } else {
                holder.mydebitdefault.foreground = null
                holder.mydebitdefault.useCompatPadding = true
            }
            holder.itemView.setOnClickListener {
                holder.accountItem.isSelected = true
                // notifyDataSetChanged only schedules the rebind for the next layout pass, so the
                // flag changes in the loops below are what the redrawn rows show.
                itemCheckChanged(position)


                accountList.indices.forEach {
                    // Accounts are matched by masked number, not by identity. Every other debit
                    // account is deselected, and so is every credit-card account.
                    if (holder.accountItem.maskedAccountNumber == accountList[it].maskedAccountNumber) {
                        holder.accountItem.isSelected = true
                    } else {
                        accountList[it].isSelected = false
                    }
                }


                creditcardaccountList.indices.forEach {
                    creditcardaccountList[it].isSelected = false
                }

            }

        }
    }


    /**
     * Row count follows accountList alone; creditcardaccountList is never shown here and only has
     * its flags cleared.
     */
    override fun getItemCount() = accountList.size

    inner class ViewHolder(val accountView: View) : RecyclerView.ViewHolder(accountView) {
        /**
         * Assigned only when binding rows after the first; the logo callbacks compare it against
         * the item they were started for.
         */
        lateinit var accountItem: MappedAccount
        var logoTarget: Target? = null
        val bankLogo: ImageView = accountView.findViewById(R.id.img_bank_logo)
        val cardNo: TextView = accountView.findViewById(R.id.txt_card_no)
        val bankName: TextView = accountView.findViewById(R.id.txt_bank_name)
        val mydebitdefault: CardView = accountView.findViewById(R.id.my_debit_default)
    }


    /**
     * Records the tapped row and asks for every row to be rebound, so each card redraws its
     * highlight from the current flags.
     */
    internal fun itemCheckChanged(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


}
