/*
 * Retrofit API with one suspending POST to device/log; the Sandwich ApiResponse carries success,
 * error or exception instead of throwing.
 */
package com.telrotec.launcher.domain

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.POST

interface ApiService {

    @POST("device/log")
    suspend fun post(): ApiResponse<Any>

}
