/*
 * Finds the list number nearest to a target value.
 */
package com.ixranix.bimatri.external.extension

import kotlin.math.abs

fun List<String>.closestValue(value: Int): Int {
    var closest = value
    var distance = Int.MAX_VALUE

    for (item in this) {
        // Each item must parse as an Int or toInt throws; on a tie the earlier item wins, and an
        // empty list returns the value itself.
        val tempDistance = abs(item.toInt() - value)
        if (tempDistance < distance) {
            closest = item.toInt()
            distance = tempDistance
        }
    }

    return closest
}
