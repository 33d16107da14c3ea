/*
 * Groups four snake_case strings that describe one event; empty holds an all-blank instance.
 */
package com.ixranix.bimatri.data.remote.dto.triyakom

data class TrackEventRequest(
    var user_enc: String,
    var content_id: String,
    var event: String,
    var event_data: String
) {
    companion object {
        val empty = TrackEventRequest("", "", "", "")
    }
}
