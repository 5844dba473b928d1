package com.belnovia.feature.wifi.home.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.core.BaseViewModelActivity
import com.belnovia.feature.wifi.databinding.ActivityConnectedUserListBinding
import com.belnovia.feature.wifi.home.viewmodel.ConnectedUsersViewModel

/**
 * Lists the users of the network whose id arrives as the "networkId" extra.
 */
class ConnectedUserListActivity : BaseViewModelActivity<ActivityConnectedUserListBinding, ConnectedUsersViewModel>() {
    override fun getLayout(): Int = R.layout.activity_connected_user_list

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        initToolbar(binding.toolbar)

        val networkId = intent.getStringExtra("networkId")
        // A missing extra becomes an empty id. initAdapter runs before viewModel.adapter is read
        // and attached to the list.
        viewModel.initAdapter(this, networkId ?: "")
        binding.connectedUserRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.connectedUserRecyclerView.adapter = viewModel.adapter

        viewModel.showConnectedUserList(networkId ?: "")
    }

    override fun getViewModelClass(): Class<ConnectedUsersViewModel> = ConnectedUsersViewModel::class.java
}
