/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvifen.uitemplates.imkasaccount;

public final class RenvaroAccountAdapter {
}
