/*
 * A final class with no members, so it holds no state or behaviour.
 */
package com.selvifen.dynamicasset.utils;

public final class AssetsLogs {}
