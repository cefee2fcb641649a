/*
 * Serializable minimal payment: an amount, its currency and its date.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime
import java.io.Serializable

data class MinimalPayment(
    val amount: Long,
    val currency: Currency,
    val date: DateTime
) : Serializable
