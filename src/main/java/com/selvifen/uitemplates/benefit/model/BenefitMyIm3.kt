/*
 * Holds one BenefitData under the en key and one under the id key.
 */
package com.selvifen.uitemplates.benefit.model

data class BenefitMyIm3(
    val en: BenefitData,
    val id: BenefitData
)
