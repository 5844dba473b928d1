/*
 * Generic base activity that holds a view-model factory and a view model of type VM, while
 * subclasses name the view model class; both lateinit fields throw if read before assignment.
 */
package com.telrotec.launcher.modules.applocker.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<VM : ViewModel>  : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    protected lateinit var viewModel: VM

    // Class of the view model used by the concrete activity
    abstract fun getViewModel(): Class<VM>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
