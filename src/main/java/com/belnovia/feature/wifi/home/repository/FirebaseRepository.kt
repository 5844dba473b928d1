/*
 * Stores and reads wifi network records in Firestore for the signed-in user. createNetwork writes
 * a network document under its id. Once that write succeeds, addUserNetworkData rewrites the
 * user's profile document and appends the id to the user's created_network record. removeNetwork
 * and unJoinNetwork look up documents by a networkId field and delete each match. observeNetworks
 * streams the whole networks collection as a Flow, and the user id and name read at construction
 * are shared by every call.
 */
package com.belnovia.feature.wifi.home.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppLog
import com.belnovia.feature.wifi.commons.AppResult
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirebaseRepository {
    private val db by lazy { FirebaseFirestore.getInstance() }
    private val auth = FirebaseAuth.getInstance()
    /**
     * Read once when the repository is built, so a later sign-in or sign-out does not change it.
     * It falls back to an empty string when no user is signed in.
     */
    val id = auth.currentUser?.uid ?: ""
    val name = auth.currentUser?.displayName ?: ""
    private val job = SupervisorJob()
    /**
     * Because of the SupervisorJob, a failing child coroutine in this scope does not cancel its
     * siblings.
     */
    val repoScope = CoroutineScope(Dispatchers.Main + job)
    fun createNetwork(networkDto: AddNetworkModel) {
        // The !! throws before any write when networkId is null.
        db.collection("networks").document(networkDto.networkId!!).set(networkDto)
            .addOnSuccessListener {
                // The user's records are touched only after the network document is stored, so a
                // failed write leaves them unchanged.
                addUserNetworkData(networkDto)
                println("added to database")
            }.addOnFailureListener {
                println("failed to added to database ${it.message}")
            }
    }

    /**
     * Keeps users/{id}/wifi_networks/created_network as a flat map of networkId0, networkId1 and
     * so on, one field per created network id.
     */
    private fun addUserNetworkData(networkData: AddNetworkModel) {
        val map = hashMapOf<String,Any>()
        val list = mutableListOf<String>()
        // A set without merge replaces the whole user document with just these two fields. It is
        // not awaited, so it runs alongside the read below.
        db.collection("users").document("$id")
            .set(
                mapOf(
                    "firstname" to name,
                    "imageUrl" to networkData.profileImageUrl
                )
            )
        db.collection("users").document("$id").collection("wifi_networks")
            .document("created_network").get().addOnSuccessListener { snapshot ->
                snapshot.data?.let {
                    // Collects every existing field value whatever its key, so the record is
                    // rebuilt and re-indexed from scratch.
                    for (value in it) {
                        list.add(value.value.toString())
                        println("docs are ${value.value}")
                    }
                    networkData.networkId?.let { it1 -> list.add(it1) }
                    // Example: existing values A and B plus the new id C become networkId0 to
                    // networkId2, in the order the values were collected. update leaves any field
                    // not in the map untouched.
                    list.forEachIndexed { index, s ->
                        map["networkId$index"] = s
                    }
                    db.collection("users").document("$id")
                        .collection("wifi_networks")
                        .document("created_network")
                        .update(map)
                } ?: run {
                    // With no document yet, the record is created holding networkId0 as the new
                    // id. The containment check keeps the same value from being stored under a
                    // second key.
                    networkData.networkId?.let { it1 -> list.add(it1) }
                    networkData.networkId?.let { it1 -> list.add(it1) }
                    list.forEachIndexed { index, s ->
                        if (!map.values.contains(s)) {
                            map["networkId$index"] = s
                        }
                    }
                    db.collection("users").document("$id")
                        .collection("wifi_networks")
                        .document("created_network")
                        .set(map)
                        .addOnSuccessListener {

                        }.addOnFailureListener {
                            println("the error is ${it.message}")
                        }
                }
            }
    }

    /**
     * Matches on the stored networkId field rather than on the document id, and deletes every
     * match. A failed query is dropped without a log.
     */
    fun removeNetwork(networkId: String) {
        db.collection("networks")
            .whereEqualTo("networkId", networkId)
            .get()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    it.result.forEach { doc ->
                        doc.reference.delete().addOnSuccessListener {
                            println("successfully deleted")
                        }.addOnFailureListener {
                            println("delete failed")
                        }
                    }
                }
            }
    }

    /**
     * Each snapshot clears and refills one list shared across emissions and sends it as
     * AppSuccess. Listener errors are sent as AppError, and the flow stays open until its
     * collector cancels.
     */
    suspend fun observeNetworks(): Flow<AppResult<Any>> {
        return callbackFlow {
            val networksData = mutableListOf<AddNetworkModel>()
            val docRef = db.collection("networks")
            val listener = docRef.addSnapshotListener { value, error ->
                value?.let { snapshot ->
                    networksData.clear()
                    for (data in snapshot) {
                        networksData.add(data.toObject(AddNetworkModel::class.java))
                    }
                    trySend(AppSuccess(networksData))
                }
                error?.let {
                    trySend(AppError(it))
                }
            }
            // Removes the Firestore listener when collection ends. callbackFlow requires this
            // suspension, or the block would finish and the flow would fail.
            awaitClose { listener.remove() }
        }
    }

    /**
     * Deletes the current user's connected_user entries whose networkId field matches. Outcomes go
     * only to AppLog, and a failed query is silent.
     */
    fun unJoinNetwork(networkId: String) {
        db.collection("user_networks").document(id)
            .collection("connected_user")
            .whereEqualTo("networkId", networkId)
            .get()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    it.result.forEach { snapshot ->
                        snapshot.reference.delete().addOnSuccessListener {
                            AppLog.d("Sucessfully unjoined network")
                        }.addOnFailureListener {
                            AppLog.d("Error while unjoining network ${it.message}")
                        }
                    }
                }
            }
    }
}
