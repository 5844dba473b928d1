package com.telrotec.launcher.modules.atglance.ui

import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log

class VpnForFun : VpnService() {
	private var mInterface:ParcelFileDescriptor? = null
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Builds the interface again on every start command.
		connect()
		return START_STICKY //keep on kill
	}

	override fun onDestroy() {
		Log.d("VpnService","Destroying Vpn")
		super.onDestroy()
		disconnect()
	}

	private fun connect(){
		val builder = Builder()
		builder.addAddress("10.0.0.2", 24)
		builder.addDnsServer("8.8.8.8")
		// A zero-length prefix routes all IPv4 traffic into the interface. The disallowed package
		// below bypasses it.
		builder.addRoute("0.0.0.0", 0)
		builder.addDisallowedApplication("com.android.chrome")
		// establish() returns null if the app is not prepared for VPN use.
		mInterface = builder.establish()
	}

	private fun disconnect(){
		Log.d("VpnService","Disconnecting Vpn")
		mInterface?.close()
		mInterface = null
		stopSelf()
	}


}
