/*
 * Broadcast receiver that stores a booster flag in shared preferences and then resets the
 * PhoneBooster optimize button label each time it fires.
 */
package com.telrotec.launcher.modules.batterybooster.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telrotec.launcher.modules.batterybooster.PhoneBooster;

final public class Alaram_Booster extends BroadcastReceiver {

    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedpreferences =context.getSharedPreferences("waseem", 0);
        editor = sharedpreferences.edit();
        editor.putString("booster", "1");
        // commit writes synchronously, so the flag is stored before the button update runs.
        editor.commit();

        // Any exception from the static button update is swallowed, and the stored flag is kept
        // either way.
        try {
            PhoneBooster.btnOptimize.setText("Optimize");
        } catch (Exception e) {
        }
    }

}
