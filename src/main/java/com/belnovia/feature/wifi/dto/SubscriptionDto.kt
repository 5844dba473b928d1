/*
 * Subscription record; when no id is supplied, one comes from getRandomString(12), and the dates
 * stay mutable for later assignment.
 */
package com.belnovia.feature.wifi.dto

import com.belnovia.feature.wifi.commons.getRandomString
import java.util.Date

data class SubscriptionDto(
        val subscriptionTitle: String?,
        val userId: String?,
        val subscriptionId: String? = getRandomString(12),
        val active: Boolean?,
        var startDate: Date? = null,
        var endDate: Date? = null,
        val gateWay: String? = "",
        val paymentLog: String? = ""
)
