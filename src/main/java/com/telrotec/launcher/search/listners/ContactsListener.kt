/*
 * Callbacks for a contact card click and its call or message actions.
 */
package com.telrotec.launcher.search.listners

interface ContactsListener {
    fun onCardClick(cardId: Long)
    fun onPhoneCallClick(contactNumber: List<String>)
    fun onMessageClick(contactNumber: List<String>)
}
