/*
 * Combines simulation, how-it-works and FAQ blocks with an image URL and intro text, mapping
 * snake_case JSON keys through SerializedName.
 */
package com.selvifen.modules.kios.model

import com.google.gson.annotations.SerializedName

data class KiosAboutData(
    @SerializedName("transaction_simulation")
    var transactionSimulation: TransactionSimulation,
    var imageurl: String?,
    @SerializedName("first_desc")
    var firstDesc: String?,
    @SerializedName("how_it_works")
    var howItWorks: HowItWorks,
    var faqs: FAQs
)
