/*
 * Extends BaseActivity with a view model of the subclass's class. The view model is created after
 * the binding and before onCreateViewModel, so that hook sees both ready.
 */
package com.cyrovel.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

abstract class BaseViewModelActivity<B : ViewDataBinding,VM : BaseViewModel> : BaseActivity<B>() {

    abstract fun getViewModelClass(): Class<VM>

    protected lateinit var viewModel:VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same instance is returned across configuration changes.
        viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        onCreateViewModel(savedInstanceState)
    }

    abstract fun onCreateViewModel(savedInstanceState: Bundle?)
}
