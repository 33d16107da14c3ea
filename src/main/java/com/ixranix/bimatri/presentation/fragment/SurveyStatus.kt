/*
 * Survey states whose displayName is matched against the status string that SurveyDetailFragment
 * receives.
 */
package com.ixranix.bimatri.presentation.fragment

enum class SurveyStatus(val displayName: String?) {
    SKIPPED("SKIPPED"),
    SUBMITTED("SUBMITTED")
}
