/*
 * Declares opening card renaming for one bank product id.
 */
package com.zalsavel.app.card

interface CardRenameNavigator {
    fun pushCardRenameScreen(bankProductId: String)
}
