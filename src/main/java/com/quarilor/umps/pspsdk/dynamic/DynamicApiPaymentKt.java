/*
 * Holds package-wide static coroutine state: a scope that runs on the IO dispatcher, and a Job
 * field that stays null until assigned.
 */
package com.quarilor.umps.pspsdk.dynamic;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public final class DynamicApiPaymentKt {
    @NotNull
    static CoroutineScope jobScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    static Job jobForWebview;
}
