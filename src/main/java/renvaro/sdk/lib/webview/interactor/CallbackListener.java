/*
 * Callbacks that report cancellation, payment, additional and tracking requests from the webview,
 * keyed by request id or callback domain.
 */
package renvaro.sdk.lib.webview.interactor;

import org.jetbrains.annotations.NotNull;

public interface CallbackListener {

    void onCancel(@NotNull String requestId);

    void onPaymentRequested(@NotNull String callbackDomain);

    void onAdditionRequest(@NotNull String requestId, @NotNull String type);

    void onRequestTracking(@NotNull String requestId, @NotNull String callbackDomain);
}
