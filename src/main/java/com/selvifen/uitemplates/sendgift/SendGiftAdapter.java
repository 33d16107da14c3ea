/*
 * Declares an empty final class with no fields or methods.
 */
package com.selvifen.uitemplates.sendgift;

public final class SendGiftAdapter {
}
