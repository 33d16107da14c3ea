/*
 * Holds two nullable GameSwipeLeftDisplayData entries, en and id, side by side.
 */
package com.selvifen.datamodels

data class GameLeftSwipeDisplayObject(
    val en: GameSwipeLeftDisplayData?,
    val id: GameSwipeLeftDisplayData?
)
