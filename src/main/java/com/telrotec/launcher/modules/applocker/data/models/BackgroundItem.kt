/*
 * Empty marker interface that any class can implement as a shared type.
 */
package com.telrotec.launcher.modules.applocker.data.models

interface BackgroundItem {
}
