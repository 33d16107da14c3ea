/*
 * Holds one loan order's status: msisdn, amounts, request and response dates, partner contact
 * details, repayment terms and agreement or info URLs, all as strings except the numeric
 * codeStatus.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * Every property is declared non-null, so a Kotlin caller must supply all of them when
 * constructing it.
 */
class LoanOrderStatusModel(

    val msisdn: String,

    val loanAmount: String,

    val loanRequestDate: String,

    val loanResponseDate: String,

    val codeStatus: Int,

    val loanStatus: String,

    val loanStatusDesc: String,

    val partnerContactEmail: String,

    val partnerContactNumber: String,

    val partnerName: String,

    val partnerId: String,

    val productId: String,

    val productName: String,

    val referenceId: String,

    val repaymentAmount: String,

    val repaymentPeriod: String,

    val repaymentType: String,

    // Capitalised to match the serialized field name
    val InterestAmount: String,

    val partnerIcon: String,

    val tenor: String,

    val orderId: String,

    val loanAgreementUrl: String,

    val repaymentInfoUrl: String,

    val loanInfoUrl: String
)
