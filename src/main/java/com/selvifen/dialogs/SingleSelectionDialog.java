/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvifen.dialogs;

public final class SingleSelectionDialog {
}
