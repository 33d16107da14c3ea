/*
 * Holds one product's catalogue data as a plain value object with no logic. Every field is a
 * private constructor property with no accessors in the class body. The generated equals, hashCode
 * and toString still include all of them, so two entities match only when every field matches.
 */
package com.ixranix.bimatri.data.entity.product

import com.ixranix.bimatri.data.remote.entity.OfferDetail
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.SubProductDetail
import com.ixranix.bimatri.data.remote.entity.TagInfo
import com.ixranix.bimatri.data.remote.entity.VendorDetail

/**
 * Only productId is a non-null String. The four Int flags and the isDownloadLink and
 * isRedirectToLink Booleans are also non-null, while every other field may be null, including the
 * tag, payment, vendor, offer and sub-product collections.
 */
data class ProductEntity(
    private var productId: String,
    private var categoryId: String?,
    private var subMenuCategoryId: String?,
    private var productName: String?,
    private var productPrice: String?,
    private var productOriginalPrice: String?,
    private var bonstriPoints: String?,
    private var buttonBuy: String?,
    private var labelHowTo: String?,
    private var productHowTo: String?,
    private var labelDescription: String?,
    private var productDescription: String?,
    private val metadata: Metadata?,
    private var tagDetail: TagInfo?,
    private var paymentList: List<PaymentDetail>?,
    private var vendorList: List<VendorDetail>?,
    private var productDetails: Map<String, SubProductDetail>?,
    private var campaign: Int,
    private var isInappBrowser: Int,
    private var isTransferable: Int,
    private var isAutoRenewable: Int,
    private var deeplink: String?,
    private var redirectLink: String?,
    private var isDownloadLink: Boolean,
    private var isRedirectToLink: Boolean,
    private var basePackage: String?,
    private var isRedemption: Boolean?,
    private var partnerId: String?,
    private var isProductRedirection: Boolean?,
    private var isGamePartner: Boolean?,
    private var offerDetail: List<OfferDetail>?,
    private var isActive: Boolean?,
    private var startDateTime: String?,
    private var endDateTime: String?
)
