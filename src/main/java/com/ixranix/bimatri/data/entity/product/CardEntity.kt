/*
 * Describes one card with texts, an action target, an icon, colors and an integer position; only
 * the three texts and the action target may be null.
 */
package com.ixranix.bimatri.data.entity.product

data class CardEntity(
    private val id: String,
    private val title: String?,
    private val content: String?,
    private val subContent: String?,
    private val actionTarget: String?,
    private val iconUrl: String,
    private val backgroundColor: String,
    private val fontColor: String,
    private val showPosition: Int
)
