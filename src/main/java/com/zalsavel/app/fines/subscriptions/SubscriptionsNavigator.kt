/*
 * Declares a single navigation call, with no arguments, that opens the subscriptions screen.
 */
package com.zalsavel.app.fines.subscriptions

interface SubscriptionsNavigator {

    fun pushSubscriptionsScreen()

}
