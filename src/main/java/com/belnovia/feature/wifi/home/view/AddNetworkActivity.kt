package com.belnovia.feature.wifi.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evdeno.libs.qrscanner.QRScannerActivity
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.core.AppPrefs
import com.belnovia.feature.wifi.core.BaseViewModelActivity
import com.belnovia.feature.wifi.databinding.ActivityAddNetworkBinding
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.viewmodel.AddNetworkViewModel
import com.google.firebase.auth.FirebaseAuth

/**
 * Screen for creating a network, or for editing one when a model arrives in the intent. Its
 * buttons are routed through onClick.
 */
class AddNetworkActivity : BaseViewModelActivity<ActivityAddNetworkBinding, AddNetworkViewModel>(), View.OnClickListener {


    var bundle :  Bundle? = null
    var networkModel : AddNetworkModel? = null
    var adminId : String? = ""
    var imageUrl : String = ""
    var seeMore = true


    override fun getLayout(): Int {
        return R.layout.activity_add_network;
    }

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        val currentUser = FirebaseAuth.getInstance().currentUser
        adminId = currentUser?.uid
        // With no signed-in user, photoUrl is null and toString() gives the text "null", so
        // imageUrl itself is never null.
        imageUrl = currentUser?.photoUrl.toString()

        initView()
        binding.addNetworkData.setOnClickListener(this)
    }

    override fun getViewModelClass(): Class<AddNetworkViewModel> {
        return AddNetworkViewModel::class.java
    }

    private fun initView(){
        initToolbar(binding.toolbar)
        viewModel.initUserListAdapter(this);
        // Grid of 8 columns per row.
        binding.usersRecyclerView.layoutManager = GridLayoutManager(this, 8, GridLayoutManager.VERTICAL, false)
        binding.usersRecyclerView.adapter = viewModel.adapter
        // Edit mode needs a bundle extra "networkModel" holding a parcelable under "data". If
        // either is missing, networkModel stays null and the screen is in create mode.
        bundle = intent.getBundleExtra("networkModel")
        networkModel = bundle?.getParcelable<AddNetworkModel>("data")


        //Edit and Update
        if (networkModel != null)
        {
            binding.wifiSsid.setText(networkModel!!.wifiSsid)
            binding.wifiPassword.setText(networkModel!!.password)
            // A null isHidden shows as unchecked.
            binding.isHiddenCheckBox.isChecked = networkModel!!.isHidden ?: false
            binding.addNetworkData.text = "Update Data"
            // A null networkId is passed on as an empty string.
            viewModel.showConnectedUserList(networkModel!!.networkId ?: "")
        }
        else
        {

            // The newUser section is hidden in create mode.
            binding.newUser.visibility = View.GONE
        }
        binding.showUsersList.setOnClickListener(this)
        binding.addUserIcon.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        val id = v?.id

        when(id)
        {
            R.id.addNetworkData-> {
                if (networkModel != null)
                {
                    val wifiSsid = binding.wifiSsid.text.toString().trim()
                    val password = binding.wifiPassword.text.toString().trim()
                    val isHidden = binding.isHiddenCheckBox.isChecked
                    // copy keeps every field not named here, such as networkId and adminId. This
                    // path does not check for empty SSID or password.
                    val model = networkModel!!.copy(wifiSsid = wifiSsid, password = password, isHidden = isHidden, joinedUser = networkModel!!.joinedUser)
                    viewModel.updateNetwork(model)
                }
                else
                {
                    val wifiSsid = binding.wifiSsid.text.toString().trim()
                    val password = binding.wifiPassword.text.toString().trim()

                    // Checks run SSID first, then password, and stop at the first empty one, so
                    // only one error shows at a time.
                    when{
                        wifiSsid.isEmpty()->{
                            binding.wifiSsid.error = "Network Name cannot be empty"
                            return
                        }
                        password.isEmpty() ->{
                            binding.wifiPassword.error = "Password cannot be empty"
                            return
                        }
                    }
                    if (wifiSsid.isNotEmpty() && password.isNotEmpty())
                    {
                        AppPrefs.setup(applicationContext)
                        val model = AddNetworkModel(wifiSsid = wifiSsid, password = password, isHidden = binding.isHiddenCheckBox.isChecked, adminId = adminId, profileImageUrl = imageUrl)
                        viewModel.createNetwork(null, wifiSsid, password, binding.isHiddenCheckBox.isChecked, adminId, imageUrl)
                    }
                }
            }
            R.id.add_user_icon -> {
                val scannerIntent = QRScannerActivity.getIntent(this)
                startActivityForResult(scannerIntent, QRScannerActivity.QR_SCAN_REQUEST_CODE)
            }
            R.id.showUsersList -> {
                val intent = Intent(this, ConnectedUserListActivity::class.java)
                // Without a model, no "networkId" extra is sent and the list screen falls back to
                // an empty id.
                networkModel?.let {
                    intent.putExtra("networkId", it.networkId)
                }
                startActivity(intent)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A scanned code adds a user only in edit mode and only when non-empty. Otherwise the
        // result is dropped. networkId!! throws if the model has no id.
        if (requestCode == QRScannerActivity.QR_SCAN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val qrCode = data.getStringExtra("QR_CODE")
                // Handle the QR code result
                if(networkModel != null)
                {
                    if (!qrCode.isNullOrEmpty())
                    {
                        viewModel.addUserToNetwork(networkModel!!.networkId!!, qrCode.toString())
                    }
                }
            }
        }
    }
}
