/*
 * Lists the user actions that can trigger a survey, each with a display label.
 */
package com.ixranix.bimatri.external.enums

enum class SurveyTrigger(val displayName: String) {
    PERIODICAL_CHECK_IN("Periodical Check In"),
    UPDATE_PROFILE_SOCIAL_CONNECT("Update Profile & Social Connect"),
    PURCHASE("Purchase"),
    CLAIM_VOUCHER("Klaim Voucher"),
    BROWSING_HOMECREEN("Browsing (Homescreen)")
}
