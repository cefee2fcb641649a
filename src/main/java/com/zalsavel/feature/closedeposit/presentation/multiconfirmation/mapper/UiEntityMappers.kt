/*
 * Converts domain closing data and legacy multi-deposit models into the presentation entities used
 * by the close-deposit screens.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation.mapper

import com.zalsavel.domain.entity.deposit.DepositClosingInformation
import com.zalsavel.feature.closedeposit.presentation.multiconfirmation.entity.DepositClosingItemUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit

/**
 * Fails with IllegalArgumentException when the destination account is null, so a Main item without
 * one never reaches the UI entity.
 */
fun DepositClosingInformation.Main.toUiEntity(): DepositClosingItemUiEntity {
    return DepositClosingItemUiEntity(
        paymentAmount = this.paymentAmount,
        accountNumberToMoneyTransferAfterClosing = requireNotNull(this.accountNumberToMoneyTransferAfterClosing)
    )
}

/**
 * Balance becomes text through its toString, and the legacy currency passes through
 * fromLegacyCurrencyDomainMapper before reaching the MultiDeposit event params.
 */
fun MultiDeposit.toUiEntity(): CloseDepositSuccessEventParamsUiEntity {
    return CloseDepositSuccessEventParamsUiEntity.MultiDeposit(
        title = title,
        balance = balance.toString(),
        closingDate = closingDate,
        currency = currency.fromLegacyCurrencyDomainMapper()
    )
}
