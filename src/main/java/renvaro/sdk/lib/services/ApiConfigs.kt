/*
 * Holds the single constant 200, the same number as HTTP OK.
 */
package renvaro.sdk.lib.services

object ApiConfigs {
    const val CODE_SUCCESS = 200
}
