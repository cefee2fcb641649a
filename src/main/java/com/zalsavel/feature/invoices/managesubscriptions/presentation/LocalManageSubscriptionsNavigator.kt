/*
 * Gives the subscription screen its one navigation action: going back.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

interface LocalManageSubscriptionsNavigator {
    fun pop()
}
