/*
 * After an SDK success, loads the bank accounts linked to mobile and passes PaymentLib.phone, how
 * many accounts came back, and count parsed as an Int to a PayIdListener. Every failure, from the
 * SDK or the account lookup, is reported identically as "payId not exist" with "NOT_REGISTERED".
 */
package com.quarilor.umps.paymentlib

import android.content.Context

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount

class PayIdSdkListener(val context: Context,val mobile: String, private val listener: PayIdListener, val count: String) : SdkListener {
    /**
     * methodTag, status, data and errCode are ignored; success only triggers the account lookup.
     */
    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {

        PaymentLib.getBankAccountsWithApi(context,object :   QuarilorCustomerListener{
            override fun onCustomerResultSuccess(
                statusCode: String?,
                message: String?,
                bankAccounts: ArrayList<MappedAccount>?
            ) {

                // The elvis operators turn a null list into a count of 0, so null and empty lists
                // both end in the else branch.
                if((bankAccounts?.size?:0)>0){
                    // The toInt() call throws NumberFormatException for a non-numeric count such
                    // as "3a".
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
                listener.onResultFailure("payId not exist", "NOT_REGISTERED")
            }

        },mobile)
    }

    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {

        listener.onResultFailure("payId not exist", "NOT_REGISTERED")
    }
}
