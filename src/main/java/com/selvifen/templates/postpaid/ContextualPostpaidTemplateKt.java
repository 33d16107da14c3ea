/*
 * Holds one public int constant, EMAIL, fixed at 1, and nothing else.
 */
package com.selvifen.templates.postpaid;

public final class ContextualPostpaidTemplateKt {
    public static final int EMAIL = 1;
}
