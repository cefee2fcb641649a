/*
 * Converts each kind of transfer-by-phone parameters into the request body its endpoint expects.
 * Each mapper reads the params' fields, turns the phone into digits with extractPhoneDigits and
 * turns money into a Double. The classic variant is picked by passing either a Card or a
 * BaseAccount, and the SBP variant takes the session and commission payload from its caller. The
 * functions keep no state of their own.
 */
package com.zalsavel.feature.transferbyphone.data.network.entity

import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.entity.sbp.TransferSbp
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.legacy.data.network.api.request.transfers.repeat.TransferRepeatRequest
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.extractPhoneDigits

/**
 * Repeats an earlier transfer identified by idDigital and templateId; the source id becomes the
 * payer and no beneficiary name is sent.
 */
internal fun TransferByPhoneParams.RepeatTransferParams.toNetworkEntity() =
    TransferRepeatRequest(
        idDigital = idDigital,
        payer = source.sourceId,
        amount = amount.toDouble(),
        currency = amount.currency,
        comment = comment,
        beneficiaryName = null,
        templateId = templateId
    )

internal fun TransferByPhoneParams.ClassicTransferParams.toNetworkEntity(
    card: Card
): TransferByPhoneFromCardRequest {
    val phoneNumber = phone.extractPhoneDigits()
    return TransferByPhoneFromCardRequest(
        payerVirtualCardNum = card.bankProductId,
        amount = MoneyUtils.longMoneyToDouble(amount.amount),
        currency = amount.currency,
        beneficiaryPhoneNumber = phoneNumber.addForeignLeadingSymbol(),
        comment = comment,
        templateId = templateId
    )
}

/**
 * Account variant: unlike the card one, it takes the currency from the account itself, not from
 * the requested amount.
 */
internal fun TransferByPhoneParams.ClassicTransferParams.toNetworkEntity(
    account: BaseAccount
): TransferByPhoneFromAccountRequest {
    val phoneNumber = phone.extractPhoneDigits()
    return TransferByPhoneFromAccountRequest(
        payerAccountNum = account.bankProductId,
        amount = MoneyUtils.longMoneyToDouble(amount.amount),
        currency = account.currency,
        beneficiaryPhoneNumber = phoneNumber.addForeignLeadingSymbol(),
        comment = comment,
        templateId = templateId
    )
}

/**
 * Unlike the classic and SBP mappers, the phone is sent as bare digits without
 * addForeignLeadingSymbol, and the currency is sent as its code string.
 */
internal fun TransferByPhoneParams.SendToFriendTransferParams.toNetworkEntity() =
    SendToFriendTransferRequest(
        source = SendToFriendTransferSource(source = source.sourceId),
        destination = SendToFriendTransferDestination(destination = phone.extractPhoneDigits()),
        comment = comment,
        amount = amount.toDouble(),
        currency = amount.currency.code,
        templateId = templateId
    )

internal fun TransferByPhoneParams.SbpTransferParams.toNetworkEntity(
    session: String?,
    sbpCommissionPayload: String?
): TransferSbp.PhoneRequest {
    // Cards are wrapped directly as CARD using their bankProductId; any other source uses its own
    // toNetworkEntity conversion.
    val productValue = if (source is Card) {
        ProductValueNetworkEntity(
            type = ProductTypeNetworkEntity.CARD,
            value = source.bankProductId
        )
    } else {
        source.toNetworkEntity()
    }
    // The same product value goes into exactly one payer field: a card with bankProductId "X"
    // gives payerVirtualCardNum "X" and payerAccountNum null, while any other source gives the
    // reverse.
    val (cardUuid, account) = if (source is Card) {
        productValue.value to null
    } else {
        null to productValue.value
    }
    // A null or empty comment is sent as null, while a comment such as "hi" passes through
    // unchanged.
    return TransferSbp.PhoneRequest(
        source = productValue,
        amount = amount.toDouble(),
        currency = amount.currency,
        beneficiaryPhoneNumber = phone.extractPhoneDigits().addForeignLeadingSymbol(),
        beneficiaryName = clientName,
        beneficiaryMemberId = bank.id,
        comment = if (!comment.isNullOrEmpty()) comment else null,
        session = session,
        commissionPayload = sbpCommissionPayload,
        payerVirtualCardNum = cardUuid,
        payerAccountNum = account,
        templateId = templateId
    )
}
