/*
 * Connects a connected-users list adapter to a repository for one network. initAdapter must run
 * first, because showConnectedUserList writes to the adapter it creates. Removal requests from the
 * adapter and the list fetch both run as coroutines in viewModelScope, so they stop when the view
 * model is cleared.
 */
package com.belnovia.feature.wifi.home.viewmodel

import android.app.Application
import android.content.Context
import com.evdeno.libs.core.base.BaseViewModel
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.dto.UserDto
import com.belnovia.feature.wifi.home.adapter.ConnectedUsersListAdapter
import com.belnovia.feature.wifi.home.repository.FirebaseRepo
import com.belnovia.feature.wifi.home.repository.WifiShareContract
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConnectedUsersViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Set only by initAdapter; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ConnectedUsersListAdapter
    var firebaseRepo: WifiShareContract = FirebaseRepo()

    fun initAdapter(context: Context, networkId: String) {
        adapter = ConnectedUsersListAdapter(context)
        // Removes the user picked in the list from this network
        adapter.removeConnectedUser {
            viewModelScope.launch {
                firebaseRepo.removeConnectedUser(it, networkId)
            }
        }
    }

    fun showConnectedUserList(networkId: String) {
        viewModelScope.launch {
            val userListFlow = firebaseRepo.fetchUserList(networkId)
            // Every success emission is passed to the adapter; other results are ignored.
            userListFlow.collect {
                if (it is AppSuccess<*>) {
                    val userList = it.data as ArrayList<UserDto>
                    adapter.updateData(userList)
                }
            }
        }
    }
}
