/*
 * Holds one immutable set of case-related values: many text fields, numeric limits typed as
 * Double, a list of CategoryId and a list of prefill strings, with no behaviour of its own.
 */
package com.selvifen.modules.e2e.model

/**
 * Every property is non-null and has no default, so all values must be supplied when it is
 * constructed. Being a data class, it gets value-based equals, hashCode, copy and componentN. Some
 * limits are Strings (desc_limit_max, expirey_days, max_time_limit), while max_cases, max_files,
 * max_replies and page_size are Doubles.
 */
data class CaseTermsData(
    val call_185: String,
    val case_canceled_desc: String,
    val case_canceled_title: String,
    val case_max_reached_popup_sub_title: String,
    val case_max_reached_popup_title: String,
    val case_notfound: String,
    val case_over_30d: String,
    val case_resolved_desc: String,
    val case_resolved_title: String,
    val categories: String,
    val category_ids: List<CategoryId>,
    val desc_limit_max: String,
    val desc_limit_min: String,
    val expirey_days: String,
    val got_it_button_title: String,
    val image_upload_retry: Double,
    val max_cases: Double,
    val max_files: Double,
    val max_files_msg: String,
    val max_replies: Double,
    val max_time_limit: String,
    val non_myim3_waiting_case_desc: String,
    val non_myim3_waiting_case_title: String,
    val open_twitter_url: String,
    val page_size: Double,
    val page_title: String,
    val prepopulate_text: List<String>,
    val waiting_for_response: String,
    val waiting_for_response_24hrs: String,
    val waiting_for_response_agent: String,
    val waiting_for_response_agent_desc: String,
    val waiting_for_response_new: String,
    val waiting_for_response_new_desc: String
)
