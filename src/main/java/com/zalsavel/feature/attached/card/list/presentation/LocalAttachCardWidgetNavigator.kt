/*
 * Navigation actions that the attached-card list widget can trigger.
 */
package com.zalsavel.feature.attached.card.list.presentation

interface LocalAttachCardWidgetNavigator {

    fun pushAddScreen()

    fun pushTransferScreen(cardId: String)

    fun pushCardDetailsScreen(cardId: String)
}
