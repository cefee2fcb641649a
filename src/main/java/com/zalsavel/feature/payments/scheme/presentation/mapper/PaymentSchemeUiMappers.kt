/*
 * Two-way mappers between payment scheme domain entities and their UI counterparts, covering the
 * scheme, preset field values, provider, group and detailed operation entries. Each pair copies
 * values field by field, mapping nested fields and groups element by element. This lets a scheme
 * shown on screen be turned back into the domain form later. Only the domain-to-UI direction of
 * the scheme needs a ResourceReader, which is passed down to each field.
 */
package com.zalsavel.feature.payments.scheme.presentation.mapper

import com.zalsavel.domain.entity.payments.Group
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry
import com.zalsavel.feature.payments.scheme.presentation.entity.GroupUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.ProviderUiEntity
import com.zalsavel.domain.entity.payments.Provider
import com.zalsavel.library.resources.ResourceReader

/**
 * Only the fields receive the resourceReader for their mapping. Groups and provider map without
 * it, and a null provider stays null.
 */
internal fun PaymentScheme.toUiEntity(resourceReader: ResourceReader): PaymentSchemeUiEntity =
    PaymentSchemeUiEntity(
        fields = fields.map { field -> field.toUiEntity(resourceReader) },
        groups = groups.map { group -> group.toUiEntity() },
        isLastStep = isLastStep,
        sessionId = sessionId,
        isServerValidationRequired = isServerValidationRequired,
        providerName = providerName,
        providerId = providerId,
        categoryId = categoryId,
        qrCodeRecognition = qrCodeRecognition,
        provider = provider?.toUiEntity(),
        isPlannable = isPlannable,
        isAggregatorScheme = isAggregatorScheme
    )

/**
 * Reverse of the mapping above. Fields and groups are mapped element by element, in the same
 * order, and no resourceReader is needed.
 */
internal fun PaymentSchemeUiEntity.toDomainEntity() =
    PaymentScheme(
        fields = fields.map { field -> field.toDomainEntity() },
        groups = groups.map { group -> group.toDomainEntity() },
        isLastStep = isLastStep,
        sessionId = sessionId,
        isServerValidationRequired = isServerValidationRequired,
        providerName = providerName,
        providerId = providerId,
        categoryId = categoryId,
        qrCodeRecognition = qrCodeRecognition,
        provider = provider?.toDomainEntity(),
        isPlannable = isPlannable,
        isAggregatorScheme = isAggregatorScheme
    )

/**
 * additionalData is assigned here without mapping, while the reverse mapper below maps each
 * additional entry. readOnlyData is mapped entry by entry in both directions.
 */
internal fun SchemeParams.PresetFieldValues.toUiEntity() =
    PaymentSchemeFieldsPresetValuesUiEntity(
        readOnlyEntries = readOnlyData.map { additionalEntry -> additionalEntry.toUiEntity() },
        additionalEntries = additionalData,
        amount = amount
    )

internal fun PaymentSchemeFieldsPresetValuesUiEntity.toDomainEntity() =
    SchemeParams.PresetFieldValues(
        readOnlyData = readOnlyEntries.map { additionalEntry -> additionalEntry.toDomainEntity() },
        additionalData = additionalEntries.map { additionalEntry -> additionalEntry.toDomainEntity() },
        amount = amount
    )


internal fun DetailedMoneyOperationEntry.toDomainEntity(): DetailedMoneyOperationEntry = this

internal fun DetailedMoneyOperationEntry.toUiEntity(): DetailedMoneyOperationEntry = this

/**
 * Only title, short title and logo URL are carried across, in both directions.
 */
internal fun ProviderUiEntity.toDomainEntity(): Provider =
    Provider(
        title = title,
        shortTitle = shortTitle,
        logoUrl = logoUrl
    )

internal fun Provider.toUiEntity(): ProviderUiEntity =
    ProviderUiEntity(
        title = title,
        shortTitle = shortTitle,
        logoUrl = logoUrl
    )

/**
 * Domain order is stored as sortOrder; the reverse mapper below puts it back into order.
 */
internal fun Group.toUiEntity(): GroupUiEntity =
    GroupUiEntity(
        id = id,
        name = name,
        sortOrder = order
    )

internal fun GroupUiEntity.toDomainEntity(): Group =
    Group(
        id = id,
        name = name,
        order = sortOrder
    )
