/*
 * Click callback that passes only the clicked position, as an Int.
 */
package com.ixranix.bimatri.domain.interfaces

interface TestListener {
    fun onClick(position: Int)
}
