/*
 * Holds one module's ids, position, title, untyped payload and optional metadata, and works out
 * which position to sort it by.
 */
package com.selvifen.uitemplates.datamodels

import com.selvifen.dataclass.Metadata

data class TemplateData (
    var positionId: Int = -1,
    var moduleId: Int = -1,
    var moduleUniqueId: Int = -1,
    var title: String? = "",
    var data: Any? = null,
    var sourceId: Int? = null,
    var method: String? = null,
    var pin: String? = null,
    var pageid: String? = null,
    var metadata: Metadata? = null,
    var accessControl: Int = -1,
    var originalPosition: Int? = null,
    var originalPriority: Int? = null
){
    fun getModuleOriginalPosition(): Int {
        // Picks originalPriority first, then originalPosition, then positionId: with priority
        // null, original 4 and positionId 7, the result is 4.
        return originalPriority ?: (originalPosition ?: positionId)
    }

    val moduleOriginalPosition: Int
        /**
         * The JvmName keeps this getter from clashing on the JVM with the function of the same
         * name above.
         */
        @JvmName("moduleOriginalPositionValue") get() = getModuleOriginalPosition()

    /**
     * This renames the function so it does not clash with the generated getter for moduleUniqueId.
     */
    @JvmName("moduleUniqueIdValue")
    fun getModuleUniqueId(): Int = moduleUniqueId
}
