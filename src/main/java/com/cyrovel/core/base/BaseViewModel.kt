/*
 * Empty AndroidViewModel base that BaseViewModelActivity requires as its view model type.
 */
package com.cyrovel.core.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) :  AndroidViewModel(application) {


}
