/*
 * Fetches one of six RSS news feeds chosen by a tab position and turns its XML into a list of
 * NewsFeedItemModel, each tagged with a category label. getFeed maps the position to a feed
 * address and a label, then builds a request whose address passes through outsideServiceUrl. It
 * suspends in suspendCancellableCoroutine while OkHttp runs the call asynchronously. The callbacks
 * resume the coroutine with Resource.Success or Resource.Error. Parsing goes from XML to JSON with
 * XmlToJson, then down the rss, channel and item keys, and into models with Gson.
 */
package com.telrotec.launcher.modules.atglance

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.utils.outsideServiceUrl
import com.telrotec.launcher.common.Resource
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class NewsFeedRepository(val context: Context) {

    private val ALL_NEWS_WEB_URL = "https://news.yahoo.com/rss"
    private val SPORTS_WEB_URL = "https://wwos.nine.com.au/rss"
    private val FINANCE_WEB_URL = "https://finance.yahoo.com/news/rssindex"
    private val ENTERTAINTMENT__WEB_URL = "https://www.yahoo.com/entertainment/rss"
    private val LIFESTYLE__WEB_URL = "https://www.yahoo.com/lifestyle/rss"
    private val TECH_WEB_URL = "https://www.yahoo.com/tech/rss"

    suspend fun getFeed(
        coroutineContext: CoroutineContext,
        position: Int
    ): Resource<List<NewsFeedItemModel>> {
        var url =
            when (position) {
                // Positions 4 and 5 map to tech and then lifestyle, which is not the order the
                // addresses are declared in.
                0 -> ALL_NEWS_WEB_URL
                1 -> SPORTS_WEB_URL
                2 -> FINANCE_WEB_URL
                3 -> ENTERTAINTMENT__WEB_URL
                4 -> TECH_WEB_URL
                5 -> LIFESTYLE__WEB_URL
                else -> ALL_NEWS_WEB_URL
            }
        // This must stay in step with the address mapping above, so that position 4 gives "Tech"
        // for the tech feed and an unknown position gives "All News".
        val category = when (position) {
            0 -> "All News"
            1 -> "Sports"
            2 -> "Finance"
            3 -> "Entertainment"
            4 -> "Tech"
            5 -> "Lifestyle"
            else -> "All News"
        }
        val client = TelrotecSingleton.client
        val request: Request = Request.Builder()
            .url(outsideServiceUrl(url))
            .build()
        // The caller stays suspended until one of the callback paths below calls resume.
        return suspendCancellableCoroutine { mContinuation ->
            client.value.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A message about failing to resolve the host is taken to mean there is no
                    // connectivity; any other IOException gets the generic text.
                    val errorMessage =
                        e.message?.contains(
                            "Unable to resolve host",
                            ignoreCase = true
                        ) == true
                    val errorText = if (errorMessage)
                        "No internet connection found."
                    else
                        "Could not fetch news feed."
                    mContinuation.resume(Resource.Error(null, errorText))
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only 2xx responses are parsed; any other status closes the response and
                    // reports a generic error.
                    if (response.isSuccessful) {
                        try {
                            val body = response.body!!.string()
                            val source = body
                            // If toJson returns null, the elvis operator returns early with an
                            // Error instead of parsing.
                            var data = XmlToJson.Builder(source).build().toJson()
                                ?: return mContinuation.resume(
                                    Resource.Error(
                                        null,
                                        "Error showing news"
                                    )
                                )
                            // The casts expect rss and channel to be JSON objects; a missing key
                            // or a different shape throws, and the catch below turns that into an
                            // Error.
                            val rss = data.get("rss") as JSONObject
                            val channel = rss.get("channel") as JSONObject
                            val item = channel.get("item").toString()
                            val type = object : TypeToken<List<NewsFeedItemModel>>() {}.type
                            val feedList: List<NewsFeedItemModel> = Gson().fromJson(item, type)
                            // The map sets the category on each existing model and returns that
                            // same object.
                            val list = feedList.map {
                                it.category = category;it
                            }
                            // Deliver the result only while the calling coroutine is still active
                            if (coroutineContext.isActive) {
                                mContinuation.resume(Resource.Success(list, null))
                            }
                        } catch (ex: Exception) {
                            // In this branch the error text is the HTTP status message of the
                            // response.
                            if (mContinuation.isActive) {
                                mContinuation.resume(Resource.Error(null, response.message))
                            }
                        }
                    } else {
                        // The response is closed because its body is never read in this branch.
                        response.close()
                        mContinuation.resume(
                            Resource.Error(
                                null,
                                "Could not fetch news feed."
                            )
                        )
                    }
                }
            })
        }
    }
}
