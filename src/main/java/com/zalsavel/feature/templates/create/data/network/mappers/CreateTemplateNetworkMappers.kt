/*
 * Turns domain parameter objects into the request bodies the network layer posts. Template fields
 * are copied one to one. The autopayment mapping also gathers the six scheduling values into a
 * nested PlannedDataEntity.
 */
package com.zalsavel.feature.templates.create.data.network.mappers

import com.zalsavel.feature.templates.create.data.network.request.CreateProviderAutopaymentRequest
import com.zalsavel.feature.templates.create.data.network.request.CreateTemplateRequest
import com.zalsavel.feature.templates.create.data.network.request.PlannedDataEntity
import com.zalsavel.feature.templates.create.domain.model.CreateProviderAutopaymentParams
import com.zalsavel.feature.templates.create.domain.model.CreateTemplateParams

internal fun CreateTemplateParams.toNetworkRequest() = CreateTemplateRequest(
    templateName = templateName,
    source = source,
    amount = amount,
    currency = currency,
    serviceId = serviceId,
    fields = fields
)

/**
 * Besides the direct copies, type, startDate, endDate, monthDay, weekDay and repetitionCount are
 * moved under plannedData. No value is checked or converted on the way.
 */
internal fun CreateProviderAutopaymentParams.toNetworkRequest() = CreateProviderAutopaymentRequest(
    autopaymentName = autopaymentName,
    source = source,
    amount = amount,
    currency = currency,
    commissionAmount = commissionAmount,
    serviceId = serviceId,
    fields = fields,
    plannedData = PlannedDataEntity(
        type = type,
        startDate = startDate,
        endDate = endDate,
        monthDay = monthDay,
        weekDay = weekDay,
        repetitionCount = repetitionCount
    )
)
