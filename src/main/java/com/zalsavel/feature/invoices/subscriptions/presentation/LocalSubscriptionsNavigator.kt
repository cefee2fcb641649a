/*
 * Navigation from the subscriptions screen to the add and edit screens.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation

internal interface LocalSubscriptionsNavigator {

    fun pushAddScreen(documentTypeCode: String)

    fun pushEditScreen(documentTypeCode: String, subscriptionId: Long)
}
