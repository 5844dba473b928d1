package com.cyrovel.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

/**
 * Fragment counterpart of BaseViewModelActivity: inflates the data-binding layout from getLayout
 * and gets its view model before onViewReady runs.
 */
abstract class BaseViewModelFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B

    protected lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        onViewReady(view, savedInstanceState)
    }
}
