package com.selvifen.common.constants

/** Twitter sign-in settings; the app keys are issued to the maker and are not part of the source. */
object SocialConstants {
    const val TWITTER_CALLBACK_URL = "selvifen://twitter-callback"
    const val TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY"
    const val TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET"
}
