/*
 * Inflates a layout into an AlertDialog that cannot be cancelled, shows it, then fills the header,
 * the footer and the invoice list from one InvoiceResponse. Each createDialog call builds and
 * shows a new dialog, and the close button is the only way to dismiss it.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InvoiceResponse
import com.ixranix.bimatri.presentation.adapter.MultiInvoiceAdapter

class MultiInvoiceDialog(var activity: Activity) {

    fun createDialog(response: InvoiceResponse) {
        val dialogView = activity.layoutInflater.inflate(R.layout.multi_invoice_dialog, null)
        val dialogBuilder = AlertDialog.Builder(activity)
            .setView(dialogView)

        // The views are looked up on dialogView after show(), which works because dialogView is
        // the inflated layout itself. The transparent background is set once the shown dialog has
        // its window.
        val alertDialog = dialogBuilder.setCancelable(false).show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val btnClose = dialogView.findViewById<Button>(R.id.btn_close)
        val tvHeader = dialogView.findViewById<TextView>(R.id.tv_header)
        val tvFooter = dialogView.findViewById<TextView>(R.id.tv_footer)
        val rvInvoice = dialogView.findViewById<RecyclerView>(R.id.rv_invoices)

        rvInvoice.layoutManager = LinearLayoutManager(activity)
        // When invoices is null or empty, no adapter is attached and the list stays blank. The
        // header and footer are still filled in.
        if (response.invoices?.any() == true){
            rvInvoice.adapter = MultiInvoiceAdapter(response.invoices)
        }
        tvHeader.text = response.invoiceTextTop
        tvFooter.text = response.invoiceTextBottom

        // Because setCancelable(false) blocks back press and outside touches, this is the only
        // path that closes the dialog.
        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
