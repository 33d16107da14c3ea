/*
 * Carries one account's limits, amounts, due-date fields, partner configs and promo detail between
 * Android components by flattening it into a Parcel. writeToParcel emits the fields in declaration
 * order, and the Parcel constructor reads them back in the same order, so the two must change
 * together. Nullable numbers and nullable partner data get a 0 or 1 marker int before the value.
 * Lists are written as a count followed by each element.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class FinancialAccountData(
    val apiResponseStatus: String? = null,
    val bannerDescription: String? = null,
    val classification: String? = null,
    val ctaLabelWording: String? = null,
    val userId: String? = null,
    val creditLimit: Long? = null,
    val otbLimit: Long? = null,
    val billAmount: Long? = null,
    val ostAmount: Long? = null,
    val dueDate: String? = null,
    val dpdDates: Int? = null,
    val overdueTimesInt: Int? = null,
    val code: Int,
    val partnerConfigs: List<PartnerConfigs>,
    val promoFinancialDetail: Detail,
    val partners: List<FinancialPartner>? = null,
    var partner: FinancialPartner? = null
) : Parcelable {
    /**
     * Reads exactly what writeToParcel wrote, in the same sequence, so one field out of order
     * shifts every later read. For a nullable number the marker comes first: 0 means null with
     * nothing after it, and any other value means the Long or Int follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        ArrayList<PartnerConfigs>().apply {
            // The count read first tells repeat how many PartnerConfigs to rebuild, and a count of
            // 0 yields an empty list, not null.
            repeat(parcel.readInt()) { add(PartnerConfigs.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readValue(FinancialAccountData::class.java.classLoader) as Detail,
        if (parcel.readInt() == 0) null else ArrayList<FinancialPartner>().apply {
            // Only reached when the preceding marker was non-zero, and the inner count then sizes
            // the list.
            repeat(parcel.readInt()) { add(FinancialPartner.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else FinancialPartner.CREATOR.createFromParcel(parcel)
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiResponseStatus)
        parcel.writeString(bannerDescription)
        parcel.writeString(classification)
        parcel.writeString(ctaLabelWording)
        parcel.writeString(userId)
        // Example: a null creditLimit writes just 0, while a creditLimit of 5000 writes 1 then
        // 5000, matching the constructor's marker check.
        if (creditLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(creditLimit)
        }
        if (otbLimit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(otbLimit)
        }
        if (billAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(billAmount)
        }
        if (ostAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(ostAmount)
        }
        parcel.writeString(dueDate)
        if (dpdDates == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dpdDates)
        }
        if (overdueTimesInt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(overdueTimesInt)
        }
        parcel.writeInt(code)
        parcel.writeInt(partnerConfigs.size)
        partnerConfigs.forEach { either -> either.writeToParcel(parcel, flags) }
        // The constructor reads this back with readValue and casts it to Detail, which throws if
        // the value read is not a Detail.
        parcel.writeValue(promoFinancialDetail)
        if (partners == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(partners.size)
            partners.forEach { partner -> partner.writeToParcel(parcel, flags) }
        }
        if (partner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // partner is a var, so Kotlin cannot smart-cast it after the null check and needs !!
            // here.
            partner!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinancialAccountData> {
        override fun createFromParcel(parcel: Parcel): FinancialAccountData {
            return FinancialAccountData(parcel)
        }

        override fun newArray(size: Int): Array<FinancialAccountData?> {
            return arrayOfNulls(size)
        }
    }

}
