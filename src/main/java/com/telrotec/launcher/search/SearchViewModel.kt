/*
 * Runs launcher search queries for web suggestions, apps, contacts and settings, and also serves a
 * trending list and posts a search-activity log. Each query method sends a Loading resource to its
 * callback, runs the repository call on the IO dispatcher, then passes the repository's resource
 * to the same callback on the main thread. Web suggestions and logging run in viewModelScope.
 * Apps, contacts and settings run in a scope the caller supplies, so they end when that scope
 * does.
 */
package com.telrotec.launcher.search

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.AppInfo
import com.telrotec.launcher.domain.ServerRepository
import com.telrotec.launcher.search.model.TelrotecContacts
import com.telrotec.launcher.search.model.TelrotecSetting
import com.telrotec.launcher.search.model.TrendingModel
import com.telrotec.launcher.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class SearchViewModel(context: Context): ViewModel() {
    private val mSearchResultsRepository : SearchResultRepository = SearchResultRepository(context)
    private val mServerRepository: ServerRepository = ServerRepository(context)

    companion object {
        private val TAG: String = SearchViewModel::class.java.simpleName
    }

    /**
     * Returns the same ten hard-coded entries on every call, with one label repeated; no
     * repository is queried.
     */
    fun getTrending(): List<TrendingModel> {
        return listOf(
            TrendingModel("Hello"),
            TrendingModel("World"),
            TrendingModel("Lorem"),
            TrendingModel("Lorem"),
            TrendingModel("Ipsum"),
            TrendingModel("Java"),
            TrendingModel("Kotlin"),
            TrendingModel("Python"),
            TrendingModel("Dart"),
            TrendingModel("Pandas"),
        )
    }

     fun getWebSearchResults(query: String, onResult: (Resource<List<String>>) -> Unit) {
        viewModelScope.launch {
            onResult(Resource.Loading(message = "Loading Web Suggestion"))
            val rs : Resource<List<String>> = withContext(Dispatchers.IO) {
                // The repository receives the context of this IO block, so its work is tied to
                // viewModelScope through this coroutine.
                mSearchResultsRepository.getWebSuggestions(query, coroutineContext)
            }
            onResult(rs)
        }
    }

    fun getApps(queryString: String, scope: CoroutineScope, onResult: (Resource<List<AppInfo>>) -> Unit) {
        // The Loading callback fires on Main before the IO switch, so the UI always sees Loading
        // first and the final resource second.
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val callbackResource = withContext(Dispatchers.IO) {
                // The repository gets the caller's scope context rather than the IO block's
                // context.
                mSearchResultsRepository.getApps(queryString, scope.coroutineContext)
            }
            onResult(callbackResource)
        }
    }

    fun getContacts(queryString: String, scope: CoroutineScope, onResult: (Resource<List<TelrotecContacts>>) -> Unit, hasPermission: Boolean) {
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val callbackResource = withContext(Dispatchers.IO) {
                // hasPermission is passed through unchanged; this method does not check it.
                mSearchResultsRepository.getContacts(queryString, scope.coroutineContext, hasPermission)
            }
            onResult(callbackResource)
        }
    }

    fun getSettings(queryString: String, scope: CoroutineScope, onResult: (Resource<List<TelrotecSetting>>) -> Unit) {
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val callbackResource = withContext(Dispatchers.IO) {
                mSearchResultsRepository.getSettings(queryString, scope.coroutineContext)
            }
            onResult(callbackResource)
        }
    }

    //Keep Log of Search
    fun keepLog(){
        viewModelScope.launch {
            Log.d(TAG, "Called keeping Log of Users")
            // Failures go to the onError lambda, which only logs them; any value the returned flow
            // emits is logged in the collectLatest block below.
            val response = mServerRepository.postSearchActivity(
                onError = {
                    Log.d(TAG, "Error keeping Log of Users")
                }
            )
            response.collectLatest {
                Log.d(TAG, "Success keeping Log of Users $it")
            }
        }
    }

}
