/*
 * When the SDK reports success, fetches the bank accounts for mobile and reports PaymentLib.phone,
 * the account count and count as an Int to a PayIdListener. An SDK failure and an account-fetch
 * failure both become the same "payId not exist" / "NOT_REGISTERED" result.
 */
package com.quarilor.umps.paymentlib

import android.content.Context

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount

class PayIdRetrySdkListener(val context: Context,val mobile: String, private val listener: PayIdListener, val count: String) : SdkListener {
    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {

        PaymentLib.getBankAccountsWithApi(context,object :   QuarilorCustomerListener{
            override fun onCustomerResultSuccess(
                statusCode: String?,
                message: String?,
                bankAccounts: ArrayList<MappedAccount>?
            ) {

                // A null list counts as zero and takes the else branch. Two accounts report 2;
                // none or null report 0.
                if((bankAccounts?.size?:0)>0){
                    // count.toInt() throws NumberFormatException when count is not a decimal
                    // integer, such as "3a". The phone reported is PaymentLib.phone, not mobile.
                    listener.onResultSuccess(PaymentLib.phone,bankAccounts?.size?:0,count.toInt())
                }
                else{
                    listener.onResultSuccess(PaymentLib.phone,0,count.toInt())
                }
            }

            override fun onCustomerResultFailure(
                statusCode: String?,
                message: String?,
                errors: String?
            ) {
                // statusCode, message and errors from the fetch are dropped.
                listener.onResultFailure("payId not exist", "NOT_REGISTERED")
            }

        },mobile)
    }

    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {

        listener.onResultFailure("payId not exist", "NOT_REGISTERED")
    }
}
