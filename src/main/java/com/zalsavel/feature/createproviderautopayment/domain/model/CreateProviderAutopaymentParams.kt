/*
 * Bundles what creating a provider autopayment needs: its name, source, amount with currency and
 * commission, the service id, the scheme's field values and the repeat settings.
 */
package com.zalsavel.feature.createproviderautopayment.domain.model

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class CreateProviderAutopaymentParams(
    val autopaymentName: String,
    val source: String,
    val amount: Double,
    val currency: String,
    val commissionAmount: Double,
    val serviceId: String,
    val fields: List<PaymentSchemeFieldData>,
    val regularAutopaymentSettings: RegularAutopaymentSettings
)
