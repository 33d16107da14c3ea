package com.selvifen.dataclass

import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringArrayList

/**
 * Every field is optional and defaults to null, so callers must handle a missing description,
 * title or metadata.
 */
class Details (
    val desc:String? = null,
    val title:String? = null,
    val metadata:LazyStringArrayList? = null)
