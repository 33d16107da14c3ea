/*
 * Holds one product's catalogue, pricing, payment, vendor and game-purchase fields and passes them
 * between Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in
 * declaration order. The private Parcel constructor reads them back in the same order through
 * CREATOR, so together they form one positional format that carries no field names. Nullable
 * scalars and nested objects carry a presence int, lists and the map carry a presence int and a
 * count, and nested types such as PaymentDetail, VendorDetail and SubProductDetail write and read
 * their own bodies inline. A companion invoke builds a reduced instance from 17 arguments and
 * leaves every other field at its default.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a mutable var with a default, so an instance can be built empty and filled in
 * later, or built with named arguments. Data class equals, hashCode and copy cover all of these
 * constructor properties. Non-null Booleans and Ints default to false and 0. Nullable references
 * default to null, except several nullable Booleans such as isArticle and isSelected, which
 * default to false.
 */
data class ProductDetail(
    var isCleverTap: Boolean = false,
    var bonstriPoints: String? = null,
    var buttonBuy: String? = null,
    var campaign: Int? = null,
    var categoryId: String? = null,
    var deeplink: String? = null,
    var downloadLink: String? = null,
    var flagType: String? = null,
    var isArticle: Boolean? = false,
    var isAutoRenewable: Int? = null,
    var isBanner: Boolean? = null,
    var isDownloadLink: Boolean? = false,
    var isInappBrowser: Int = 0,
    var isInstallment: Boolean? = false,
    var isRedirectToLink: Boolean = false,
    var isSquareBanner: Boolean? = false,
    var isTransferable: Int? = null,
    var labelDescription: String? = null,
    var labelDetails: String? = null,
    var labelHowTo: String? = null,
    var labelPricing: String? = null,
    var metadata: MetaDataProduct? = null,
    var paymentList: List<PaymentDetail>? = null,
    var paymentMatrix: List<Int>? = null,
    var productDescription: String? = null,
    var productDetails: Map<String, SubProductDetail>? = null,
    var productDetailsType: String? = null,
    var productHowTo: String? = null,
    var productId: String? = null,
    var productLayout: Int? = null,
    var productName: String? = null,
    var productNameId: String? = null,
    var productNameEn: String? = null,
    var productOriginalPrice: String? = null,
    var productPrice: String? = null,
    var productPricing: String? = null,
    var productRating: Double? = null,
    var productRatingTotalUser: Int? = null,
    var redirectLink: String? = null,
    var subMenuCategoryId: String? = null,
    var tagDetail: TagInfo? = null,
    var vendorList: List<VendorDetail>? = null,
    var isSelected: Boolean? = false,
    var utm: UtmInfoDetail? = null,
    var isRedemption: Boolean? = false,
    var postpaidDetail: TransactionPostpaidDetail? = null,
    var menuCategory: String? = null,
    var menuIdSource: String? = null,
    var menuCategoryName: String? = null,
    var menuSubCategoryName: String? = null,
    var status: Boolean? = false,
    var message: String? = null,
    var basePackage: String? = null,
    var partnerId: String? = null,
    var isProductRedirection: Boolean = false,
    var isGamePartner: Boolean? = false,
    var offerDetail: List<OfferDetail>? = null,
    var isActive: Boolean? = false,
    var startDateTime: String? = null,
    var endDateTime: String? = null,
    var targetMsisdn: String? = null,
    var nativeOptionClevertap: Int = 0,
    var unitId: String? = null,
    var wishlist: Boolean = false,
    var rewardProduct: Boolean = false,
    var gameProductCategory: String? = null,
    var gamePurchaseType: String? = null,
    var isRequireGameIdVerification: Boolean = false,
    var isRequireGameZoneIdVerification: Boolean = false,
    var userGameId: String? = null,
    var userGameZoneId: String? = null,
    var parent: Boolean = false,
    var transferCharge: Long = 0,
    var productValidity: String? = null,
    var customData: String? = null,
    var customDataId: String? = null,
    var customDataQuota: String? = null,
    var customDataAddOnId: String? = null,
    var isCustomData: Boolean = false,
    var uomQuota: String? = null,
    var totalComplete: Int? = null,
    var homeAnnouncementDate: String? = null,
    var isMission: Boolean = false,
    var partnerProductId: String? = null,
    var customerId: String? = null,
    var denom: String? = null,
    var billerName: String? = null,
    var detailDescription: String? = null,
    var transactionType: String? = null,
    var tacList: List<VendorDetail>? = null
): Parcelable {
    // Nullable values are stored as a presence flag (0 or 1) followed by the value itself.
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInline<MetaDataProduct>(),
        parcel.let {
            // The first int is the presence flag written by writeToParcel. A 0 means the list was
            // null, so no count follows it.
            if (it.readInt() == 0) {
                null
            } else {
                // The count comes before the elements. For two payments the stream holds 1, 2,
                // then both PaymentDetail bodies back to back, so a wrong count shifts every later
                // field.
                val size = it.readInt()
                MutableList(size) {
                    // Each lambda call consumes one PaymentDetail from the current read position,
                    // so the elements come back in the order they were written. The result is a
                    // MutableList even though the property is typed as List.
                    PaymentDetail.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.let {
            // paymentMatrix uses the same flag-and-count layout but with raw ints. For [3, 5] the
            // stream is 1, 2, 3, 5, while an empty list is 1, 0 and reads back as an empty list
            // rather than null.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                MutableList(size) {
                    parcel.readInt()
                }
            }
        },
        parcel.readString(),
        parcel.let {
            // return@let null ends only this let block. It yields null for the productDetails
            // argument, and the constructor call goes on to read the next field.
            if (it.readInt() == 0) {
                return@let null
            }
            val size = it.readInt()
            // LinkedHashMap keeps entries in the order they were written, which is the iteration
            // order of the map that was parcelled. The size passed here is only an initial
            // capacity.
            val hashMap = LinkedHashMap<String?, SubProductDetail>(size)
            var i = 0
            while (i < size) {
                // Each entry is a key string followed directly by its SubProductDetail body,
                // matching the key-then-value pairs that writeToParcel emits.
                hashMap[it.readString()] = SubProductDetail.CREATOR.createFromParcel(it)
                i++
            }
            // Generics are erased, so this cast is unchecked. It changes only the static type and
            // does not inspect the keys.
            hashMap as Map<String, SubProductDetail>
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TagInfo.CREATOR.createFromParcel(parcel),
        parcel.let {
            // vendorList is read with the same flag, count and inline-body layout as paymentList,
            // here using VendorDetail.CREATOR.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                MutableList(size) {
                    VendorDetail.CREATOR.createFromParcel(parcel)
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else UtmInfoDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else TransactionPostpaidDetail.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.let {
            // offerDetail follows the same flag, count and inline-body layout, with
            // OfferDetail.CREATOR reading each element.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                MutableList(size) {
                    OfferDetail.CREATOR.createFromParcel(parcel)
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(VendorDetail)
    )

    // Writes must keep exactly the same sequence and types as the reads in the private
    // constructor. Inserting, removing or reordering a field on only one side makes every
    // following field read from the wrong offset. Non-null Booleans are written as 1 or 0 and read
    // back as true for any non-zero value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCleverTap) 1 else 0)
        parcel.writeString(bonstriPoints)
        parcel.writeString(buttonBuy)
        // Copying the var into a local val lets Kotlin smart-cast it to Int after the null check,
        // and it keeps the checked value and the written value the same. The same pattern repeats
        // for every nullable field below.
        val campaign = campaign
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaign)
        }
        parcel.writeString(categoryId)
        parcel.writeString(deeplink)
        parcel.writeString(downloadLink)
        parcel.writeString(flagType)
        // A nullable Boolean takes up to two ints: 0 alone for null, or 1 followed by 1 or 0. So
        // true is written as 1, 1 and false as 1, 0.
        val isArticle = isArticle
        if (isArticle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isArticle) 1 else 0)
        }
        val isAutoRenewable = isAutoRenewable
        if (isAutoRenewable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isAutoRenewable)
        }
        val isBanner = isBanner
        if (isBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBanner) 1 else 0)
        }
        val isDownloadLink = isDownloadLink
        if (isDownloadLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDownloadLink) 1 else 0)
        }
        // isInappBrowser is a non-null Int, so it is written as a single int with no presence
        // flag, matching the single readInt on the reading side.
        parcel.writeInt(isInappBrowser)
        val isInstallment = isInstallment
        if (isInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInstallment) 1 else 0)
        }
        parcel.writeInt(if (isRedirectToLink) 1 else 0)
        val isSquareBanner = isSquareBanner
        if (isSquareBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSquareBanner) 1 else 0)
        }
        val isTransferable = isTransferable
        if (isTransferable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTransferable)
        }
        parcel.writeString(labelDescription)
        parcel.writeString(labelDetails)
        parcel.writeString(labelHowTo)
        parcel.writeString(labelPricing)
        val metadata = metadata
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields straight into this parcel after the flag.
            // Its layout therefore becomes part of this one and must match what the reader expects
            // in the metadata slot.
            metadata.writeToParcel(parcel, flags)
        }
        val paymentList = paymentList
        if (paymentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many PaymentDetail bodies
            // to consume. An empty list writes 1 then 0.
            parcel.writeInt(paymentList.size)
            paymentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val paymentMatrix = paymentMatrix
        if (paymentMatrix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMatrix.size)
            paymentMatrix.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeString(productDescription)
        val productDetails = productDetails
        if (productDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The map is written as a flag, then the entry count, then key and value pairs in the
            // map's iteration order.
            parcel.writeInt(productDetails.size)
            productDetails.forEach {
                parcel.writeString(it.key)
                it.value.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(productDetailsType)
        parcel.writeString(productHowTo)
        parcel.writeString(productId)
        val productLayout = productLayout
        if (productLayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productLayout)
        }
        parcel.writeString(productName)
        parcel.writeString(productNameId)
        parcel.writeString(productNameEn)
        parcel.writeString(productOriginalPrice)
        parcel.writeString(productPrice)
        parcel.writeString(productPricing)
        // productRating is written as an eight-byte double, so the reader must use readDouble for
        // this slot. For example, 4.5 is written as 1 and then 4.5.
        val productRating = productRating
        if (productRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productRating)
        }
        val productRatingTotalUser = productRatingTotalUser
        if (productRatingTotalUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productRatingTotalUser)
        }
        parcel.writeString(redirectLink)
        parcel.writeString(subMenuCategoryId)
        val tagDetail = tagDetail
        if (tagDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagDetail.writeToParcel(parcel, flags)
        }
        val vendorList = vendorList
        if (vendorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vendorList.size)
            vendorList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val isSelected = isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        val utm = utm
        if (utm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            utm.writeToParcel(parcel, flags)
        }
        val isRedemption = isRedemption
        if (isRedemption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRedemption) 1 else 0)
        }
        val postpaidDetail = postpaidDetail
        if (postpaidDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            postpaidDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(menuCategory)
        parcel.writeString(menuIdSource)
        parcel.writeString(menuCategoryName)
        parcel.writeString(menuSubCategoryName)
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(basePackage)
        parcel.writeString(partnerId)
        parcel.writeInt(if (isProductRedirection) 1 else 0)
        val isGamePartner = isGamePartner
        if (isGamePartner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGamePartner) 1 else 0)
        }
        val offerDetail = offerDetail
        if (offerDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerDetail.size)
            offerDetail.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val isActive = isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(targetMsisdn)
        parcel.writeInt(nativeOptionClevertap)
        parcel.writeString(unitId)
        parcel.writeInt(if (wishlist) 1 else 0)
        parcel.writeInt(if (rewardProduct) 1 else 0)
        parcel.writeString(gameProductCategory)
        parcel.writeString(gamePurchaseType)
        parcel.writeInt(if (isRequireGameIdVerification) 1 else 0)
        parcel.writeInt(if (isRequireGameZoneIdVerification) 1 else 0)
        parcel.writeString(userGameId)
        parcel.writeString(userGameZoneId)
        parcel.writeInt(if (parent) 1 else 0)
        // transferCharge is a Long and is written with writeLong, so the reader uses readLong for
        // its slot.
        parcel.writeLong(transferCharge)
        parcel.writeString(productValidity)
        parcel.writeString(customData)
        parcel.writeString(customDataId)
        parcel.writeString(customDataQuota)
        parcel.writeString(customDataAddOnId)
        parcel.writeInt(if (isCustomData) 1 else 0)
        parcel.writeString(uomQuota)
        val totalComplete = totalComplete
        if (totalComplete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalComplete)
        }
        parcel.writeString(homeAnnouncementDate)
        parcel.writeInt(if (isMission) 1 else 0)
        parcel.writeString(partnerProductId)
        parcel.writeString(customerId)
        parcel.writeString(denom)
        parcel.writeString(billerName)
        parcel.writeString(detailDescription)
        parcel.writeString(transactionType)
        // writeTypedList writes -1 for a null list; otherwise it writes the count and then each
        // element with its own presence flag. createTypedArrayList on the reading side decodes
        // this layout, so tacList uses a different format from the other lists in this class.
        parcel.writeTypedList(tacList)
    }

    // Returning 0 declares that the parcelled data contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The buy tab's form for a custom-data product rebuilt from a rebuy entry: productTypeId is the
         * transaction type, price the product price, validUntil the validity, dataQuota the custom-data
         * quota. periodType, periodTypeLabel, childProducts, statusDescription and labelColor have no
         * field in this model and are not kept.
         */
        operator fun invoke(
            isSelected: Boolean?, periodType: String?, childProducts: List<ProductDetail>?,
            statusDescription: String?, labelColor: String?, labelDescription: String?, productName: String?,
            periodTypeLabel: String?, paymentList: List<PaymentDetail>?, productTypeId: String?,
            productId: String?, productDescription: String?, price: String?, vendorList: List<VendorDetail>?,
            validUntil: String?, customData: String?, dataQuota: String?
        ) = ProductDetail(
            isSelected = isSelected, labelDescription = labelDescription, productName = productName,
            paymentList = paymentList, transactionType = productTypeId, productId = productId,
            productDescription = productDescription, productPrice = price, vendorList = vendorList,
            productValidity = validUntil, customData = customData, customDataQuota = dataQuota
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetail> {
            // Delegates to the private constructor, which reads every field from the parcel's
            // current position onward.
            override fun createFromParcel(parcel: Parcel): ProductDetail {
                return ProductDetail(parcel)
            }

            // Supplies an array of the requested size with every slot null, for the framework to
            // fill with unparcelled instances.
            override fun newArray(size: Int): Array<ProductDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
