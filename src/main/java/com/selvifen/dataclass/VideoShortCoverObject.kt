/*
 * Holds a nullable CoverData list that is empty by default rather than null.
 */
package com.selvifen.dataclass

import java.util.ArrayList

class VideoShortCoverObject(
    val data: ArrayList<CoverData>? = ArrayList()
) : CommonObject()
