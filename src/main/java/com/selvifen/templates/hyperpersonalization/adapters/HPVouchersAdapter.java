/*
 * Declares an empty final class that adds no fields or methods of its own.
 */
package com.selvifen.templates.hyperpersonalization.adapters;

public final class HPVouchersAdapter {
}
