/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvifen.uitemplates.myim3;

public final class ContinueWatchAdapter {
}
