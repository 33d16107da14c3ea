/*
 * Maps numeric category ids to product categories, each with a display name, and falls back to TRI
 * for null or unknown ids.
 */
package com.ixranix.bimatri.external.enums

enum class ProductCategory(val displayName: String) {
    HOME("Home"),
    TRI("Tri"),
    MOVIE("Movie"),
    MUSIC("Music"),
    GAMES_APPS("Games And Apps"),
    NCO("NCO"),
    BIMA_MARKET("BimaMarket"),
    BONSTRI("BonsTri"),
    INSURANCE("Insurance"),
    APPS("Apps"),
    GAMES("Games");

    companion object {
        /**
         * For example, findById(103) gives GAMES, while findById(null) or findById(8) gives TRI.
         */
        fun findById(value: Int?): ProductCategory {
            return when (value) {
                0 -> HOME
                1 -> MOVIE
                2 -> MUSIC
                3 -> TRI
                4 -> GAMES_APPS
                5 -> NCO
                6 -> BIMA_MARKET
                7 -> BONSTRI
                9 -> INSURANCE
                103 -> GAMES
                110 -> APPS
                else -> TRI
            }
        }
    }
}
