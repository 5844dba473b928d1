/*
 * Chooses which activity a notification from ServiceNotificationManager opens.
 */
package com.telrotec.launcher.modules.workmode.commons

enum class NotificationType{
    WORK_MODE_NOTIFICATION,
    APP_LOCKER_NOTIFICATION
}
