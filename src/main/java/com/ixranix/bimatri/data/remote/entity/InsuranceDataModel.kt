/*
 * Groups insurance product types, products and partners, all delivered together in one response.
 */
package com.ixranix.bimatri.data.remote.entity

class InsuranceDataModel(
    val productTypes: List<InsuranceProductTypeModel>,
    val insuranceProductsResponse: List<InsuranceProductModel>,
    val insuranceProductsPartnersResponse: List<InsurancePartnerModel>
)
