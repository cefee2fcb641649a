/*
 * Converts between the scheme handler's UI state and the transfer domain. One function builds
 * transfer-creation params from filled-in content, and the other wraps a domain scheme into new
 * content.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.presentation.scheme.mappers.toDomainEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.feature.worldwidetransfer.domain.entity.CreateTransferParams
import com.zalsavel.library.resources.ResourceReader

internal fun SchemeContentUiEntity.toCreateTransferParamsDomainEntity(): CreateTransferParams? {
    val sourceInfo = this.selectedSource
    val serviceId = this.scheme.provider.serviceId
    val senderAmount = this.amountField

    // All three must be present. Without the amount field, the selected source or the service id,
    // no params are built and null is returned. A missing session id is replaced instead of
    // blocking creation.
    return if (senderAmount != null && sourceInfo != null && serviceId != null) {
        CreateTransferParams(
            serviceId = serviceId,
            source = sourceInfo,
            sessionId = this.scheme.sessionId ?: "",
            amount = Money(
                amount = senderAmount.currentValue,
                currency = senderAmount.currency,
            ),
            fields = this.scheme.fields.map { it.toDomainEntity() },
            commission = this.commission?.amount,
            conditionsLink = this.scheme.providerInfo.quotationLink
        )
    } else {
        null
    }
}


/**
 * Only scheme is passed, so every other SchemeContentUiEntity property takes its constructor
 * default. resetDefaultCountrySelection runs on the mapped UI scheme before it is wrapped.
 */
internal fun WorldwideTransferScheme.toSchemeHandlerState(resourceReader: ResourceReader) =
    SchemeContentUiEntity(
        scheme = this
            .toUiEntity(resourceReader)
            .resetDefaultCountrySelection()
    )
