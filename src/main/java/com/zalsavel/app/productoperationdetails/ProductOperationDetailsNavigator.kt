/*
 * Declares opening an operation's details; category change and success snackbar stay off unless
 * requested.
 */
package com.zalsavel.app.productoperationdetails

interface ProductOperationDetailsNavigator {

    fun push(
        operationId: String,
        productId: String,
        changeCategoryRootSingleProductId: String? = null,
        canChangeCategory: Boolean = false,
        showSuccessSnackbar: Boolean = false
    )
}
