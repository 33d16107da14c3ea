/*
 * Presenter operations for webview authentication and account data. The account, validate, refresh
 * and key flows each have a request method plus success and failure callbacks. Balance and loan
 * results arrive as Retrofit Response objects, or as a message with a nullable code.
 */
package renvaro.sdk.lib.webview.presenter;

import android.content.Context;

import renvaro.sdk.lib.model.response.account.BalanceResponse;
import renvaro.sdk.lib.model.response.config.Loan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface WebviewAuthPresenterInteractor {

    void startup();

    void getBalanceRefresh(@NotNull Context context, @NotNull String customerNo, @NotNull String clientId);

    void onAccountRequest(@NotNull String sdkToken,
                          @NotNull String customerNo,
                          @NotNull String clientId);

    void onAccountSuccess(@NotNull Context context, @NotNull String token);

    void onAccountFailed(@NotNull String sdkToken);

    void onValidateRequest(@NotNull String sdkToken,
                           @NotNull String customerNo,
                           @NotNull String clientId);

    void onValidateSuccess(@NotNull Context context, @NotNull String token);

    void onValidateFailed(@NotNull String sdkToken);

    void onRefreshFailed(@NotNull String sdkToken);

    void onRefreshSuccess(@NotNull String token);

    @NotNull
    String getAccessToken();

    void onBalanceSuccess(@NotNull Response<BalanceResponse> responseBody);

    /**
     * Both arguments are nullable, so a failure may carry no message or no HTTP status code.
     */
    void onBalanceFailed(@Nullable String message, @Nullable Integer code);

    void getLoanAuth(@NotNull Context context, @NotNull String customerNo, @NotNull String token, @NotNull String accountNo);

    void loanSuccess(@NotNull Context context, @NotNull Response<Loan> dataResponse);

    void loanFailed(@Nullable String message, @Nullable Integer code);

    void onKeyRequest(@NotNull String token);

    void onKeySuccess(@NotNull String key);

    void onKeyFailed(@NotNull String token);

    void onJsRequest(@NotNull String request);

    void onRefresh(@NotNull String sdkToken);

    /**
     * cmd may be null, so implementations must handle a call that has no command, whether or not
     * reload is set.
     */
    void callJsMethod(@NotNull String jsurlPatch, @Nullable String cmd, boolean reload);
}
