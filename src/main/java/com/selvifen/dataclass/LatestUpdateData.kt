/*
 * Maps each string key to a LatestData entry parsed from JSON.
 */
package com.selvifen.dataclass

class LatestUpdateData(val data: Map<String, LatestData>)
