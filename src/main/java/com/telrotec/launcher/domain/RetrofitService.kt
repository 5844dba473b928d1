/*
 * Builds the ApiService for the log server. An OkHttp client adds the Device-Id header and logs
 * each call. It is wired into Retrofit with Gson conversion and Sandwich's ApiResponse adapter.
 * Each call to create builds a new client and service.
 */
package com.telrotec.launcher.domain

import android.content.Context
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.telrotec.launcher.utils.outsideServiceUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitService {

    companion object {

        fun create(
            context: Context
        ): ApiService {

            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            // Interceptors run in the order added, so the logger sees the request after Device-Id
            // is attached; BODY level logs full headers and bodies of requests and responses.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(RequestInterceptor(context))
                .addInterceptor(logging)
                .build()

            return Retrofit.Builder()
                .baseUrl(outsideServiceUrl("https://staging.logger.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
                .client(client)
                .build()
                .create(ApiService::class.java)
        }
    }
}
