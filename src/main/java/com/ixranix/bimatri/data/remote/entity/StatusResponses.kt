/*
 * Maps string keys to InvoiceNumber values in a single HashMap field.
 */
package com.ixranix.bimatri.data.remote.entity

import java.util.HashMap

data class StatusResponses(
    val content: HashMap<String, InvoiceNumber>
)
