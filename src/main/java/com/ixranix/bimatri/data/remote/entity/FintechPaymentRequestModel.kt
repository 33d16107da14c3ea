/*
 * Carries what is sent to request a fintech payment: account and device details, the chosen
 * product and its menu placement, an optional add-on, and UTM campaign tags.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every property is a var, and all must be passed because none has a default; all are nullable
 * except menuSubCategory, menuCategoryName, menuSubCategoryName and the three add-on fields.
 */
class FintechPaymentRequestModel(var secretKey: String?, var msisdn: String?,
                                 var subscriberType: String?, var callPlan: String?,
                                 var language: Int?, var imei: String?,
                                 var deviceModel: String?, var deviceOs: String?,
                                 var deviceManufactur: String?, var productId: String?,
                                 var menuCategory: String?, var menuIdSource: String?,
                                 var menuSubCategory: String, var menuCategoryName: String,
                                 var menuSubCategoryName: String, var servicePlan: String?,
                                 var vendorId: String?, var productAddOnId: String,
                                 var addonMenuCategory: String,
                                 var addonMenuSubCategory: String, var utm: String?,
                                 var utmSource: String?, var utmMedium: String?,
                                 var utmCampaign: String?, var utmContent: String?,
                                 var utmTerm: String?)
