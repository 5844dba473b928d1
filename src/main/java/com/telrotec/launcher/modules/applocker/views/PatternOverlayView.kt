package com.telrotec.launcher.modules.applocker.views

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.android.launcher3.R
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.telrotec.launcher.modules.applocker.data.models.OverlayViewState

/**
 * The pattern lock the app-locker service draws over a locked app (same views as the unlock
 * screen). Each finished drawing goes to the observer; the service answers with
 * notifyDrawnCorrect or notifyDrawnWrong.
 */
class PatternOverlayView(context: Context) : FrameLayout(context) {

    private val avatarLock: ImageView
    private val imageFinger: ImageView
    private val patternLockView: PatternLockView
    private val textViewPrompt: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.activity_overlay_validation, this, true)
        avatarLock = findViewById(R.id.avatarLock)
        imageFinger = findViewById(R.id.imageFinger)
        patternLockView = findViewById(R.id.patternLockView)
        textViewPrompt = findViewById(R.id.textViewPrompt)
        imageFinger.visibility = View.GONE
        textViewPrompt.text = OverlayViewState().getPromptText()
    }

    fun observePattern(listener: (List<PatternLockView.Dot>) -> Unit) {
        patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {}
            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                listener(pattern)
            }
            override fun onCleared() {}
        })
    }

    fun notifyDrawnCorrect() {
        patternLockView.setViewMode(PatternLockView.PatternViewMode.CORRECT)
        patternLockView.clearPattern()
        textViewPrompt.text = OverlayViewState().getPromptText()
    }

    fun notifyDrawnWrong() {
        patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
        // The wrong drawing stays red until the next one starts.
        textViewPrompt.text = OverlayViewState(isDrawnCorrect = false).getPromptText()
    }

    fun setHiddenDrawingMode(hidden: Boolean) {
        patternLockView.setInStealthMode(hidden)
    }

    fun setAppPackageName(packageName: String) {
        try {
            avatarLock.setImageDrawable(context.packageManager.getApplicationIcon(packageName))
        } catch (e: PackageManager.NameNotFoundException) {
            avatarLock.setImageDrawable(context.packageManager.defaultActivityIcon)
        }
    }

    fun changeFingerPrintColor(@ColorRes color: Int) {
        ImageViewCompat.setImageTintList(
            imageFinger, ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }
}
