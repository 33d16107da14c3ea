package com.webank.ctcooperation.cache.manager;

/**
 * Marker type with no methods. CTDataCenter.CachingFetch implements it.
 */
public interface CTTouchCacheDataListener {
}
