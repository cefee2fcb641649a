/*
 * Maps a chosen destination product to the domain parameters for closing a deposit, and maps a
 * deposit to the success-event UI model. The destination's type decides the closing type and which
 * target field carries its id or code.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation.mapper

import com.zalsavel.feature.closedeposit.domain.entity.CloseDepositDestinationParams
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CloseDepositSuccessEventParamsUiEntity
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.EmptyAccumulation

/**
 * EmptyAccumulation gives WITH_OPEN_ACCUMULATION with its accumulationCode and no account number.
 * Any other product gives SIMPLE: a Card fills destinationVirtualCardNum and anything else fills
 * destinationAccNum with bankProductId.
 */
internal fun BankProduct.toDestinationCloseParamsDomainEntity(): CloseDepositDestinationParams {
    val isSimple = this !is EmptyAccumulation
    return CloseDepositDestinationParams(
        closingType = if (isSimple) DepositClosingType.SIMPLE
        else DepositClosingType.WITH_OPEN_ACCUMULATION,
        destinationAccNum = if (isSimple && this !is Card) bankProductId else null,
        destinationVirtualCardNum = if (this is Card) bankProductId else null,
        code = if (!isSimple) (this as EmptyAccumulation).accumulationCode else null
    )
}

/**
 * The legacy currency is converted to the domain money type for the MonoDeposit variant.
 */
internal fun Deposit.toUiEntity(): CloseDepositSuccessEventParamsUiEntity =
    CloseDepositSuccessEventParamsUiEntity.MonoDeposit(
        title = title,
        currency = currency.fromLegacyCurrencyDomainMapper()
    )
