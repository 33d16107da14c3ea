/*
 * Declares a final class with no fields, no methods and no explicit superclass.
 */
package com.selvifen.templates.hyperpersonalization.adapters;

public final class HPHomeAdapter {
}
