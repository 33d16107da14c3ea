/*
 * Holds one catalog product as an immutable record with no logic of its own: its texts, prices
 * kept as strings, rating, flags and links, plus nested metadata, payment, vendor and detail
 * objects.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every property is non-null and has no default, so callers must supply each one. Fields typed Any
 * accept values of any kind. Some is-prefixed flags are Boolean while others, such as
 * isAutoRenewable, are Int. Equality, hashCode, copy and toString cover all properties.
 */
data class CatalogProduct(
    val articleBody: Any,
    val articleLayout: Any,
    val articleTitle: Any,
    val buttonBuy: String,
    val campaign: Int,
    val categoryId: Int,
    val deeplink: Any,
    val downloadLink: String,
    val flagType: Any,
    val flagUrl: Any,
    val isArticle: Boolean,
    val isAutoRenewable: Int,
    val isBanner: Boolean,
    val isDownloadLink: Boolean,
    val isInappBrowser: Int,
    val isInstallment: Boolean,
    val isRedirectToLink: Boolean,
    val isSquareBanner: Boolean,
    val isTransferable: Int,
    val labelDescription: String,
    val labelDetails: String,
    val labelHowTo: String,
    val labelOtherInfo: Any,
    val labelPricing: String,
    val metadata: MetaDataProduct,
    val paymentList: List<PaymentCatalog>,
    val paymentMatrix: List<Int>,
    val productDescription: String,
    val productDetails: ProductDetailsCatalog,
    val productDetailsType: String,
    val productHowTo: String,
    val productId: String,
    val productLayout: Int,
    val productName: String,
    val productOriginalPrice: String,
    val productOtherInfo: Any,
    val productPrice: String,
    val productPricing: String,
    val productRating: Double,
    val productRatingTotalUser: Int,
    val redirectLink: String,
    val subMenuCategoryId: Int,
    val tagDetail: Any,
    val vendorList: List<VendorCatalog>
)
