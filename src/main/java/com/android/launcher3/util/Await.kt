package com.android.launcher3.util

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Runs the call without blocking and resumes with its response. Cancelling the coroutine cancels
 * the call. With recordStack, a failure carries the caller's stack instead of OkHttp's thread's.
 */
suspend fun Call.await(recordStack: Boolean): Response {
    val callStack = if (recordStack) IOException().stackTrace else null
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { response.close() }
            }

            override fun onFailure(call: Call, e: IOException) {
                if (continuation.isCancelled) return
                callStack?.let { e.stackTrace = it }
                continuation.resumeWithException(e)
            }
        })
        continuation.invokeOnCancellation { cancel() }
    }
}
