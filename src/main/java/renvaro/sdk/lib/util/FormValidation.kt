/*
 * String checks for form fields, in which the numeric checks treat unparseable text as 0.
 */
package renvaro.sdk.lib.util

object FormValidation {
    fun required(text: String): Boolean = text.trim().isNotEmpty()

    /** Digits only. */
    fun validnoPolis(text: String): Boolean = text.matches(Regex("[0-9]+"))

    /** A whole number above zero. */
    fun validAmount(text: String): Boolean = (text.toLongOrNull() ?: 0L) > 0L

    /**
     * For example, "abc" with min 0 passes, since it becomes 0, and 0 >= 0.
     */
    fun validNominalMin(text: String, min: Int): Boolean = (text.toLongOrNull() ?: 0L) >= min
}
