/*
 * Walks the user through granting fine location permission and then through the device location
 * settings needed for the request from Utils. onCreate stores the requested purpose in updateFor
 * and calls requestLocationPermission. A grant leads to requestEnableGPS. A denial either calls
 * requestLocationPermission again, which then shows a dialog pointing to app settings, or closes
 * the task. requestEnableGPS has the Play services settings client check the settings and starts
 * the system resolution dialog when the failure can be resolved. A cancel from that dialog,
 * reported in onActivityResult, closes the task. permissionRequested tells the first request apart
 * from later denials.
 */
package com.telrotec.launcher.glance

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.telrotec.launcher.utils.Utils

class LocationPermissionActivity : AppCompatActivity() {

    /**
     * Holds whatever Int the launching intent carried, or ACCESS_LOCATION_WEATHER when it carried
     * none.
     */
    var updateFor = 0

    /**
     * Stays false until the first system prompt is requested; it is not saved, so a recreated
     * activity starts at false again.
     */
    private var permissionRequested = false

    companion object {

        const val EXTRA_ACCESS_LOCATION_FOR = "extra_access_location_for"

        const val REQUEST_CODE = 1234

        /**
         * 2234 is matched in onRequestPermissionsResult and 2235 in onActivityResult.
         */
        const val REQUEST_ACCESS_FINE_LOCATION = 2234

        const val RESOLVE_SETTINGS_CODE = 2235

        const val ACCESS_LOCATION_WEATHER = 0
        const val ACCESS_LOCATION_POLLUTION = 1

        /**
         * Sets no extra, so an activity started from this intent treats the request as
         * ACCESS_LOCATION_WEATHER.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LocationPermissionActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_permission)

        // A missing extra falls back to ACCESS_LOCATION_WEATHER.
        updateFor = intent.getIntExtra(EXTRA_ACCESS_LOCATION_FOR, ACCESS_LOCATION_WEATHER)

        // Runs on every creation, including recreation after a configuration change.
        requestLocationPermission()
    }

    private fun requestLocationPermission() {
        if (checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With the permission already held, no prompt is shown and the flow goes straight to
            // the settings check.
            requestEnableGPS()
        } else {
            // No rationale is reported both before the first request and after a permanent denial,
            // so app settings are offered only once a request has been made and came back denied.
            if (permissionRequested && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                val builder = AlertDialog.Builder(this)
                val dialog = builder.create()
                dialog.setTitle("Permission required")
                dialog.setMessage("Location permission is required to load weather data.")
                // Together with the next line, the only way out is one of the two buttons, and
                // both end the task.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL, "OK"
                ) { dialog, `which` -> dialog.dismiss()
                    finishAndRemoveTask()
                }
                dialog.setButton( // set settings button click listener
                    AlertDialog.BUTTON_POSITIVE, "SETTINGS"
                ) { dialog, which ->
                    dialog.dismiss()
                    val i =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Starts settings in its own task, since this activity's task is removed right
                    // after.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.data = Uri.fromParts("package", packageName, null)
                    startActivity(i)
                    finishAndRemoveTask()
                }
                dialog.show()
            } else {
                // Set before asking, so that a later denial without rationale reaches the settings
                // dialog branch.
                permissionRequested = true
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
            // An empty grantResults, as from an interrupted request, counts as neither grant nor
            // denial and ends the task below.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestEnableGPS()
            } else if (grantResults.isNotEmpty() && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // permissionRequested is already true here, so this call shows the settings dialog
                // rather than asking again; a denial that still has a rationale ends the task
                // instead.
                requestLocationPermission()
            } else {
                finishAndRemoveTask()
            }
        }
    }

    private fun requestEnableGPS() {
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val hasGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Utils.getLocationRequest() must not return null, because the !! throws before any check
        // runs.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(Utils.getLocationRequest()!!)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        // Only failure is handled, so on success the activity stays open; binding the listener to
        // this activity removes it once the activity stops.
        task.addOnFailureListener(this) { e ->
            Log.d("WeatherWidget", "Failure Reached in location setting")
            // Failures that cannot be resolved are only logged, and the activity stays open.
            if (e is ResolvableApiException) {
                try {
                    // The outcome of the system dialog comes back to onActivityResult under
                    // RESOLVE_SETTINGS_CODE.
                    e.startResolutionForResult(this, RESOLVE_SETTINGS_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // ignore here
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val states = data?.let { LocationSettingsStates.fromIntent(it) }

        // Only a cancelled resolution closes the task; an accepted one leaves the activity open.
        if (requestCode == RESOLVE_SETTINGS_CODE && resultCode == RESULT_CANCELED) {
            finishAndRemoveTask()

        }
    }
}
