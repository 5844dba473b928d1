package com.telrotec.launcher.modules.applocker.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.android.launcher3.R
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import com.telrotec.launcher.modules.applocker.data.converters.PatternDotMetadata
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.models.PatternEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user draws a new unlock pattern, then draws it again to confirm. A match is stored (it
 * replaces any old pattern) and RESULT_OK returned; a mismatch starts over. Back returns
 * RESULT_CANCELED.
 */
class CreateNewPatternActivity : AppCompatActivity() {

    private lateinit var patternLockView: PatternLockView
    private lateinit var textViewPrompt: TextView
    private var firstPattern: List<PatternDot>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_validation)
        findViewById<View>(R.id.avatarLock).visibility = View.GONE
        findViewById<View>(R.id.imageFinger).visibility = View.GONE
        patternLockView = findViewById(R.id.patternLockView)
        textViewPrompt = findViewById(R.id.textViewPrompt)
        textViewPrompt.text = PROMPT_DRAW
        patternLockView.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {}
            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}
            override fun onComplete(pattern: List<PatternLockView.Dot>) {
                onPatternDrawn(pattern.convertToPatternDot())
            }
            override fun onCleared() {}
        })
    }

    private fun onPatternDrawn(pattern: List<PatternDot>) {
        val first = firstPattern
        when {
            first == null -> {
                firstPattern = pattern
                textViewPrompt.text = PROMPT_CONFIRM
                patternLockView.clearPattern()
            }
            first == pattern -> savePattern(pattern)
            else -> {
                firstPattern = null
                patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG)
                textViewPrompt.text = PROMPT_MISMATCH
            }
        }
    }

    private fun savePattern(pattern: List<PatternDot>) {
        patternLockView.setViewMode(PatternLockView.PatternViewMode.CORRECT)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabasePattern.getInstance(applicationContext).PatternDao()
                    .createPattern(PatternEntity(PatternDotMetadata(pattern)))
            }
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val PROMPT_DRAW = "Draw an unlock pattern"
        const val PROMPT_CONFIRM = "Draw the pattern again to confirm"
        const val PROMPT_MISMATCH = "Patterns did not match, draw a new pattern"

        fun newIntent(context: Context): Intent = Intent(context, CreateNewPatternActivity::class.java)
    }
}
