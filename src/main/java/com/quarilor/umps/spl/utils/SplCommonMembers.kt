package com.quarilor.umps.spl.utils

/** Base of the SPL activities' companions; each companion declares its own extra keys. */
open class SplCommonMembers
