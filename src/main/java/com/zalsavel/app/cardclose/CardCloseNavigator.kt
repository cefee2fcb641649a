/*
 * Declares opening card closing for the given bank product id.
 */
package com.zalsavel.app.cardclose

interface CardCloseNavigator {
    fun pushCloseCardScreen(bankProductId: String)
}
