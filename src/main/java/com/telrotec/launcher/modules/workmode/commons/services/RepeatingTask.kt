/*
 * Runs a task repeatedly on the main looper, where the task is handed a completion callback and
 * the next run is posted intervalMillis after the task calls it, not after it starts. start and
 * stopTask toggle a flag that each run checks, and the companion keeps one shared instance.
 */
package com.telrotec.launcher.modules.workmode.commons.services

import android.os.Handler
import android.os.Looper

class RepeatingTask(
    private val intervalMillis: Long,
    private val task: (() -> Unit) -> Unit
) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var isTaskRunning = false

    // Re-posts itself on the main looper while the task is running
    private val runnable = object : Runnable {
        override fun run() {
            if (!isTaskRunning) return
            // If the task never calls its callback, nothing is reposted and the cycle ends. The
            // flag is checked again because stopTask may have run while the task was working.
            task {
                if (isTaskRunning) {
                    handler.postDelayed(this, intervalMillis)
                }
            }
        }
    }

    fun start() {
        if (!isTaskRunning) {
            isTaskRunning = true
            handler.post(runnable)
        }
    }

    fun stopTask() {
        if (isTaskRunning) {
            isTaskRunning = false
            handler.removeCallbacks(runnable)
        }
    }

    companion object {
        @Volatile
        private var instance: RepeatingTask? = null

        /**
         * Once an instance exists, later calls return it and ignore their intervalMillis and task
         * arguments.
         */
        fun getInstance(intervalMillis: Long, task: (() -> Unit) -> Unit): RepeatingTask {
            return instance ?: synchronized(this) {
                instance ?: RepeatingTask(intervalMillis, task).also { instance = it }
            }
        }
    }

}
