package com.selvifen.modules.rewards.impoin.model

/**
 * Marks a field whose value may be of any type (a drawable id or an image url).
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonGenericType
