package com.evdeno.libs.core.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.cyrovel.core.base.BaseActivity

/**
 * Base of the Wi-Fi and scanner screens. Subclasses call onCreateViewModel themselves once the
 * binding is set.
 */
abstract class CoreBaseActivity<B : ViewDataBinding> : BaseActivity<B>() {

    abstract fun onCreateViewModel(savedInstanceState: Bundle?)

    fun initToolbar(toolbar: Toolbar) = setSupportToolbarAsActionBar(toolbar)
}
