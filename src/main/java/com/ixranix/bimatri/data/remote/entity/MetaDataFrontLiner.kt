/*
 * A Keep-annotated ArrayList of MetaDataFrontLinerItem whose removeAt and size only delegate to
 * ArrayList.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class MetaDataFrontLiner : ArrayList<MetaDataFrontLinerItem>() {
    override fun removeAt(index: Int): MetaDataFrontLinerItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
