/*
 * An empty Activity subclass that adds nothing to the platform defaults.
 */
package com.telrotec.launcher.modules.intro.defaultlauncher.ui;

import android.app.Activity;

public class DummyActivity extends Activity { }
