/*
 * Backs a screen that creates or edits a shared Wi‑Fi network and lists the users connected to it.
 * Create and update calls run in the view model's scope and collect a flow of results from the
 * repository. Progress states set loading visibility, success sets the navigate-back signal, and
 * errors go to the error callback. Users go into a list adapter and a bound count, so
 * initUserListAdapter must run before showConnectedUserList.
 */
package com.belnovia.feature.wifi.home.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View

import androidx.databinding.ObservableField

import com.evdeno.libs.core.base.BaseViewModel
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppProgress
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.dto.UserDto
import com.belnovia.feature.wifi.home.adapter.UserListAdapter
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.repository.FirebaseRepo
import com.belnovia.feature.wifi.home.repository.WifiShareContract

import kotlinx.coroutines.launch

class AddNetworkViewModel(application: Application) : BaseViewModel(application) {

    val TAG = "AddNetworkViewModel"
    var userCount = ObservableField<Int>()
    /**
     * Unset until initUserListAdapter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: UserListAdapter

    /**
     * Typed as the interface and mutable, so another implementation can be assigned.
     */
    var firebaseRepo: WifiShareContract = FirebaseRepo()

    /**
     * Gives bound views a zero count and a hidden spinner before any load.
     */
    init {
        userCount.set(0)
        isLoading().set(View.GONE)
    }

    fun initUserListAdapter(context: Context) {
        adapter = UserListAdapter(context = context)
    }

    fun createNetwork(
        model: AddNetworkModel?,
        wifiSsid: String?,
        password: String?,
        isHidden: Boolean?,
        adminId: String?,
        profileImageUrl: String?
    ) {

        // Builds a new model from the given fields when no existing one is passed
        val addNetworkModel = if (model != null) {
            // A passed model wins and the separate field arguments are ignored.
            model
        } else {
            AddNetworkModel(wifiSsid = wifiSsid, password = password, isHidden = isHidden, adminId = adminId, profileImageUrl = profileImageUrl)
        }
        // Shown before launching so the spinner appears at once; success leaves it visible.
        isLoading().set(View.VISIBLE)
        viewModelScope.launch {
            firebaseRepo.createNetwork(addNetworkModel).collect {
                when (it) {
                    is AppSuccess -> {
                        navigateBack.value = true
                    }
                    is AppProgress -> isLoading().set(if (it.isLoading) View.VISIBLE else View.GONE)

                    is AppError -> {
                        isLoading().set(View.GONE)
                        error.invoke(true, it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    fun showConnectedUserList(networkId: String) {
        viewModelScope.launch {
            firebaseRepo.fetchUserList(networkId).collect {
                when (it) {
                    is AppSuccess -> {
                        // The payload must be an ArrayList, and its element type is not checked at
                        // runtime; three users set the count to 3 and refill the adapter.
                        val list = it.data as ArrayList<UserDto>
                        userCount.set(list.size)
                        adapter.updateData(list)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles results as createNetwork does, but the spinner changes only through the repository's
     * progress states.
     */
    fun updateNetwork(model: AddNetworkModel) {
        viewModelScope.launch {
            firebaseRepo.updateNetwork(model).collect {
                when (it) {
                    is AppSuccess -> navigateBack.value = true
                    is AppProgress -> isLoading().set(if (it.isLoading) View.VISIBLE else View.GONE)
                    is AppError -> {
                        error.invoke(true, it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    fun addUserToNetwork(networkId: String, userId: String) {
        Log.d(TAG, "addUserToNetwork  network : $networkId  userId : $userId ")
        // Nothing here observes the outcome, so loading and errors are not updated.
        firebaseRepo.joinNetwork(networkId,userId)
    }
}
