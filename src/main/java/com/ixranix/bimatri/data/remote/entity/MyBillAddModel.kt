/*
 * Packs the fields of an add-bill request into a Parcel and restores them, and its companion
 * offers two factory overloads that build the same object from differently named arguments.
 * Reading and writing share one fixed order: two strings, a flag-guarded int for the language,
 * then eleven strings. Both factories forward their fourteen arguments positionally to the primary
 * constructor, so their parameter names only relabel the same slots.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

data class MyBillAddModel(
   val idNumber: String?,
   val imei: String?,
   val language: Int?,
   val msisdn: String?,
   val callPlan: String?,
   val areaId: String?,
   val billerName: String?,
   val billerType: String?,
   val bimaProductId: String?,
   val paymentPeriod: String?,
   val partnerProductId: String?,
   val secretKey: String?,
   val subscriberType: String?,
   val subCategory: String?
):Parcelable{
   /**
    * Mirrors writeToParcel: for a language of 2 the parcel holds 1 then 2, so the flag is read
    * first and the value second; for null only a 0 is present and no second int is read.
    */
   constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      // presence flag precedes the language value
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString()
   ) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(idNumber)
      parcel.writeString(imei)
      // An Int? cannot be written as a plain int without losing null, so a presence flag comes
      // first; dropping the flag on either side would make every following string read from the
      // wrong position.
      if (language == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(language)
      }
      parcel.writeString(msisdn)
      parcel.writeString(callPlan)
      parcel.writeString(areaId)
      parcel.writeString(billerName)
      parcel.writeString(billerType)
      parcel.writeString(bimaProductId)
      parcel.writeString(paymentPeriod)
      parcel.writeString(partnerProductId)
      parcel.writeString(secretKey)
      parcel.writeString(subscriberType)
      parcel.writeString(subCategory)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<MyBillAddModel> {
      /** The payment method screen's names for the same fields, in the constructor's order. */
      @JvmName("fromPaymentMethod")
      operator fun invoke(
         customerId: String?, channelId: String?, language: Int?, msisdn: String?, packName: String?,
         areaId: String?, category: String?, type: String?, billerProductId: String?, billerPeriod: String?,
         partnerProductId: String?, secretKey: String?, productType: String?, areaCode: String?
      ) = MyBillAddModel(
         customerId, channelId, language, msisdn, packName, areaId, category, type, billerProductId,
         billerPeriod, partnerProductId, secretKey, productType, areaCode
      )

      /** The add-bill screen's names for the same fields, in the constructor's order. */
      @JvmName("fromMyBillAdd")
      operator fun invoke(
         idNumber: String?, clientId: String?, language: Int?, msisdn: String?, token: String?,
         areaId: String?, billName: String, billerType: String?, bimaProductId: String?, paymentPeriod: String?,
         partnerProductId: String?, secretKey: String?, subscriberType: String?, category: String?
      ) = MyBillAddModel(
         idNumber, clientId, language, msisdn, token, areaId, billName, billerType, bimaProductId,
         paymentPeriod, partnerProductId, secretKey, subscriberType, category
      )

      override fun createFromParcel(parcel: Parcel): MyBillAddModel {
         return MyBillAddModel(parcel)
      }

      /**
       * Returns an all-null array of the requested size, for Parcel to fill when it reads arrays
       * of this type.
       */
      override fun newArray(size: Int): Array<MyBillAddModel?> {
         return arrayOfNulls(size)
      }
   }
}
