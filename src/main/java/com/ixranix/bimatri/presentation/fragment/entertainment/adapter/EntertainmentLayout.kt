/*
 * Enumerates ten named layout variants for entertainment cards, from DEFAULT to
 * TV_BANNER_WITH_TEXT.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

enum class EntertainmentLayout  {
    DEFAULT,
    BREAKER,
    BANNER_WITH_TEXT,
    BANNER_PORTRAIT,
    BANNER_LANDSCAPE,
    GAME_CARD_PORTRAIT,
    GAME_CARD_SQUARE,
    PODCAST_CARD_SQUARE,
    PODCAST_CARD_GRID,
    TV_BANNER_WITH_TEXT
}
