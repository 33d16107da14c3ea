/*
 * Maps four event kinds to the lowercase strings held in value.
 */
package com.ixranix.bimatri.data.remote.dto.triyakom

enum class TriyakomTrackEvent(val value: String) {
    VIEW("view"),
    ACTION("action"),
    WATCH("watch"),
    IMPRESSION("impression")
}
