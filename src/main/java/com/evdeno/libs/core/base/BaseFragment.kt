package com.evdeno.libs.core.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the data-binding fragments.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /** Implemented by the screens that move between fragments. */
    interface FragmentNavigator {
        fun navigateFragmentWithId(fragmentId: Int, bundle: Bundle?)
        fun navigateUp()
    }
}
