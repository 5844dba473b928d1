/*
 * Reads and writes user and network records in the "user" and "networks" collections through the
 * inherited db, returning results as AppResult flows. One-shot writes and reads hand their task to
 * the inherited setQuery or getQuery. Live reads use callbackFlow around a snapshot listener that
 * is removed in awaitClose when collection stops. Membership is kept in each network's joinedUser
 * array, which the query, the add and remove updates and fetchUserList all use; fetchUserList
 * chains into fetchUserData to turn those ids into user records.
 */
package com.belnovia.feature.wifi.home.repository

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppProgress
import com.belnovia.feature.wifi.commons.AppResult
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.dto.UserDto
import com.belnovia.feature.wifi.dto.toUserDto
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.model.toAddNetworkModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirebaseRepo : BaseFirebaseRepository(), WifiShareContract {

    override suspend fun createUser(userDto: UserDto): Flow<AppResult<Any>> {
        // set replaces the whole document keyed by the user's id, and a null id throws before any
        // write.
        return db.collection("user").document(userDto.id!!).set(userDto).setQuery()
    }

    override suspend fun createNetwork(model: AddNetworkModel): Flow<AppResult<Any>> {
        // joinUser runs before set, so whatever it changes on the model is part of the written
        // document.
        model.joinUser(id)
        return db.collection("networks").document(model.networkId!!).set(model).setQuery()
    }

    override suspend fun getNetwork(networkId:String): Flow<AppResult<Any>> {
        return db.collection("networks").document(networkId).get().getQuery{
            // getQuery receives a lambda that maps the snapshot with toAddNetworkModel.
            AppSuccess(it.toAddNetworkModel())
        }
    }

    override suspend fun getNetworkList(): Flow<AppResult<List<DocumentSnapshot>>> {
        return callbackFlow {
            // Collectors get a progress value before the first snapshot arrives.
            trySend(AppProgress(true))
            // Matches only networks whose joinedUser array holds the inherited id.
            val snapShot = db.collection("networks").whereArrayContains("joinedUser",id)
            val registration = snapShot.addSnapshotListener { valu, e ->
                Log.d("network", "called successfully")
                if (valu != null) {
                    for (doc in valu) {
                        Log.d("network", "${doc.id} => ${doc.data}")
                    }
                }

                // value and error are checked separately, so a callback carrying either one emits
                // a result for it. Each later change to the query sends the full current document
                // list again.
                if (valu != null) {
                    trySend(AppSuccess(valu.documents))
                }

                if (e != null) {
                    trySend(AppError(e, e.message ?: "something went wrong!! please try again"))
                }
            }
            awaitClose { registration.remove() }
        }
    }

    override suspend fun fetchUserList(networkId: String): Flow<AppResult<Any>> {
        return callbackFlow {
            var userJob: Job? = null
            val registration = db.collection("networks").document(networkId).addSnapshotListener { value, error ->
                lateinit var networkModel: AddNetworkModel
                if (value != null) {
                    if (value.data != null) {
                        networkModel = value.toAddNetworkModel()
                        // The previous job is cancelled first. If joinedUser changes from [a] to
                        // [a, b], reads still pending for [a] stop emitting, and only results for
                        // the new list reach the collector.
                        userJob?.cancel()
                        userJob = repoScope.launch {
                            // Only AppSuccess values are forwarded, so errors from user reads are
                            // not passed on.
                            fetchUserData(networkModel.joinedUser).collect{ response ->
                                if (response is AppSuccess){
                                    trySend(AppSuccess(response.data))
                                }
                            }
                        }
                    }
                }
                if (error != null) {
                    trySend(AppError(error, error.message.toString()))
                }
            }
            awaitClose {
                // Removing the listener and cancelling the job together stop both the document
                // watch and any user reads in flight.
                registration.remove()
                userJob?.cancel()
            }
        }
    }

    override suspend fun fetchUserData(uId: MutableList<String>): Flow<AppResult<Any>> {
        return callbackFlow {
            val userList: ArrayList<UserDto> = arrayListOf()
            // remove drops the first match from the list passed in, so the caller's list loses
            // that id too.
            uId.remove(this@FirebaseRepo.id)
            // Each finished read emits the list so far, so a collector sees it grow and the last
            // emission holds every user read. An empty list emits once, with no users.
            if (uId.isEmpty()) {
                trySend(AppSuccess(userList))
            }
            uId.forEach {
                // Reads run in parallel, so users are added in the order their reads finish, not
                // in uId order.
                db.collection("user").document(it).get().addOnSuccessListener { docRef->
                    userList.add(docRef.toUserDto())
                }.addOnFailureListener { e ->
                    trySend(AppError(e,e.message.toString()))
                }.addOnCompleteListener {
                   // complete fires after success or failure, so a failed read still emits the
                   // list, just without that user.
                   trySend(AppSuccess(userList))
                }
            }
            awaitClose()
        }
    }

    override suspend fun updateNetwork(networkModel: AddNetworkModel): Flow<AppResult<Any>> {
        // Only the edited fields are written, so members joined or removed meanwhile stay as stored.
        return db.collection("networks").document(networkModel.networkId?:"").update(mapOf("wifiSsid" to networkModel.wifiSsid, "password" to networkModel.password, "isHidden" to networkModel.isHidden)).setQuery()
    }

    override fun joinNetwork(networkId: String, userId: String?){
        if (userId==null){
            // A null userId means the inherited id joins. arrayUnion adds an id only if it is
            // absent, so joining twice stores it once.
            db.collection("networks").document(networkId).update("joinedUser", FieldValue.arrayUnion(id))
        }else{
            db.collection("networks").document(networkId).update("joinedUser", FieldValue.arrayUnion(userId))
        }

    }

    override fun unJoinNetwork(networkId: String){
        // arrayRemove drops every copy of the id from joinedUser, and an absent id leaves the
        // array unchanged.
        db.collection("networks").document(networkId).update("joinedUser", FieldValue.arrayRemove(id))
    }

    override fun removeNetwork(networkId: String) {
        // The delete goes through the read snapshot's reference, so it starts only once the read
        // succeeds.
        db.collection("networks").document(networkId).get().addOnSuccessListener {
            it.reference.delete()
        }.addOnFailureListener{

        }
    }

    override fun removeConnectedUser(userId: String, networkId: String){
        db.collection("networks").document(networkId).update("joinedUser", FieldValue.arrayRemove(userId))
    }

    override fun getUserId(): String {
        return id
    }

    override fun getAllNetworkList(): Flow<AppResult<Any>> {
        return callbackFlow {
            // Listens to every network, not only joined ones.
            val registration = db.collection("networks").addSnapshotListener { value, error ->
                if (value != null) {
                    // An empty collection emits nothing, so no empty list is ever sent.
                    if (!value.isEmpty){
                        trySend(AppSuccess(value.documents))
                    }
                }
                if (error != null) {
                    trySend(AppError(error,error.message.toString()))
                }
            }
            awaitClose { registration.remove() }
        }
    }
}
