/*
 * Declares one push call that takes a transaction id and a product id.
 */
package com.zalsavel.app.card.transactions.changecategory

interface CardTransactionChangeCategoryNavigator {
    fun push(cardTransactionId: String, productId: String)
}
