/*
 * Receives clicks on a package item: one method for the item with its package name, and one for
 * its price, each given the clicked view and the item id.
 */
package com.selvifen.controls;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface IPackageItemClickHandler {
    void packClick(@NotNull View view, @NotNull String packItemId, @NotNull String packageName);

    void priceClick(@NotNull View view, @NotNull String packItemId, @NotNull String price);
}
