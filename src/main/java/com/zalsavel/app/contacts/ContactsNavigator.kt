/*
 * Declares one call that opens the contacts screen.
 */
package com.zalsavel.app.contacts

interface ContactsNavigator {

    /**
     * Both arguments default to null, so callers may pass neither.
     */
    fun pushContactsScreen(phoneNumber: String? = null, title: String? = null)

}
