package com.telrotec.launcher.search

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.android.launcher3.AppInfo
import com.google.gson.JsonParser
import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.search.model.TelrotecContacts
import com.telrotec.launcher.search.model.TelrotecSetting
import com.telrotec.launcher.utils.outsideServiceUrl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import okhttp3.Request

/**
 * Looks a query up in the web suggestions, the launcher's apps, the contacts and the settings
 * shortcuts. Each result is delivered only while the caller's context is still active.
 */
class SearchResultRepository(private val context: Context) {

    private val suggestUrl = "https://search.example/suggest?q="

    /**
     * The suggestion service answers in the OpenSearch form ["query", ["suggestion", ...]].
     */
    suspend fun getWebSuggestions(query: String, coroutineContext: CoroutineContext): Resource<List<String>> {
        val request = Request.Builder().url(outsideServiceUrl(suggestUrl + Uri.encode(query))).build()
        return try {
            TelrotecSingleton.client.value.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return Resource.Error(message = "Could not fetch suggestions.")
                val suggestions = JsonParser.parseString(response.body!!.string())
                    .asJsonArray[1].asJsonArray.map { it.asString }
                if (coroutineContext.isActive) Resource.Success(suggestions)
                else Resource.Error(message = "Cancelled")
            }
        } catch (e: Exception) {
            Resource.Error(message = e.message ?: "Could not fetch suggestions.")
        }
    }

    suspend fun getApps(query: String, coroutineContext: CoroutineContext): Resource<List<AppInfo>> {
        val apps = TelrotecSingleton.listOfApps.toList().filter {
            it.title?.toString()?.contains(query, ignoreCase = true) == true
        }
        return Resource.Success(if (coroutineContext.isActive) apps else emptyList())
    }

    /**
     * Contacts whose name contains the query, each with all its phone numbers.
     */
    suspend fun getContacts(
        query: String,
        coroutineContext: CoroutineContext,
        hasPermission: Boolean
    ): Resource<List<TelrotecContacts>> {
        if (!hasPermission) {
            return Resource.Error(message = "ERROR_CONTACT_PERMISSION_NOT_GIVEN")
        }
        val contacts = LinkedHashMap<Long, TelrotecContacts>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            ),
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ?",
            arrayOf("%$query%"),
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val number = cursor.getString(2) ?: continue
                val known = contacts[id]
                contacts[id] = known?.copy(contactNumber = known.contactNumber + number)
                    ?: TelrotecContacts(
                        primaryName = cursor.getString(1) ?: number,
                        contactNumber = listOf(number),
                        photoURI = cursor.getString(3)?.let { Uri.parse(it) },
                        id = id
                    )
            }
        }
        if (!coroutineContext.isActive) return Resource.Error(message = "Cancelled")
        return Resource.Success(contacts.values.toList())
    }

    suspend fun getSettings(query: String, coroutineContext: CoroutineContext): Resource<List<TelrotecSetting>> {
        val settings = TelrotecSetting.generateSetting().filter { it.name.contains(query, ignoreCase = true) }
        if (!coroutineContext.isActive) return Resource.Error(message = "Cancelled")
        return Resource.Success(settings)
    }
}
