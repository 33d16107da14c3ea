/*
 * Everything the hosting webview screen exposes: JavaScript loading and calls, header and loading
 * visibility, reload and snackbar feedback, token and signature handling, and launching the
 * browser, mail, contacts, gallery, camera, dialer, WhatsApp, Play Store, payment and QRIS.
 */
package renvaro.sdk.lib.webview.view;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface WebviewBaseInterface {
    void loadJsMethod(@NotNull String urlPath);
    void showHeader(boolean status);
    void gotoBrowser(@NotNull String urlPath);
    void killActivity();
    void userToken(@NotNull String token, @NotNull String clientId);
    void copyToken(@NotNull String token);
    void getSignatureInbox(@NotNull String json);
    void getSignature(@NotNull String data);
    void callJsMethod(@NotNull String cmd);
    void sendMail(@NotNull String url);
    void browseContact(@NotNull String url);
    void openTargetActivity();
    void browseGallery(@NotNull String getImage);
    void openPlayStore(@NotNull String packagedName);
    void openCamera(@NotNull String requestUrl);
    void dialNumber(@NotNull String idPayment);
    /**
     * The parameter order is category then tracker, the reverse of track in
     * JavascriptInterfaceContract, so the arguments must be swapped when forwarding.
     */
    void track(@NotNull String cat, @NotNull String tracker);
    void openEmail(@NotNull String email);
    void openWhatsapp(@NotNull String url);
    void openContact(@NotNull String url);
    void paste(@NotNull String txt);
    void phoneCall(@NotNull String url);
    void handleJson(@NotNull String json);
    void showUrl(@NotNull String url);
    void doMyGadget();
    void gotoPayment(@NotNull String paymentUrl);
    void doQris();
    @NotNull
    Context getContext();
    void showLoading();
    void showReloadPage();
    void showSnackbar(@NotNull String message);
}
