/*
 * Wraps the top-level list of banner groups; data defaults to null.
 */
package com.selvifen.dataclass

import java.util.ArrayList

data class BannersObject(
    val data: ArrayList<BannersData>? = null
)
