/*
 * Binds a list of saved Wi-Fi networks to rows, each showing the SSID, an options menu and a
 * connect button. The host registers callbacks through the setter methods before data is bound.
 * The adapter does not remove, join or connect networks itself; it hands those actions to the
 * registered callbacks. The connected-SSID provider is queried on each bind to label the button,
 * and on tap that label is read back to choose between disconnecting and connecting. The configure
 * and QR actions start activities directly with the row's data.
 */
package com.belnovia.feature.wifi.home.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.commons.AppLog
import com.belnovia.feature.wifi.core.AppPrefs
import com.belnovia.feature.wifi.create_qr.CreateQrActivity
import com.belnovia.feature.wifi.databinding.WifiNetworkLayoutBinding
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.view.AddNetworkActivity

class NetworkListAdapter(val context: Context) : RecyclerView.Adapter<NetworkListAdapter.ViewHolder>() {

    private var networkList: ArrayList<AddNetworkModel> = ArrayList()
    /**
     * Supplies the SSID of the network the device is on, in quoted form; without it the button
     * label is never set and connect taps do nothing.
     */
    private var connectedNetworkName: (() -> String)? = null
    private var onUnJoinNetwork: ((String, String, String, ) -> Unit)? = null
    private var onNetworkRemoved: ((String, String, String, Int) -> Unit)? = null
    private var onDisconnectNetwork: ((String, String) -> Unit)? = null
    private var onConnectNetwork: ((String, String, ) -> Unit)? = null

    private val adminId: String

    init {
        // The signed-in user's uid is read once, so the menu choice per row is fixed for this
        // adapter's lifetime; with no user, toString on the null uid yields the text "null".
        AppPrefs.setup(context)
        val currentUser = FirebaseAuth.getInstance().currentUser
        adminId = currentUser?.uid.toString()
    }

    fun onUnJoinNetwork(l: (String, String, String) -> Unit) {
        onUnJoinNetwork = l
    }

    fun onNetworkRemoved(l: (String, String, String, Int) -> Unit) {
        onNetworkRemoved = l
    }

    fun onConnectNetwork(l: (String, String) -> Unit) {
        onConnectNetwork= l
    }

    fun connectedNetworkName(l: () -> String) {
        connectedNetworkName = l
    }
    fun onDisconnectNetwork(l: (String, String) -> Unit) {
        onDisconnectNetwork = l
    }

    class ViewHolder(val binding: WifiNetworkLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = WifiNetworkLayoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = networkList[position]
        holder.binding.networkName.text = data.wifiSsid
        holder.binding.networkOption.setOnClickListener {
            val popupMenu = PopupMenu(context, holder.binding.networkOption)
            // Rows created by the current user get the admin menu, all others the user menu; the
            // item ids handled below come from either menu.
            if (data.adminId == adminId) {
                popupMenu.inflate(R.menu.admin_menu)
            } else {
                popupMenu.inflate(R.menu.user_menu)
            }
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.configure -> {
                        val intent = Intent(context, AddNetworkActivity::class.java)
                        val bundle = Bundle()
                        // The model is nested in a bundle under "networkModel", so the receiving
                        // activity must read that bundle and then its "data" entry.
                        bundle.putParcelable("data", data)
                        intent.putExtra("networkModel", bundle)
                        context.startActivity(intent)
                    }
                    R.id.remove -> {
                        // Nothing happens when networkId is null or no callback is set; a null
                        // SSID or password throws here. The position is passed so the host can
                        // remove that row.
                        onNetworkRemoved?.let { delete ->
                            data.networkId?.let { it1 ->
                                delete.invoke(
                                    it1,
                                    data.wifiSsid!!,
                                    data.password!!,
                                    position
                                )
                            }
                        }
                    }
                    // Both menus' QR items open the same screen, passing the SSID as title plus
                    // the network id.
                    R.id.userNetworkQr, R.id.networkQr -> {
                        val intent = Intent(context, CreateQrActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("title", data.wifiSsid)
                        bundle.putString("networkId", data.networkId)
                        bundle.putString(
                            "desc",
                            "This is your QR code which can be used to connect with ${data.wifiSsid} network"
                        )
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                    R.id.unJoinNetwork -> {
                        onUnJoinNetwork?.let { unJoin ->
                            data.networkId?.let { it1 ->
                                unJoin.invoke(it1, data.wifiSsid!!, data.password!!)
                            }
                        }
                    }
                }
                // Returning true marks every menu click as consumed, including ids not matched
                // above.
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        // The connected network name is reported with the SSID wrapped in quotes
        connectedNetworkName?.let { callback ->
            data.wifiSsid?.let {
                val connectedNetWorksSsid = callback()
                // For example, a device on "Home" reports "\"Home\"", which matches a row whose
                // wifiSsid is Home.
                if (connectedNetWorksSsid == "\"${data.wifiSsid}\"") {
                    holder.binding.connectWifi.text = "Connected"
                    holder.binding.connectWifi.setBackgroundResource(R.drawable.connected_network_button)
                    holder.binding.connectWifi.setTextColor(ContextCompat.getColor(context, R.color.connectedButtonText))
                } else {
                    holder.binding.connectWifi.text = "Connect"
                    holder.binding.connectWifi.setBackgroundResource(R.drawable.network_button)
                    holder.binding.connectWifi.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }
        holder.binding.connectWifi.setOnClickListener {
            val text = holder.binding.connectWifi.text
            // The label set during binding doubles as the row's connection state, so this branch
            // depends on the exact text "Connected".
            if (text == "Connected") {
                onDisconnectNetwork?.invoke(data.wifiSsid!!, data.password!!,)
            } else {
                if (onConnectNetwork != null && data.wifiSsid != null && data.password != null) {
                    // Without a connected-name provider the tap is ignored.
                    val connectedNetWorksSsid = connectedNetworkName?.invoke() ?: return@setOnClickListener
                    // The listed SSIDs are quoted the same way as the reported one so they can be
                    // compared directly.
                    val joinedWifiSsidList = networkList.map { "\"" + it.wifiSsid + "\"" }

                    if (joinedWifiSsidList.contains(connectedNetWorksSsid)) {
                        // Finds the listed network the device is currently on, asks the host to
                        // disconnect it, then to connect to this row's network.
                        for (network in networkList) {
                            if (connectedNetWorksSsid == "\"${network.wifiSsid}\"") {
                                onDisconnectNetwork?.invoke(network.wifiSsid!!, network.password!!)
                                onConnectNetwork?.invoke(data.wifiSsid!!, data.password!!)
                                break
                            }
                        }
                        onConnectNetwork?.invoke(data.wifiSsid!!, data.password!!)
                    } else {
                        // "<unknown ssid>" is what Android reports when no SSID is available; in
                        // that case, or when already on this network, the connect callback runs at
                        // once.
                        if ((connectedNetWorksSsid == "<unknown ssid>") || (connectedNetWorksSsid == "\"${data.wifiSsid}\"")) {
                            AppLog.d("Network Adapter", "trying to connect wifiSsid : ${data.wifiSsid}",)
                            onConnectNetwork?.invoke(data.wifiSsid!!, data.password!!,)
                            Toast.makeText(context.applicationContext,
                                "Tap to ${data.wifiSsid} to connect",Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The device is on a network that is not in this list, so the user is
                            // asked to leave it first.
                            val builder = AlertDialog.Builder(context)
                            builder.setTitle("Check Connection")
                            builder.setMessage("Please disconnect from current network to connect to ${data.wifiSsid} network")
                            builder.setPositiveButton("OK") { _: DialogInterface, _: Int ->
                                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                                // The application context is not an activity, which is why the
                                // intent carries FLAG_ACTIVITY_NEW_TASK.
                                builder.context.applicationContext.startActivity(intent)
                            }
                            builder.setNegativeButton("CANCEL") { _: DialogInterface, _: Int ->

                            }
                            builder.show()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return networkList.size
    }

    fun updateData(dataList: ArrayList<AddNetworkModel>) {
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // here after the next refresh.
        networkList = dataList
        notifyDataSetChanged()
    }
}
