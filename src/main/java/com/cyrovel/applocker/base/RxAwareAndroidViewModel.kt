/*
 * Ties the lifetime of RxJava subscriptions to the view model: everything added to disposables is
 * disposed once the view model is cleared.
 */
package com.cyrovel.applocker.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

open class RxAwareAndroidViewModel(application: Application) : AndroidViewModel(application) {

    var disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
