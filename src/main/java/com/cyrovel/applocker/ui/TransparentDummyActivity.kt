/*
 * An empty, see-through activity that stays on screen, ignoring the back key, until a broadcast
 * with the stop action arrives while it is resumed. It then closes without a transition animation.
 * The receiver is built once in onCreate, registered on each resume and unregistered on stop.
 */
package com.cyrovel.applocker.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.launcher3.R

class TransparentDummyActivity : AppCompatActivity() {
    private var broadcastReceiver:BroadcastReceiver?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent_dummy)
        broadcastReceiver=object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Matches the action string used in the filter registered in onResume; any other
                // intent is ignored.
                if (intent?.action== "STOP_ACTIVITY_ACTION_APP_LOCKER_OVERLAY"){
                    this@TransparentDummyActivity.finish();
                    // Passing 0 for both the enter and exit animation removes the closing
                    // transition.
                    overridePendingTransition(0,0);
                }
            }

        }
    }

    override fun onBackPressed() {
        // Back is swallowed without calling super, so the user cannot dismiss the activity with
        // the back key.
        System.out.print("back pressed")
    }

    override fun onResume() {
        super.onResume()
        broadcastReceiver?.apply {
            // Registered as not exported, so broadcasts sent by other apps are not delivered to
            // this receiver.
            ContextCompat.registerReceiver(
                this@TransparentDummyActivity,
                this,
                IntentFilter("STOP_ACTIVITY_ACTION_APP_LOCKER_OVERLAY"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }


    }

    override fun onStop() {
        super.onStop()
        broadcastReceiver?.apply { unregisterReceiver(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        broadcastReceiver=null
    }


}
