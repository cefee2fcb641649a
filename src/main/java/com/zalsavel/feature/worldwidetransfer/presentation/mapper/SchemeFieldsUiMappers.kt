/*
 * Turns domain scheme fields into UI fields for the transfer form. toUiEntity picks a mapper by
 * the field's runtime type, and sends decimal fields to toAmountUiEntity, which gives the two
 * amount fields a currency.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.mappers.toUiEntity
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.resources.ResourceReader

/**
 * Branches are tried top to bottom, and ignoreDefaultDropDownValue reaches only dropdowns. Any
 * field type without a branch maps to null, so the caller gets no UI entity for it. This also
 * holds for a type caught by no listed check.
 */
internal fun PaymentSchemeField.toUiEntity(
    resourceReader: ResourceReader,
    amountCurrencies: Pair<Money.Currency, Money.Currency>,
    ignoreDefaultDropDownValue: Boolean
): SchemeFieldUiEntity? = when (this) {
    is PaymentSchemeField.GroupHeader ->
        this.toUiEntity()
    is PaymentSchemeField.Sendable.InvoicesProvider ->
        this.toUiEntity(resourceReader.getString(R.string.worldwide_transfers_provider_description))
    is PaymentSchemeField.Sendable.Refreshable.Text.Decimal ->
        toAmountUiEntity(amountCurrencies)
    is PaymentSchemeField.Sendable.Refreshable.Text.Phone ->
        this.toUiEntity(resourceReader)
    is PaymentSchemeField.Sendable.Refreshable.Text.Common ->
        this.toUiEntity()
    is PaymentSchemeField.Sendable.Refreshable.Checkbox ->
        this.toUiEntity()
    is PaymentSchemeField.Sendable.Refreshable.Dropdown ->
        this.toUiEntity(ignoreDefaultDropDownValue)
    else -> null
}


private fun PaymentSchemeField.Sendable.Refreshable.Text.Decimal.toAmountUiEntity(
    amountCurrencies: Pair<Money.Currency, Money.Currency>
): SchemeFieldUiEntity = with(this) {
    // The first component goes to the sender amount and the second to the destination amount. For
    // Pair(a, b), a field with code wu_dest_sum gets currency b, and one with sender_account_sum
    // gets a.
    val (senderAmountCurrency, beneficiaryAmountCurrency) = amountCurrencies
    val isSenderCurrency = params.code == SENDER_AMOUNT_FIELD_CODE
    val isBeneficiaryCurrency = params.code == DESTINATION_AMOUNT_FIELD_CODE
    if (isSenderCurrency || isBeneficiaryCurrency){
        SchemeFieldUiEntity.Sendable.Refreshable.Amount.Common(
            params = params.toUiEntity(),
            defaultValue = MoneyUtils.fetchAmount(defaultValue ?: "0.00"),
            currentValue = MoneyUtils.fetchAmount(currentValue),
            minValue = minValue?.toLong(),
            maxValue = maxValue?.toLong(),
            currency = (if (isSenderCurrency) senderAmountCurrency else beneficiaryAmountCurrency),
            isRefreshOnChangeNeeded = isRefreshOnChangeNeeded,
        )
    } else {
        // A decimal field with any other code goes to the generic toUiEntity from the shared
        // scheme mappers instead of becoming an amount field.
        this@with.toUiEntity()
    }
}
