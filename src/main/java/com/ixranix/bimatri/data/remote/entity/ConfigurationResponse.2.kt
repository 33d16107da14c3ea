package com.ixranix.bimatri.data.remote.entity

import com.ixranix.bimatri.data.local.entity.ConfigurationEntity

/**
 * Copies every field one to one into the local entity; pullNotifMinMax and pullNotificationMinmax
 * are carried over as two separate fields.
 */
fun ConfigurationResponse.toConfigurationEntity(): ConfigurationEntity {
    return ConfigurationEntity(
        chatbotUrl = chatbotUrl,
        ecommerceUrl = ecommerceUrl,
        genericSearchbarPlaceholder = genericSearchbarPlaceholder,
        kms3care = kms3care,
        leaveMessageUrl = leaveMessageUrl,
        maxEInvoice = maxEInvoice,
        pullNotifMinMax = pullNotifMinMax,
        pullNotificationMinmax = pullNotificationMinmax,
        purchaseSimCardUrl = purchaseSimCardUrl,
        sideMenu = sideMenu,
        triCareUrl = triCareUrl,
        voteLevelAreaLabel = voteLevelAreaLabel,
        voteLevelAreaPlaceholder = voteLevelAreaPlaceholder,
    )
}
