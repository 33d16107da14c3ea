/*
 * Mutable text, price, button and URL fields; both image integers default to -1, and the rest to
 * empty strings.
 */
package com.selvifen.dataclass

data class WalletObject(
    var tittle: String = "",
    var tittleImage: Int = -1,
    var price: String = "",
    var description: String = "",
    var buttonText: String = "",
    var buttonImage: Int = -1,
    var url: String = ""
)
