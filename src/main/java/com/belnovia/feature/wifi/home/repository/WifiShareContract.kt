/*
 * Declares the repository operations for users, networks and memberships. Most of them return a
 * Flow of AppResult<Any>, so callers tell success from error and cast the payload themselves. The
 * remove, join and unjoin calls return nothing and report no outcome.
 */
package com.belnovia.feature.wifi.home.repository

import com.belnovia.feature.wifi.commons.AppResult
import com.belnovia.feature.wifi.dto.UserDto
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import kotlinx.coroutines.flow.Flow

interface WifiShareContract {
    suspend fun createUser(userDto: UserDto) : Flow<AppResult<Any>>
    fun getUserId() : String
    suspend fun createNetwork(model: AddNetworkModel) : Flow<AppResult<Any>>
    fun removeNetwork(networkId: String)
    suspend fun updateNetwork(networkModel: AddNetworkModel) : Flow<AppResult<Any>>
    suspend fun getNetworkList(): Flow<AppResult<Any>>
    suspend fun fetchUserList(networkId: String): Flow<AppResult<Any>>
    fun getAllNetworkList() :  Flow<AppResult<Any>>
    /**
     * Takes several user ids and answers for all of them through one result flow.
     */
    suspend fun fetchUserData(uId: MutableList<String>) :Flow<AppResult<Any>>
    suspend fun getNetwork(networkId: String): Flow<AppResult<Any>>
    fun joinNetwork(networkId: String, userId :String?= null)
    fun unJoinNetwork(networkId: String)
    fun removeConnectedUser(userId: String, networkId: String)
}
