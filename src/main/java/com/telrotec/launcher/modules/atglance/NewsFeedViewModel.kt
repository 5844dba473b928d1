/*
 * Gives the UI a callback-style way to load a news feed. It first reports Loading on the main
 * thread, then runs the repository fetch on the IO dispatcher and passes the final Resource back
 * on Main.
 */
package com.telrotec.launcher.modules.atglance

import android.content.Context
import androidx.lifecycle.ViewModel
import com.telrotec.launcher.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class NewsFeedViewModel(
    val context: Context
) : ViewModel() {

    val mFeedRepository = NewsFeedRepository(context)

    suspend fun getFeed(
        scope: CoroutineScope,
        position: Int,
        onResult: ((Resource<List<NewsFeedItemModel>>) -> Unit)
    ) {
        // The Deferred is never awaited, so this method returns at once, and onResult fires twice
        // per call: Loading first, then the result.
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(null, "Loading Web Suggestions"))
            val feed = withContext(Dispatchers.IO) {
                return@withContext mFeedRepository.getFeed(
                    coroutineContext,
                    position
                )
            }
            onResult(feed)
        }
    }

}
