/*
 * Names where a money operation result screen navigates back to.
 */
package com.zalsavel.app.moneyoperations

import androidx.annotation.Keep

@Keep
enum class MoneyOperationResultBackNavigation {
    PAYMENTS,
    PRODUCTS,
}
