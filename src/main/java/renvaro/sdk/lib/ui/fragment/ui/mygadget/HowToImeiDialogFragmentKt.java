/*
 * Empty final class with no members, so there is nothing in it to call or construct.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget;

public final class HowToImeiDialogFragmentKt {
}
