/*
 * Declares one string constant, TAGREWARD, for code in this package to share.
 */
package com.selvifen.modules.search.childfragments;

import org.jetbrains.annotations.NotNull;

public final class SubSearchRewardResultListFragmentKt {
    @NotNull
    public static final String TAGREWARD = "Search Reward Result List";
}
