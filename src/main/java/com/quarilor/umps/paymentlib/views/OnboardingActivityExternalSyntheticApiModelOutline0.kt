/*
 * Declares a public final class with no members or behaviour.
 */
package com.quarilor.umps.paymentlib.views

public final class OnboardingActivityExternalSyntheticApiModelOutline0 {
}
