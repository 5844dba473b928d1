/*
 * When a package is removed, and not as part of an update, drops its name from TelrotecSingleton
 * and unregisters it as a favourite through AtGlanceUtil.
 */
package com.telrotec.launcher.modules.atglance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil

class UninstallAppBroadCastReceiver :  BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      when(intent?.action){
          Intent.ACTION_PACKAGE_REMOVED ->{
              // An update removes and adds the package again; the app stays listed and a favourite.
              if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
              // The name is the scheme-specific part of the "package:" data URI; with no data, the
              // receiver returns before touching either store.
              TelrotecSingleton.removePackage(intent.data?.encodedSchemeSpecificPart ?: return)
              try {
                  val appUtil = AtGlanceUtil(context!!)
                  appUtil.unregisterFavApps(intent.data?.encodedSchemeSpecificPart ?: return)
              }catch (e:Exception){
                  Log.d("Receiver app exception",e.message.toString())
              }
          }
      }
    }
}
