/*
 * Shared activity base that inflates a data-binding layout chosen by the subclass, wires an
 * optional toolbar up arrow to the back action, and adds a fragment to a container only on first
 * creation. Subclasses implement getLayout, and binding can be used only after super.onCreate has
 * run.
 */
package com.cyrovel.core.base

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentBinding: ViewDataBinding = DataBindingUtil.setContentView(this, getLayout())
        // The binding class generated for getLayout's layout must be B; the cast is unchecked
        // because of type erasure.
        binding = contentBinding as B
    }

    /**
     * Override to return false to keep the up arrow hidden.
     */
    open fun hasBackArrow(): Boolean = true

    fun setSupportToolbarAsActionBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        if (hasBackArrow()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun initFragment(savedInstanceState: Bundle?,fragment:Fragment,containerViewId:Int){
        // After recreation the fragment manager restores the existing fragment itself, so
        // replacing again would add a second copy.
        if (savedInstanceState == null){
            supportFragmentManager.beginTransaction()
                .replace(containerViewId, fragment)
                .commit()
        }

    }

}
