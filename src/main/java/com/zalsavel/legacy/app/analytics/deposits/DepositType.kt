/*
 * Maps each deposit kind to the short code sent as deposit_type.
 */
package com.zalsavel.legacy.app.analytics.deposits

enum class DepositType(val type: String) {
    ROUBLE("rub"),
    MULTICURRENCY("multicur"),
    CURRENCY("cur")
}
