/*
 * Pairs a mutable status string with an optional read-only map of EventObject entries keyed by
 * string.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

class DataObject(var status: String ="", val info : Map<String, EventObject>?=null)
