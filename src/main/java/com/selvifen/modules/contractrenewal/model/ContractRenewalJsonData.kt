/*
 * Text for the plan-renewal and stop-service screens; the two yellow-card message fields hold
 * lists of lines, while every other field is a single non-null string.
 */
package com.selvifen.modules.contractrenewal.model

data class ContractRenewalJsonData(
    val plan_renewal_yellow_card_title: String,
    val stop_service_button_title1: String,
    val stop_service_button_title2: String,
    val stop_service_i_agree_tc: String,
    val stop_service_inbox_yellow_card_msg: List<String>,
    val stop_service_sub_title: String,
    val stop_service_title: String,
    val stop_service_yellow_card_msg: List<String>,
    val terms_conditions: String,
    val new_plan_renewal_yellow_card_title: String
)
