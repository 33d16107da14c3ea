/*
 * Backs an autocomplete field with contact strings, each shown as a number and a name split at " -
 * ". The filter runs a case-insensitive prefix match over an untouched copy of all contacts and
 * publishes the hits into a second list, which getCount and getItem read in place of
 * ArrayAdapter's own data. Rows are inflated through the context, which must be an Activity.
 */
package com.selvifen.controls.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.selvifen.controls.CustomTextView
import com.ixranix.bimatri.R
import java.util.Locale

class ContactAutoCompleteAdapter(private val mContext: Context,
                                 private val mLayoutResourceId: Int,
                                 contacts: List<String>) : ArrayAdapter<String>(mContext, mLayoutResourceId, contacts) {
    /**
     * Starts as a copy of every contact, so all of them show before the first filter run;
     * publishResults refills it in place.
     */
    private val filterdContact = ArrayList(contacts)
    private var allContacts: List<String> = ArrayList(contacts)

    override fun getCount(): Int {
        return filterdContact.size
    }

    override fun getItem(position: Int): String {
        return filterdContact[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = (mContext as Activity).layoutInflater
            view = inflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            // For "0812 - Ann" this gives ["0812", "Ann"], so the number view shows "0812" and the
            // name view shows " - Ann"; an entry without the separator leaves the name blank.
            var contactNameArrays = getItem(position).split(" - ")
            val tvMsisdn = view!!.findViewById<View>(R.id.tvMsisdn) as CustomTextView
            val tvName = view.findViewById<View>(R.id.tvName) as CustomTextView
            tvMsisdn.text = if (contactNameArrays.isNotEmpty()) contactNameArrays[0] else ""
            tvName.text = if (contactNameArrays.size > 1) " - " + contactNameArrays[1] else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                return resultValue as String
            }

            /**
             * Runs off the main thread under the Filter contract and only reads allContacts; a
             * null constraint returns results with a count of 0.
             */
            override fun performFiltering(sequence: CharSequence?): FilterResults {
                val results = FilterResults()
                if (sequence != null) {
                    val filterdContact = ArrayList<String>()
                    for (contact in allContacts) {
                        // Case-insensitive match on the beginning of the contact entry
                        if (contact.lowercase(Locale.ROOT).startsWith(sequence.toString().lowercase(Locale.ROOT)))
                                filterdContact.add(contact)
                    }
                    results.values = filterdContact
                    results.count = filterdContact.size
                }
                return results
            }

            /**
             * Runs on the main thread; the list is cleared first, so a non-null constraint with no
             * matches leaves the dropdown empty.
             */
            override fun publishResults(sequence: CharSequence?, results: FilterResults) {
                filterdContact.clear()
                if (results.count > 0) {
                    for (contact in results.values as List<*>) {
                        if (contact is String) {
                            filterdContact.add(contact)
                        }
                    }
                    notifyDataSetChanged()
                } else if (sequence == null) {
                    //No constraint, all contacts should be in the dropdown
                    filterdContact.addAll(allContacts)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

}
