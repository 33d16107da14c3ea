/*
 * Product request body that adds product, payment, menu, add-on, UTM, postpaid, pricing and
 * game-account fields to the user and device fields it inherits from BaseRequest.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every field is a nullable var that defaults to null, so callers set only what applies. The
 * inherited fields stay unset until init(context) is called on the instance.
 */
class BaseProductRequestModel(
    var productId :String? = null,
    var paymentMethod : String? = null,
    var servicePlan : String? = null,
    var vendorId: String? = null,
    var menuCategory: String? = null,
    var menuIdSource: String? = null,
    var menuSubCategory: String? = null,
    var menuCategoryName: String? = null,
    var menuSubCategoryName : String? = null,
    var productAddOnId : String? = null,
    var addonMenuCategory : String? = null,
    var addonMenuSubCategory : String? = null,
    var utm : String? = null,
    var utmSource : String? = null,
    var utmMedium : String? = null,
    var utmCampaign : String? = null,
    var utmContent : String? = null,
    var utmTerm : String? = null,
    var sms : Boolean? = null,
    var basePackage : String? = null,
    var postpaidDetail: TransactionPostpaidDetail?=null,
    var msisdnTarget: String? = null,
    var totalProductPrice: Long? = null,
    var balance: Long? = null,
    var productName : String? = null,
    var customData: String? = null,
    var customValidity: String? = null,
    var customDataId: String? = null,
    var customDataQuota: String? = null,
    var userGameId: String? = null,
    var userGameZoneId: String? = null,
    var productNameCp: String? = null,
    var autoTransaction: Boolean? = null
) : BaseRequest()
