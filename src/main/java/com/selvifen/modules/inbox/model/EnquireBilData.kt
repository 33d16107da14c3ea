/*
 * Wraps an InquiryBillResp that may be null, so readers must check it.
 */
package com.selvifen.modules.inbox.model

data class EnquireBilData(val inquiryBillResp: InquiryBillResp?)
