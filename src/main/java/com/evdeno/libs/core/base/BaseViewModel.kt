package com.evdeno.libs.core.base

import android.app.Application
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as lifecycleScope

/**
 * Base of the Wi-Fi view models: a loading flag for the screen, a request to leave it, and the
 * error report, shown as a short toast when its flag is true.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val navigateBack: MutableLiveData<Boolean> = MutableLiveData()

    private val loading = ObservableField<Int>(View.GONE)

    val error: (Boolean, String) -> Unit = { show, message ->
        if (show) Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    val viewModelScope: CoroutineScope
        get() = lifecycleScope

    fun isLoading(): ObservableField<Int> = loading
}
