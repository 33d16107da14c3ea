/*
 * Wraps one SettingsData value in a read-only data property.
 */
package com.selvifen.datamodels

data class SettingsObject(val data: SettingsData)
