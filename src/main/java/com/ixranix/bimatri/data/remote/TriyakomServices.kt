/*
 * Declares a Retrofit call that posts an event request as its body.
 */
package com.ixranix.bimatri.data.remote

import com.ixranix.bimatri.data.remote.dto.triyakom.TrackEventRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TriyakomServices {

    /**
     * Callers get the raw Response and must check its status themselves.
     */
    @POST("ana")
    suspend fun trackEvent(@Body data: TrackEventRequest): Response<Any>

}
