/*
 * Holds one rule record; every field is nullable but has no default, so callers must pass each
 * one.
 */
package com.quarilor.umps.spl.models

data class Rule(
    val id: Int?,
    val bankOrgId: String?,
    val ruleId: String?,
    val ruleName: String?,
    val requiredParams: String?,
    val status: String?,

    val crtnTs: Long?,
    val crtnUserId: String?,
    val updtTs: Long?,
    val updtUserId: String?
)
