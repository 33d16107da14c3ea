/*
 * Each scheme pairs a display name with its accepted number lengths and leading-digit prefixes,
 * kept as strings; the ranged prefixes are built when the enum is first initialised.
 */
package com.quarilor.umps.pspsdk.accountSetup

/** Card schemes CardAdditionActivity.detectCardType tells apart by number length and prefix (declaration order decides). */
enum class CardType(val cardName: String, val cardLengths: List<Int>, val cardPrefixes: List<String>) {
    VISA("Visa", listOf(13, 16, 19), listOf("4")),
    /**
     * The range adds 500 four-digit prefixes (2221 through 2720) to the five two-digit ones.
     */
    MASTERCARD("MasterCard", listOf(16), listOf("51", "52", "53", "54", "55") + (2221..2720).map { it.toString() }),
    AMEX("American Express", listOf(15), listOf("34", "37")),
    DINERS("Dinners Club", listOf(14, 16), listOf("300", "301", "302", "303", "304", "305", "36", "38", "39")),
    DISCOVER("Discover", listOf(16, 17, 18, 19), listOf("6011", "65") + (644..649).map { it.toString() }),
    JCB("JCB", listOf(16, 17, 18, 19), (3528..3589).map { it.toString() }),
    UNKNOWN("Unknown", emptyList(), emptyList())
}
