/*
 * Shared string keys for preferences and extras, plus HTTP header names and a JSON content-type
 * value. LocalCacheRepository reads and writes PHONE_NUMBER and IS_FIRST_TIME_APP_OPENED in its
 * preferences.
 */
package com.belnovia.feature.wifi.commons

class KeyConstant {
    companion object {

        const val DEVICE_ID = "deviceId"
        const val MPIN = "mpin"
        const val PHONE_NUMBER = "phoneNumber"
        const val IS_FORGOT = "isForgot"
        const val STATUS = "status"
        const val OTP = "otp"
        const val AUTH_TOKEN = "authToken"
        const val PAYMENT_DTO = "payment_key"
        const val TYPE = "type"
        const val EXPIRY_DATE = "expiry_date"

        const val IS_FIRST_TIME = "is_first_time"
        const val LOGGED_IN_ALREADY = "logged_in_already"
        const val IS_SUBSCRIPTION_EXPIRED = "is_subs_expired"
        const val CONTENT_TYPE ="Content-type"
        const val ACCEPT="Accept"
        const val APPLICATION_JSON="application/json"
        /**
         * The stored key differs from the constant's name. Changing any value here orphans data
         * already saved under the old key.
         */
        const val IS_FIRST_TIME_APP_OPENED="is_sojo_app_opened_earlier"
    }
}
