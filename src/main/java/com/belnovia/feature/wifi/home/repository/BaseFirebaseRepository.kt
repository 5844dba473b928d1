/*
 * Base class that turns Firebase Tasks into coroutine Flows of AppResult and gives subclasses the
 * Firestore and FirebaseAuth instances, the signed-in user's id and name, and a main-thread scope.
 * setQuery wraps a write task and emits progress on, then success or error, then progress off.
 * getQuery passes an existing document to a caller-supplied callback, or emits an error.
 */
package com.belnovia.feature.wifi.home.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppProgress
import com.belnovia.feature.wifi.commons.AppResult
import com.belnovia.feature.wifi.commons.AppSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

open class BaseFirebaseRepository {

    val db: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Read once when the repository is built, so a later sign-in or sign-out does not change id or
     * name.
     */
    val id = auth.currentUser?.uid ?: ""
    val name = auth.currentUser?.displayName ?: ""

    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in repoScope.
     */
    val repoScope = CoroutineScope(Dispatchers.Main + job)

    suspend fun Task<Void>.setQuery(): Flow<AppResult<Any>> = callbackFlow {

        trySend(AppProgress(true))

        this@setQuery.addOnSuccessListener {
            trySend(AppSuccess(true))
        }

        this@setQuery.addOnFailureListener { exception ->
            trySend(AppError(throwable = exception, message = exception.message ?: "Error"))
        }

        // Runs on both success and failure, so progress is turned off either way.
        this@setQuery.addOnCompleteListener {
            trySend(AppProgress(false))
        }

        awaitClose { }
    }

    suspend fun Task<DocumentSnapshot>.getQuery(
        callback: (task: DocumentSnapshot) -> AppResult<Any>,
    ): Flow<AppResult<Any>> = callbackFlow {

        this@getQuery.addOnSuccessListener { doc: DocumentSnapshot ->
            if (doc.exists()) {
                // Sent only when the document exists. A missing document yields an error instead.
                trySend(callback.invoke(doc))
            } else {
                trySend(AppError(throwable = Exception("Document not found"), message = "Document not found"))
            }
        }

        this@getQuery.addOnFailureListener { ex ->
            trySend(AppError(throwable = ex, message = ex.message ?: "Error"))
        }

        // No listener closes the channel, so the flow stays active until the collector cancels it.
        awaitClose { }
    }

}
