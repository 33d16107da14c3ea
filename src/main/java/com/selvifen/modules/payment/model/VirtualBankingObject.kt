/*
 * Holds two maps, en and id, each from string keys to STEPS lists.
 */
package com.selvifen.modules.payment.model

data class VirtualBankingObject(
    val en: Map<String, List<STEPS>>,
    val id: Map<String, List<STEPS>>
)
