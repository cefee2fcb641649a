/*
 * Holds small one-way mappers into UI values. A dropdown option becomes a country, a scheme source
 * becomes a payment source with its bank product id and balance, and transfer parameters become a
 * titled commission.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.mapper

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferParameters
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * The option's value becomes the country code and its title the country name.
 */
fun SchemeFieldUiEntity.Sendable.Refreshable.Dropdown.Option.mapCountry() = Country(
    code = value,
    name = title
)

fun SchemeSource.toUiEntity() = PaymentSourceUiEntity(
    bankProductId = product.bankProductId,
    balance = product.balance
)

/**
 * With a commission, the title is the discount or the plain commission string, each holding the
 * formatted amount. With a null commission, ZERO_MONEY is paired with the stub text instead.
 */
fun WorldwideTransferParameters.toCommissionUiEntity(
    resourceReader: ResourceReader,
    hasDiscount: Boolean
) = commission?.let { commission ->
    val title = if (hasDiscount) resourceReader.getString(R.string.worldwide_transfers_discount_commission, commission.format())
    else resourceReader.getString(R.string.worldwide_transfers_commission, commission.format())
    PaymentCommission(commission, title)
} ?: PaymentCommission(ZERO_MONEY, resourceReader.getString(R.string.worldwide_transfers_commission_stub))

/**
 * Returns the same instance unchanged.
 */
fun PaymentCommission.toUiEntity() = this
