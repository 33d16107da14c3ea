/*
 * Five string fields for a pop-up: image, title, description, two buttons.
 */
package com.selvifen.datamodels

data class ClosePopUp(
    val image: String,
    val button2: String,
    val description: String,
    val title: String,
    val button1: String
)
