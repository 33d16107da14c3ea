/*
 * Operations a webview presenter needs from its host: the Context and DatapackModel state, loading
 * and snackbar feedback, JavaScript calls, and launching outside screens such as the browser,
 * email, contacts, gallery, camera, dialer, Play Store, payment and QRIS.
 */
package renvaro.sdk.lib.webview.presenter;

import android.content.Context;

import renvaro.sdk.lib.webview.model.statepack.DatapackModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebviewBasePresenterInterface {

    @NotNull
    Context getContext();

    @NotNull
    DatapackModel getData();

    void callJsMethod(@NotNull String jsurlPatch, @Nullable String cmd, boolean reload);

    void showLoading();

    void hideLoading();

    void openNativeBrowser(@NotNull String requestUrl);

    void killActivity();

    void sendEmail(@NotNull String url);

    void browseContact(@NotNull String url);

    void browseGallery(@NotNull String getImage);

    void openPlayStore(@NotNull String payload);

    void openCamera(@NotNull String payload);

    void doPayment(@NotNull String payload);

    void doQris();

    void dialNumber(@NotNull String payload);

    /**
     * paramMap is nullable, so a request key may arrive without parameters.
     */
    void doAdditionals(@NotNull String requestKey, @Nullable String paramMap);

    void showSnackbar(@NotNull String msg);
}
