/*
 * Declares the navigation actions for attached card details. Each action takes an operation id or
 * a card id.
 */
package com.zalsavel.feature.attached.card.details.presentation

interface LocalAttachedCardNavigator {
    fun pushOperationDetails(operationId: String)
    fun pushRefillCardToCard(cardId: String)
    fun pushShowUsefulClick(cardId: String)
    fun pushTransferCardToCard(cardId: String)
}
