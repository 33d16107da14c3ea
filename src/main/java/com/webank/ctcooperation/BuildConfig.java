package com.webank.ctcooperation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
