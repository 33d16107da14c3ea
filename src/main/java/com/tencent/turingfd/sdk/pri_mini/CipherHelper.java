/*
 * Empty final class; Draco holds one instance as its active helper.
 */
package com.tencent.turingfd.sdk.pri_mini;

public final class CipherHelper {}
