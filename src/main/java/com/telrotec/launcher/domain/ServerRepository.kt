/*
 * Wraps the device-log POST in a cold Flow. Nothing is sent until the flow is collected, and each
 * collection creates a fresh service and makes its own request.
 */
package com.telrotec.launcher.domain

import android.content.Context
import android.util.Log
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.flow.flow

class ServerRepository(
    private val context: Context
) {

    suspend fun postSearchActivity(
        onError: ((String) -> Unit)? = null
    ) = flow {

        Log.d("SearchViewModel", "intercept: postSearchActivity calling")
        val apiService = RetrofitService.create(context)
        val response = apiService.post()

        // Only success emits a value; an error response or exception emits nothing and instead
        // calls onError with an empty string, so collectors see an empty flow on failure.
        response.suspendOnSuccess {
            emit("success")
        }

        response.onError {
            onError?.invoke("")
        }

        response.onException {
            onError?.invoke("")
        }
    }
}
