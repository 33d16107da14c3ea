/*
 * Declares an empty class with no members and no behavior.
 */
package com.selvifen

class MainActivityExternalSyntheticApiModelOutline0
