package com.selvifen.network;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses inherit a working safeApiCall and need not implement it.
 */
public abstract class BaseRepository implements SafeApiCall {


    @Override
    @Nullable
    public <T> Object safeApiCall(@NotNull Function1<? super Continuation<? super T>, ?> apiCall, @NotNull Continuation<? super Resource<? extends T>> $completion) {
        // Forwards to SafeApiCall's default implementation, passing this repository as the
        // receiver.
        return SafeApiCall.DefaultImpls.safeApiCall(this, apiCall, $completion);
    }

}
