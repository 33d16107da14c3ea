/*
 * Sorts Module objects by ascending position using compareValues on their position fields.
 */
package com.selvifen.controls

import com.selvifen.dataclass.Module

class ModuleListComparator59<T> : Comparator<Module> {
    override fun compare(o1: Module, o2: Module): Int {
        return compareValues(o1.position, o2.position)
    }
}
