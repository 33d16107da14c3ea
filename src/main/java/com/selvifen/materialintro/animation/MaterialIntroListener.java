/*
 * Single-method callback taking one nullable string, in a method named for a user click.
 */
package com.selvifen.materialintro.animation;

import org.jetbrains.annotations.Nullable;

public interface MaterialIntroListener {
    void onUserClicked(@Nullable String str);
}
