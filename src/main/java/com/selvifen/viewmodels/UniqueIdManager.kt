/*
 * Tracks which (moduleId, subModuleId) pairs asked for each URL, keyed by the URL's hashCode:
 * getUniqueIdToUrl registers a requester and reports whether the URL is new,
 * getModuleIdsForUniqueId returns the registered pairs, and deleteDataByUniqueId or clear drops
 * entries.
 */
package com.selvifen.viewmodels

import kotlin.Pair

class UniqueIdManager {
    private val mUniqueIdToModuleIds: HashMap<Int, MutableList<Pair<Int, Int>>> = hashMapOf()
    private val mURLToUniqueId: HashMap<String, Int> = hashMapOf()

    /**
     * Generate hashcode for given url
     */
    private fun generateUniqueIdFromUrl(url: String): Int {
        return url.hashCode()
    }

    /**
     * Returns : -1 if the URL is not a new url (it was already mapped before)
     */
    fun getUniqueIdToUrl(aURL: String, moduleId: Int, subModuleId: Int): Int {
        // Read before the put below, so it tells whether the URL was already registered.
        val mapValue = mURLToUniqueId[aURL]
        val uniqueId = generateUniqueIdFromUrl(aURL)
        mURLToUniqueId[aURL] = uniqueId

        mUniqueIdToModuleIds.run {
            if (containsKey(uniqueId)) {
                this[uniqueId]?.add(Pair(moduleId, subModuleId))
            } else {
                this[uniqueId] = mutableListOf(Pair(moduleId, subModuleId))
            }
        }

        // The first call for a URL returns its hash; a later call from another module appends its
        // pair and returns -1.
        return if (mapValue == null) {
            uniqueId
        } else {
            -1
        }
    }

    fun getModuleIdsForUniqueId(uniqueId: Int): MutableList<Pair<Int, Int>>? {
        return mUniqueIdToModuleIds[uniqueId]
    }

    fun deleteDataByUniqueId(uniqueId: Int) {
        mUniqueIdToModuleIds.remove(uniqueId)
        val keysToDelete = mutableListOf<String>()
        // Keys are collected first because removing entries during forEach would throw
        // ConcurrentModificationException.
        mURLToUniqueId.forEach { (key, value) ->
            if (value == uniqueId) {
                keysToDelete.add(key)
            }
        }
        keysToDelete.forEach {
            mURLToUniqueId.remove(it)
        }
    }

    fun clear() {
        mUniqueIdToModuleIds.clear()
        mURLToUniqueId.clear()
    }
}
