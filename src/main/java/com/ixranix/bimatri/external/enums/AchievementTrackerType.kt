package com.ixranix.bimatri.external.enums

/** Mission trackers reported to reward/achieve; id is the server's tracker id. */
enum class AchievementTrackerType(val id: String) {
    SHARE("501"),
    REDEEM_VOUCHER("502"),
    WATCH_MOVIE("503"),
    WATCH_BIMA_TV("504"),
    READ_ARTICLE("505"),
    PLAY_GAMES("506"),
    LISTEN_PODCAST("507")
}
