/*
 * A retry policy that asks for another attempt whenever the result is not successful.
 */
package com.tencent.turingfd.sdk.pri_mini;

public final class RetryOnError implements Bootes {

    @Override // com.tencent.turingfd.sdk.pri_mini.Bootes
    public final boolean shouldRetry(Olive olive) {
        return !olive.isSuccess();
    }
}
