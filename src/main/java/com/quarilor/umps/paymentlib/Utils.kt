/*
 * Gathers the payment library's shared helpers: date and Rupiah formatting, AES encryption and
 * decryption with Base64 text, string storage in private preferences, link routing, and the
 * dialogs used during checkout. Members in the companion are called on the class, while the card,
 * dialog and parsing helpers below need a Utils instance. A link goes through openLinkInCustomTab,
 * which either starts an outside activity or swaps CommonWebViewFragment into the status screen's
 * container. The progress, cancel and bottom-sheet dialogs share no state here, but the cancel
 * dialog reports through PaymentListener and a local broadcast before handing control back to
 * PaymentLib.
 */
package com.quarilor.umps.paymentlib

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.quarilor.umps.paymentlib.data.models.FormattedBankData
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityStatusTimerBinding
import com.quarilor.umps.paymentlib.databinding.QuarilorFailedViewBinding
import com.quarilor.umps.paymentlib.databinding.QuarilorSuccessViewBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.paymentlib.views.CommonWebViewFragment
import java.util.Base64
import java.io.UnsupportedEncodingException
import java.security.Key
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class Utils {
    companion object {
        private const val TAG = "Utils"

        /**
         * Built once, when the companion is first touched, from PaymentLib.env at that moment; a
         * later change to env only shows up through getRtpCallback or by assigning this var again.
         */
        var rtpCallback = "https://${PaymentLib.env}.tara.app/payments/gateways/callback/rtp"

        @SuppressLint("SimpleDateFormat")
        fun getCurrentDateTime(): String {
            // Uses the device's default time zone and 24-hour clock, so 3 pm prints as 15:00:00.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = Date()
            return dateFormat.format(date)
        }

        fun getRtpCallback(env: String): String = "https://$env.tara.app/payments/gateways/callback/rtp"

        @SuppressLint("SimpleDateFormat")
        fun formatDateTime(timestamp: Long): String {
            // The catch returns the raw epoch millis as text, so callers always get a string back.
            try {
                // Convert the epoch timestamp to a date
                val date = Date(timestamp)

                // Format the parsed date into desired output format
                val outputFormat = SimpleDateFormat("dd MMM yyyy HH:mm:ss")
                return outputFormat.format(date)
            } catch (e: Exception) {
                return timestamp.toString()
            }
        }

        @SuppressLint("DefaultLocale")
        fun currencyFormatter(value: Double): String {
            Log.d(TAG, "currencyFormatter: $value")
            // toInt truncates toward zero and clamps at Int.MAX_VALUE, so 1500.75 is shown as 1500
            // and any fraction is dropped before formatting.
            val intVal = value.toInt().toString()
            // Set the format for Indonesian Rupiah (IDR)
            val formatter = NumberFormat.getCurrencyInstance(Locale("id", "ID"))

            // Set the actual currency code (IDR)
            formatter.currency = Currency.getInstance("IDR")

            // Remove decimal places (no fraction digits for IDR)
            formatter.maximumFractionDigits = 0


            return formatter.format(intVal.toDouble())
        }

        /**
         * Takes the same AES key and cipher setup as decodeAndDecryptByAes; the output is URL-safe
         * Base64 of the ciphertext, so it can be passed straight back into that method.
         */
        fun encryptAndEncodeByAesSignature(data: ByteArray, aesKey: ByteArray): ByteArray {
            try {
                val secretKey: Key = SecretKeySpec(aesKey, "AES")
                val cipher = Cipher.getInstance("AES/CTR/PKCS5Padding", "BC")
                // The IV is a new byte array the size of the cipher block, built the same way on
                // both sides, so no IV is sent with the data.
                val iv = ByteArray(cipher.blockSize)
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

                return Base64.getUrlEncoder().encode(cipher.doFinal(data))
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure, from a wrong key length to a missing provider, is rethrown
                // unchecked, so callers must catch RuntimeException.
                throw RuntimeException(e)
            }
        }

        /**
         * Expects URL-safe Base64 text as bytes; it is decoded before decryption, reversing
         * encryptAndEncodeByAesSignature step by step.
         */
        fun decodeAndDecryptByAes(decodedData: ByteArray?, key: ByteArray?): ByteArray {
            try {
                val secretKey: Key = SecretKeySpec(key, "AES")
                val cipher = Cipher.getInstance("AES/CTR/PKCS5Padding", "BC")
                val iv = ByteArray(cipher.blockSize)
                val ivSpec = IvParameterSpec(iv)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
                return cipher.doFinal(Base64.getUrlDecoder().decode(decodedData))
            } catch (e: Exception) {
                e.printStackTrace()
                throw RuntimeException(e)
            }
        }

        @Keep
        fun saveStringData(context: Context, key: String?, value: String?) {
            val pref =
                context.getSharedPreferences("PLIB_PREF", Context.MODE_PRIVATE)
            if (pref == null) return
            val editor = pref.edit()
            editor.putString(key, value)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getStringData that follows sees the value.
            editor.apply()
        }

        @Keep
        fun getStringData(context: Context, key: String?): String {
            val pref =
                context.getSharedPreferences("PLIB_PREF", Context.MODE_PRIVATE)
            // A missing key yields the default "", and the template turns the platform-typed
            // result into a non-null String.
            return "${pref.getString(key, "")}"
        }

        fun stringToBase64(string: String): String {
            val byteData = string.toByteArray(Charsets.UTF_8) // Convert string to byte array using UTF-8
            // Uses the standard Base64 alphabet with no line breaks, unlike the URL-safe
            // java.util.Base64 used by the AES helpers.
            return android.util.Base64.encodeToString(byteData, android.util.Base64.NO_WRAP)
        }

        /**
         * Encodes "clientId:clientKey" the same way HTTP Basic credentials are encoded.
         */
        fun getToken(clientId: String, clientKey: String): String = stringToBase64("$clientId:$clientKey")

        private fun openWebViewFragment(urlToOpen: String, binding: QuarilorActivityStatusTimerBinding, supportFragmentManager: FragmentManager) {
            val commonWebViewFragment = CommonWebViewFragment()
            val fragmentTransaction : FragmentTransaction = supportFragmentManager.beginTransaction()
            val bunlde = Bundle()
            bunlde.putString("url", urlToOpen)

            // The fragment reads the target address from the "url" argument key.
            commonWebViewFragment.arguments = bunlde
            fragmentTransaction.replace(binding.fragmentContainerView.id, commonWebViewFragment)
            fragmentTransaction.setReorderingAllowed(true)
            // commit is asynchronous and throws if the activity's state is already saved;
            // openLinkInCustomTab catches and logs that.
            fragmentTransaction.commit()
        }

        fun openLinkInCustomTab(
            context: Context,
            urlToOpen: String?,
            binding: QuarilorActivityStatusTimerBinding?,
            supportFragmentManager: FragmentManager?,
            appNotAvailableMsg : String
        ) {
            // The checks below run in order and each branch returns, so an earlier scheme match
            // wins over the later ones.
            if (urlToOpen.isNullOrEmpty()) return

            // For deep link only
            if (urlToOpen.startsWith("intent:")) {
                try {
                    // URI_INTENT_SCHEME parses the full intent: URI, extras included; a parse
                    // error or no matching app both end in the toast.
                    context.startActivity(Intent.parseUri(urlToOpen, Intent.URI_INTENT_SCHEME))
                } catch (e: java.lang.Exception) {
                    val toast = Toast.makeText(
                        context,
                        appNotAvailableMsg,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                    return
                }
                return
            }

            // Any other scheme, such as a custom-scheme app link, is given to the system with
            // ACTION_VIEW rather than loaded in the web view.
            if (!urlToOpen.startsWith("http://") && !urlToOpen.startsWith("https://")) {
                if (urlToOpen.isNotEmpty()) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)))
                    } catch (e: java.lang.Exception) {
                        val toast = Toast.makeText(
                            context,
                            appNotAvailableMsg,
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                }
                return
            }

            // Handle Gojek
            if (urlToOpen.contains("gojek")) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)))
                } catch (e: java.lang.Exception) {
                    val toast = Toast.makeText(
                        context,
                        appNotAvailableMsg,
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
                return
            }

            // Only plain http(s) links get here; without both the binding and the fragment manager
            // the link is dropped silently.
            if (binding != null && supportFragmentManager != null) {
                try {
                    // Open webView Fragment
                    openWebViewFragment(urlToOpen, binding, supportFragmentManager)
                } catch (e: Exception) {
                    Log.d(TAG, "openLinkInCustomTab: $e")
                }
            }
        }
    }

    /**
     * Keeps the last 16 characters, pads on the left with '*' and groups by four: "1234567890"
     * becomes "******1234567890", then "**** **12 3456 7890"; an empty input gives four groups of
     * asterisks.
     */
    fun formatBankAccountNumber(bankAccountNumber: String): String {
        val maxLength = 16
        val paddedBankAccountNumber = bankAccountNumber.takeLast(maxLength).padStart(maxLength, '*')
        val formattedNumber = StringBuilder()
        val partLength = 4
        val parts = paddedBankAccountNumber.chunked(partLength)
        parts.forEachIndexed { index, part ->
            if (index > 0) {
                formattedNumber.append(" ")
            }
            formattedNumber.append(part)
        }

        return formattedNumber.toString()
    }

    /**
     * Matching is exact and case-sensitive, so "visa" falls to the generic card logo.
     */
    fun getCardLogo(cardType: String): Int = when (cardType) {
        "VISA" -> R.drawable.quarilor_ic_creidtcards_visa
        "MASTERCARD" -> R.drawable.quarilor_mastercard
        "RUPAY" -> R.drawable.quarilor_ic_logo_debit_and_credit_cards
        "JCB" -> R.drawable.quarilor_ic_creidtcards_jcb
        "AMEX" -> R.drawable.quarilor_ic_creidtcards_amex
        "AMERICAN_EXPRESS" -> R.drawable.quarilor_ic_creidtcards_amex
        "DINERS" -> R.drawable.quarilor_ic_logo_debit_and_credit_cards
        else -> R.drawable.quarilor_ic_logo_debit_and_credit_cards
    }

    @SuppressLint("SetTextI18n")
    fun showCancelPaymentDialog(
        context: Context,
        paymentListener: PaymentListener,
        cancelPaymentDialogListener: CancelPaymentDialogListener
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons below can close the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.quarilor_dialog_cancel_payment)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
            // The failure is reported with code "400" and the current PaymentLib ids before any
            // screen closes.
            paymentListener.onResultFailure(
                "Payment cancelled by user",
                "400",
                PaymentLib.paymentId,
                PaymentLib.orderId
            )
            val closeScreenIntent = Intent("closePreviousScreen")
            closeScreenIntent.putExtra("close", "true") // Extra data to pass
            // LocalBroadcastManager delivers only to receivers registered in this process under
            // the "closePreviousScreen" action.
            LocalBroadcastManager.getInstance(context).sendBroadcast(closeScreenIntent)
            cancelPaymentDialogListener.onPositiveButtonClicked()
            PaymentLib.setBackButtonCallback(context)
        }
        dialog.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
            cancelPaymentDialogListener.onNegativeButtonClicked()
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun showProgressDialog(context: Context, label: String): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.quarilor_progress_dialog)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.textViewLabel).text = label
        dialog.show()
        return dialog
    }

    fun hideProgressDialog(dialog: Dialog?) {
        if (dialog == null)
            return
        // dismiss can throw if the window is already gone; that is logged rather than passed on.
        try {
            dialog.dismiss()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * On bad Base64 the literal "Invalid input" is returned instead of throwing, so callers cannot
     * tell it apart from decoded text with the same value.
     */
    fun decodeString(encoded: String): String {
        return try {
            val decodedBytes = Base64.getUrlDecoder().decode(encoded)
            String(decodedBytes, Charsets.UTF_8) // Use UTF-8 charset
        } catch (e: IllegalArgumentException) {
            // Handle invalid Base64 input
            Log.e(TAG, "Invalid Base64 input: ${e.message}")
            "Invalid input"
        } catch (e: UnsupportedEncodingException) {
            // Handle unsupported encoding
            Log.e(TAG, "Unsupported Encoding: ${e.message}")
            "Encoding error"
        }
    }

    fun showBottomSheetDialogSuccess(
        bottomSheetDialog: BottomSheetDialog?,
        layoutInflater: LayoutInflater,
        message: String,
        label : String,
        onDismiss: () -> Unit = {} // Called when the dialog is dismissed
    ) {
        // If a reused dialog is still showing, this dismiss fires the dismiss listener set by the
        // earlier call, before the new one is installed.
        bottomSheetDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // With a null dialog the binding is still inflated but nothing is shown and onDismiss
        // never runs.
        bottomSheetDialog?.setCancelable(false)
        val binding = QuarilorSuccessViewBinding.inflate(layoutInflater)
        bottomSheetDialog?.setContentView(binding.root)
        binding.labelSucces.text=label
        binding.textMessage.text = message
        binding.doneButton.setOnClickListener {
            bottomSheetDialog?.dismiss() // The dismiss listener calls the dismiss callback
        }
        bottomSheetDialog?.setOnDismissListener {
            onDismiss() // Call the dismiss callback
        }
        bottomSheetDialog?.show()
    }
    fun showBottomSheetDialogFailed(
        bottomSheetDialog: BottomSheetDialog?,
        layoutInflater: LayoutInflater,
        message: String,
        label : String,
        onDismiss: () -> Unit = {} // Called when the dialog is dismissed
    ) {
        try {
            bottomSheetDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            bottomSheetDialog?.setCancelable(false)
            val binding = QuarilorFailedViewBinding.inflate(layoutInflater)
            bottomSheetDialog?.setContentView(binding.root)
            // Here the label goes into textMessage and the message into textReason.
            binding.textMessage.text=label
            binding.textReason.text = message
            binding.tryAgainButton.setOnClickListener {
                bottomSheetDialog?.dismiss() // The dismiss listener calls the dismiss callback
            }
            bottomSheetDialog?.setOnDismissListener {
                onDismiss() // Call the dismiss callback
            }
            bottomSheetDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFormattedBankData(maskedAccountNumber: String): FormattedBankData {
        val formattedBankData = FormattedBankData()
        // Without '#' only the number is set and the other fields keep their FormattedBankData
        // defaults.
        if (!maskedAccountNumber.contains("#")) return formattedBankData.apply {
            this.maskedAccountNumber = maskedAccountNumber
        }
        // Fields are positional: "A#B#C" sets number A, month B and provider C; any parts after
        // the fifth are ignored, and "A#" gives an empty month.
        val split = maskedAccountNumber.split("#")
        formattedBankData.maskedAccountNumber = split[0]
        formattedBankData.month = split[1]
        if (split.size == 2) return formattedBankData
        formattedBankData.cardProvider = split[2]
        if (split.size == 3) return formattedBankData
        formattedBankData.cardType = split[3]
        if (split.size == 4) return formattedBankData
        formattedBankData.bankName = split[4]
        return formattedBankData
    }

    fun isPhoneNumber(phoneNumber: String): Boolean {
        // An empty string counts as digits-only and returns true.
        return TextUtils.isDigitsOnly(phoneNumber)
    }

}
