/*
 * Base activity that obtains its view model from the ViewModelProvider, then lets the subclass
 * bind it and navigates back when the model asks.
 */
package com.belnovia.feature.wifi.core

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evdeno.libs.core.base.BaseViewModel
import com.evdeno.libs.core.base.CoreBaseActivity

@SuppressLint("Registered")
abstract class BaseViewModelActivity<B : ViewDataBinding, VM : BaseViewModel> : CoreBaseActivity<B>() {
    abstract fun getViewModelClass(): Class<VM>
    protected lateinit var viewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the existing instance across configuration changes, so this must
        // precede onCreateViewModel, which reads the lateinit viewModel.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        onCreateViewModel(savedInstanceState)
        viewModel.navigateBack.observe(this, Observer {
            if (it) super.onBackPressed()
        })
    }
}
