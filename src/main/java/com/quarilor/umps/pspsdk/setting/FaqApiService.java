/*
 * Retrofit definition for fetching the FAQ list: a GET request that sends ln as a header and
 * flavour as a query parameter.
 */
package com.quarilor.umps.pspsdk.setting;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FaqApiService {
    @GET("tara/crm/customer/faq")
    @NotNull
    Call<FaqResponse> getFaqList(@Header("ln") @NotNull String ln, @Query("flavour") @NotNull String flavour);
}
