/*
 * Opens spend bonuses for a product and needs both bankProductId and cardId.
 */
package com.zalsavel.app.spendbonuses

interface SpendBonusesNavigator {
    fun pushSpendBonusesScreen(bankProductId: String, cardId: String)
}
