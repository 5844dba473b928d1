/*
 * Chooses a device-specific way to ask the user to make this app the default launcher, based on
 * the phone brand and ROM.
 */
package com.telrotec.launcher.modules.intro.defaultlauncher.utils;

import android.content.Context;
import android.os.Build;

import com.telrotec.launcher.modules.intro.defaultlauncher.commons.SetDefaultLauncher;
import com.telrotec.launcher.utils.DeviceUtils;

public class DefaultLauncherUtils {


    public static void setDefaultLauncher(Context context) {
        SetDefaultLauncher setDefaultLauncher = new SetDefaultLauncher(context);
        // The brand match ignores case. Huawei takes its own path, MIUI or Realme devices get the
        // chooser activity, and every other device uses setDefLauncher.
        if ("huawei".equalsIgnoreCase(Build.BRAND)){
            setDefaultLauncher.huaweiDefaultLauncherSelection();
        }else if(!DeviceUtils.isMiUi() && !DeviceUtils.isRealme())
        {
            setDefaultLauncher.setDefLauncher();
        }else{
            setDefaultLauncher.defaultLauncherAppChooserActivity();
        }

    }

}
