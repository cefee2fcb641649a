/*
 * Groups offered cards into a debit list and a credit list.
 */
package com.zalsavel.entity.showcase

data class AvailableCards(
    val debitCards: List<AvailableCard>,
    val creditCards: List<AvailableCard>,
)
