package com.quarilor.umps.pspsdk.utils

/** Base of the PSP activities' companions; each companion declares its own extra keys. */
open class SdkCommonMembers
