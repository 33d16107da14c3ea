/*
 * Shows a confirmation dialog that summarises the product name, the payment method and the total.
 * The pay button runs confirmationListener and then closes the dialog. The back text and the close
 * icon only close it. The dialog keeps the builder's default cancelable setting, so back press and
 * outside touches also dismiss it without calling the listener.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.toIDR

class PaymentConfirmationDialog(var activity: Activity) {

    /**
     * The default is a no-op, so with no listener set a tap on pay just closes the dialog. The
     * property is read at click time, so it can be set after createDialog.
     */
    internal var confirmationListener: () -> Unit = {}

    fun setConfirmationListener(listener: () -> Unit) { confirmationListener = listener }
    
    fun createDialog(productName: String, paymentMethod: PaymentDetail, totalAmount: Int) {
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_confirmation, null)
        val dialogBuilder = AlertDialog.Builder(activity)
            .setView(dialogView)
        
        val alertDialog = dialogBuilder.show()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val btnPayment = dialogView.findViewById<Button>(R.id.btnPay)
        val tvBackAmount = dialogView.findViewById<TextView>(R.id.tvBackAmount)
        val tvPackageName = dialogView.findViewById<TextView>(R.id.tvNamePackage)
        val tvPaymentMethod = dialogView.findViewById<TextView>(R.id.tvPaymentMethod)
        val tvTotalPayment = dialogView.findViewById<TextView>(R.id.tvTotalPayment)
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)

        tvPackageName.text = productName
        tvPaymentMethod.text = paymentMethod.methodName
        // A zero total hides the field with invisible(), which keeps its layout space, rather than
        // showing a formatted zero. For example, 150000 is passed to toIDR as the string "150000".
        if (totalAmount == 0){
            tvTotalPayment.invisible()
        } else{
            tvTotalPayment.text = totalAmount.toString().toIDR()
        }

        tvBackAmount.setOnClickListener {
            alertDialog.dismiss()
        }

        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // The listener runs before dismiss().
        btnPayment.setOnClickListener {
            confirmationListener.invoke()
            alertDialog.dismiss()
        }
    }
}
