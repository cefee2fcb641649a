/*
 * Turns the domain creation params into the body for the create-autopayment endpoint. It copies
 * the scalar fields one to one and nests the schedule built by createPlannedDataRequest.
 */
package com.zalsavel.feature.createproviderautopayment.data.network.mappers

import com.zalsavel.feature.createproviderautopayment.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.createproviderautopayment.domain.model.CreateProviderAutopaymentParams

fun CreateProviderAutopaymentParams.toNetworkRequest(): CreateProviderAutopaymentRequest {
    // An Unsupported schedule gives null here, and error then throws IllegalStateException.
    // Callers must reject that setting before mapping.
    val plannedDataRequest = regularAutopaymentSettings.createPlannedDataRequest()
        ?: error("empty regular autopayment params")

    return CreateProviderAutopaymentRequest(
        autopaymentName = autopaymentName,
        source = source,
        amount = amount,
        currency = currency,
        commissionAmount = commissionAmount,
        serviceId = serviceId,
        fields = fields,
        plannedData = plannedDataRequest
    )
}
