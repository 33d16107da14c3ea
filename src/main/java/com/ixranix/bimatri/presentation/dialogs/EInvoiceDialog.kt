/*
 * Shows a non-cancelable alert dialog with the first invoice of an InvoiceResponse. It displays
 * the serial number, acceptance date, MSISDN and product label, plus money amounts formatted with
 * toIDR. createDialog inflates the layout, shows the dialog at once, then fills in the views, so
 * each call creates and shows a new dialog. Only the close button dismisses it.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView

import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InvoiceResponse
import com.ixranix.bimatri.external.extension.toIDR

class EInvoiceDialog (var activity: Activity) {

    fun createDialog(response: InvoiceResponse) {

        val dialogView = activity.layoutInflater.inflate(R.layout.e_invoice_dialog, null)
        // With setCancelable(false), back presses and outside taps do not close the dialog; show()
        // returns the AlertDialog that the close button dismisses.
        val dialog =
            AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).show()

        // A transparent window lets only the layout's own drawn shape appear.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val button = dialogView.findViewById<Button>(R.id.btn_close)

        val tvSerialNumber = dialogView.findViewById<TextView>(R.id.tv_serial_number)
        val tvAcceptanceDate = dialogView.findViewById<TextView>(R.id.tv_acceptance_date)
        val tvMsisdn = dialogView.findViewById<TextView>(R.id.tv_msisdn)
        val tvPulsaLevel = dialogView.findViewById<TextView>(R.id.tv_pulsa_level)
        val tvPulsa = dialogView.findViewById<TextView>(R.id.tv_pulsa)
        val tvAdminFee = dialogView.findViewById<TextView>(R.id.tv_admin_fee)
        val tvVat = dialogView.findViewById<TextView>(R.id.tv_vat)
        val tvTotalInvoice = dialogView.findViewById<TextView>(R.id.tv_total_invoice)
        val tvFooter = dialogView.findViewById<TextView>(R.id.tv_footer)

        // With null or empty invoices, the invoice views keep their layout text. Only the first
        // entry is shown and any others are ignored.
        if (response.invoices.isNullOrEmpty().not()) {

            tvSerialNumber.text = response.invoices!![0].serialNumber
            tvAcceptanceDate.text = response.invoices!![0].acceptanceDate
            tvMsisdn.text = response.invoices!![0].msisdn
            // Falls back to the label "Pulsa Triplay" when productDetails is null.
            tvPulsaLevel.text = response.invoices!![0].productDetails ?: "Pulsa Triplay"
            // A null amount sets null text, which leaves the view empty.
            tvPulsa.text = response.invoices!![0].pulsa?.toIDR()
            tvAdminFee.text = response.invoices!![0].serviceFee?.toIDR()
            tvVat.text = response.invoices!![0].vat?.toIDR()
            tvTotalInvoice.text = response.invoices!![0].total?.toIDR()

        }

        // The footer is set whether or not there are any invoices.
        tvFooter.text= response.invoiceTextBottom
        button.setOnClickListener {
            dialog.dismiss()
        }
    }
}
