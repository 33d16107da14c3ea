/*
 * Innermost terms payload, holding a Terms value under the faqs property.
 */
package com.selvifen.modules.tnc.model

import com.selvifen.modules.advancepayment.model.Terms

data class CRTermsConditionData(
    val faqs: Terms,
)
