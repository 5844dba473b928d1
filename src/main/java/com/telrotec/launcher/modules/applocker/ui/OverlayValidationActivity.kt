package com.telrotec.launcher.modules.applocker.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityOverlayValidationBinding
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.models.FingerPrintResult
import com.telrotec.launcher.modules.applocker.data.models.OverlayValidateType
import com.telrotec.launcher.modules.applocker.data.models.OverlayViewState
import com.telrotec.launcher.modules.applocker.helpers.PatternValidatorFunction
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.services.ServiceStarter
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Unlock screen for the locked app named by KEY_PACKAGE_NAME: the stored pattern, or the
 * fingerprint where it is enabled and the device has one. Used when the service cannot draw its
 * overlay, and by AppLockActivity for its own protection.
 */
class OverlayValidationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOverlayValidationBinding
    private lateinit var fingerprintIdentify: FingerprintIdentify
    private var lockedPackageName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_validation)
        lockedPackageName = intent.getStringExtra(KEY_PACKAGE_NAME)
        lockedPackageName?.let {
            try {
                binding.avatarLock.setImageDrawable(packageManager.getApplicationIcon(it))
            } catch (e: PackageManager.NameNotFoundException) {
                binding.avatarLock.setImageDrawable(packageManager.defaultActivityIcon)
            }
        }
        val preferences = AppLockerPreferences(this)
        fingerprintIdentify = FingerprintIdentify(this)
        val useFingerprint = preferences.fingerPrintEnabled && fingerprintIdentify.isFingerprintEnable
        setViewState(
            OverlayViewState(
                overlayValidateType = if (useFingerprint) OverlayValidateType.TYPE_FINGERPRINT else OverlayValidateType.TYPE_PATTERN,
                isHiddenDrawingMode = preferences.hiddenDrawingMode
            )
        )
        binding.patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {}
            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                validatePattern(pattern.convertToPatternDot())
            }
            override fun onCleared() {}
        })
        if (useFingerprint) {
            fingerprintIdentify.startIdentify(MAX_FINGERPRINT_TRIES, object : BaseFingerprint.IdentifyListener {
                override fun onSucceed() = onFingerPrintResult(FingerPrintResult.SUCCESS)
                override fun onNotMatch(availableTimes: Int) = onFingerPrintResult(FingerPrintResult.NOT_MATCHED)
                override fun onFailed(isDeviceLocked: Boolean) = onFingerPrintResult(FingerPrintResult.ERROR)
                override fun onStartFailedByDeviceLocked() = onFingerPrintResult(FingerPrintResult.ERROR)
            })
        }
    }

    private fun setViewState(state: OverlayViewState) {
        binding.viewState = state
        binding.textViewPrompt.text = state.getPromptText()
        binding.imageFinger.visibility =
            if (state.overlayValidateType == OverlayValidateType.TYPE_FINGERPRINT) View.VISIBLE else View.GONE
        binding.patternLockView.setInStealthMode(state.isHiddenDrawingMode)
    }

    private fun validatePattern(drawn: List<PatternDot>) {
        lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) {
                AppDatabasePattern.getInstance(applicationContext).PatternDao().isPatternCreated()
                    .firstOrNull()?.patternMetadata?.pattern
            }
            if (stored != null && PatternValidatorFunction().apply(stored, drawn)) {
                onValidated()
            } else {
                binding.patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
                setViewState(binding.viewState!!.copy(isDrawnCorrect = false))
            }
        }
    }

    private fun onFingerPrintResult(result: FingerPrintResult) {
        if (result == FingerPrintResult.SUCCESS) {
            onValidated()
        } else {
            setViewState(binding.viewState!!.copy(fingerPrintResult = result))
        }
    }

    private fun onValidated() {
        setResult(RESULT_OK)
        lockedPackageName?.let { ServiceStarter.ResultService(this, it) }
        finish()
    }

    override fun onBackPressed() {
        // Leaving a foreign locked app's unlock screen goes home, so that app is not shown.
        if (lockedPackageName != null && lockedPackageName != packageName) {
            startActivity(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        fingerprintIdentify.cancelIdentify()
        super.onDestroy()
    }

    companion object {
        const val KEY_PACKAGE_NAME = "KEY_PACKAGE_NAME"
        private const val MAX_FINGERPRINT_TRIES = 5
    }
}
