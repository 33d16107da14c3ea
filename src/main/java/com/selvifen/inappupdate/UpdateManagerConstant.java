/*
 * Holds two int update mode codes, FLEXIBLE as 0 and IMMEDIATE as 1, plus one instance built
 * through a private constructor.
 */
package com.selvifen.inappupdate;

import org.jetbrains.annotations.NotNull;

public final class UpdateManagerConstant {

    @NotNull
    public static final UpdateManagerConstant INSTANCE = new UpdateManagerConstant();

    private UpdateManagerConstant() {

    }

    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

}
