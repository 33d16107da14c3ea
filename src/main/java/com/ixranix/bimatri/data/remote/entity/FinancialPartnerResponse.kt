/*
 * Wraps a nullable list of partners and makes it Parcelable. writeToParcel writes a 0 flag for
 * null, or else a 1 flag, the size and then each partner's own parcel form. The Parcel constructor
 * reads the same sequence back through saveFinancialPartnerList, which hands each element to
 * FinancialPartner.CREATOR.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FinancialPartnerResponse(
    val partners: List<FinancialPartner>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then the element count
        parcel.readInt().let { res ->
            if (res == 0) {
                null
            } else {
                saveFinancialPartnerList(parcel.readInt(), parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each partner writes its full nested content inline, so entries must be read strictly in
        // order, and one mismatched field inside a partner shifts every read after it.
        partners.let { res ->
            if (res == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(res.size)
                for (i in res) {
                    i.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinancialPartnerResponse> {
        override fun createFromParcel(parcel: Parcel): FinancialPartnerResponse {
            return FinancialPartnerResponse(parcel)
        }

        override fun newArray(size: Int): Array<FinancialPartnerResponse?> {
            return arrayOfNulls(size)
        }

        private fun saveFinancialPartnerList(
            res: Int,
            parcel: Parcel
        ): ArrayList<FinancialPartner> {
            val list = ArrayList<FinancialPartner>(res)
            for (i in 0 until res) {
                list.add(FinancialPartner.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
