/*
 * Response pairing nullable data with CommonObject's status, code and message.
 */
package com.selvifen.dataclass

/**
 * Generated equals, hashCode and toString cover only data, not the inherited fields.
 */
data class ContextualTokenizationObject(
    val data: ContextualTokenizationData?,
) : CommonObject()
