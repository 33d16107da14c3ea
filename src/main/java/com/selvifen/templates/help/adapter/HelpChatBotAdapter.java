/*
 * Declares an empty final class with no fields, methods or explicit superclass.
 */
package com.selvifen.templates.help.adapter;

public final class HelpChatBotAdapter {
}
