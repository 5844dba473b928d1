package com.android.launcher3;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the launcher activity; an AppCompatActivity so that screens of the launcher can host
 * fragments.
 */
public abstract class BaseDraggingActivity extends AppCompatActivity {
}
