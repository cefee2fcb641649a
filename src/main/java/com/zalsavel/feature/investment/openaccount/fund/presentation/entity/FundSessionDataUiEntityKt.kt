/*
 * Maps the parcelable UI session entity to the domain FundSessionData, copying each field by name.
 * JvmName sets the Java facade class name.
 */
@file:JvmName("FundSessionDataUiEntityKt")

package com.zalsavel.feature.investment.openaccount.fund.presentation.entity

import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData

/**
 * Internal to the module. Values pass through unchanged, nulls and the zero payerAmount included.
 */
internal fun FundSessionDataUiEntity.toDomain() = FundSessionData(
    productId = productId,
    strategyName = strategyName,
    email = email,
    imageCode = imageCode,
    rulesConfirmation = rulesConfirmation,
    serviceInfo = serviceInfo,
    minInvestAmount = minInvestAmount,
    payerAmount = payerAmount,
    currencyCode = currencyCode,
    accNum = accNum,
    virtualCardNum = virtualCardNum
)
