/*
 * Declares an empty internal class with no fields or methods.
 */
package com.selvifen.common

internal class ProjectHeadersExternalSyntheticApiModelOutline0 {
}
