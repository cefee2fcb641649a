/*
 * Serializable preset for payment scheme fields, with read-only and additional transaction field
 * lists plus an amount that may be null.
 */
package com.zalsavel.legacy.domain.model.payments.scheme

import com.zalsavel.legacy.domain.model.history.TransactionField
import com.zalsavel.legacy.model.app.Money
import java.io.Serializable

class PaymentSchemeFieldsPresetData(
        val readOnlyData: List<TransactionField>,
        val additionalData: List<TransactionField>,
        val amount: Money?
) : Serializable
