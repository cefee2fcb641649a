/*
 * Declares a single push call for the change-category screen; rootSingleProductId is nullable
 * while the other ids are required.
 */
package com.zalsavel.app.history

interface HistoryChangeCategoryNavigator {

    fun push(
        rootSingleProductId: String?,
        transactionId: String,
        productId: String,
    )

}
