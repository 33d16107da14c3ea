package com.webank.ctcooperation.cache.manager;

/**
 * CTDataManager implementations store cached data
 */
public interface CTDataManager {
}
