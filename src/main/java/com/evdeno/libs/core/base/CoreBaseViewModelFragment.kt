/*
 * Fragment base that, once the view is created, gets a view model of the class the subclass names,
 * scoped to this fragment, and only then calls onViewReady.
 */
package com.evdeno.libs.core.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

abstract class CoreBaseViewModelFragment<B : ViewDataBinding, VM : BaseViewModel>  : BaseFragment<B>()  {

    protected lateinit var viewModel: VM
    val test = "hello"


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is assigned only here, so subclasses can use it from onViewReady onward but
        // not earlier.
        viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        onViewReady(view, savedInstanceState)
    }

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    abstract fun getViewModelClass(): Class<VM>

}
