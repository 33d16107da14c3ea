/*
 * Declares an internal class with a public no-argument constructor and no fields or methods.
 */
package com.quarilor.umps.paymentlib

internal class SavedMethodScreenExternalSyntheticApiModelOutline0 /* synthetic */ constructor() {
}
