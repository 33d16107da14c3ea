package com.selvifen.network;

/**
 * Subclasses inherit a working safeApiCall (SafeApiCall's default) and need not implement it.
 */
public abstract class BaseRepository implements SafeApiCall {

}
