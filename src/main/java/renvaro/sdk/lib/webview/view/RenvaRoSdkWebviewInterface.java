/*
 * View-side callbacks for the SDK webview. It opens the SDK home and takes JavaScript hooks and
 * request paths. It also receives the outcome of the startup, account, validation, token refresh,
 * balance and loan operations, each as a success and failure pair.
 */
package renvaro.sdk.lib.webview.view;

import android.content.Context;

import renvaro.sdk.lib.model.response.account.BalanceResponse;
import renvaro.sdk.lib.model.response.config.Loan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface RenvaRoSdkWebviewInterface {

    void openSdkHome(@NotNull Context context);

    void callJsHook(@NotNull String cmd);

    void handleJsRequest(@NotNull String urlPath);

    void openPlayStore(@NotNull String packagedName);

    void doClientTokenRefresh(@NotNull String json);

    void doQris();

    /**
     * Mirrors the presenter's loan and balance callbacks, with the same nullable message and code
     * on failure.
     */
    void loanFailed(@Nullable String message, @Nullable Integer code);

    void loanSuccess(@NotNull Context context, @NotNull Response<Loan> dataResponse);

    void onBalanceFailed(@Nullable String message, @Nullable Integer code);

    void onBalanceSuccess(@NotNull Response<BalanceResponse> responseBody);

    void onRefreshSuccessallback(@NotNull Context context, @NotNull String token);

    void onRefreshFaileCallback(@NotNull String message);

    void onAccountSuccessCallback(@NotNull Context context, @NotNull String token);

    void onAccountFailedCallback(@NotNull Context context, @NotNull String message);

    void onValidateSuccessCallback(@NotNull Context context, @NotNull String token);

    void onValidateFailedCallback(@NotNull Context context, @NotNull String message);

    void onStartupSuccess();

    void onStartupFailed();

    /**
     * Takes the customer number, token and account number, the same three values that getLoanAuth
     * in WebviewAuthPresenterInteractor receives after a context.
     */
    void handleAuth(@NotNull String customerNo, @NotNull String token, @NotNull String accountNo);
}
