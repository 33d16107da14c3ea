package com.webank.ctcooperation.cache.manager;

/**
 * Marker type with no methods. CTDataCenter$1 implements it.
 */
public interface CTTouchCacheDataListener {
}
