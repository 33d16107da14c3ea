/*
 * Holds a card's title, description and icon, all as non-null strings.
 */
package com.selvifen.datamodels

data class EcCard(
    val title: String,
    val description: String,
    val icon: String
)
