package com.belnovia.feature.wifi.home.model

import android.os.Parcel
import android.os.Parcelable
import com.belnovia.feature.wifi.commons.getRandomString

/**
 * A shared Wi-Fi network as stored in the "networks" collection. A network built without an id
 * gets a fresh getRandomString(12) value; joinedUser holds the ids of its members.
 */
data class AddNetworkModel(
    val networkId: String? = getRandomString(12),
    val wifiSsid: String? = null,
    val password: String? = null,
    val isHidden: Boolean? = false,
    val adminId: String? = null,
    val profileImageUrl: String? = null,
    val joinedUser: MutableList<String> = mutableListOf()
) : Parcelable {

    /** Adds the user to the members unless already there. */
    fun joinUser(userId: String) {
        if (!joinedUser.contains(userId)) joinedUser.add(userId)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(networkId)
        dest.writeString(wifiSsid)
        dest.writeString(password)
        dest.writeValue(isHidden)
        dest.writeString(adminId)
        dest.writeString(profileImageUrl)
        dest.writeStringList(joinedUser)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddNetworkModel> {
            override fun createFromParcel(source: Parcel) = AddNetworkModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString(),
                source.readString(),
                ArrayList<String>().also { source.readStringList(it) }
            )

            override fun newArray(size: Int) = arrayOfNulls<AddNetworkModel>(size)
        }
    }
}
