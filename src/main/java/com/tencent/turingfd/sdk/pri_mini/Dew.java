/*
 * Empty interface with no methods.
 */
package com.tencent.turingfd.sdk.pri_mini;

public interface Dew {}
