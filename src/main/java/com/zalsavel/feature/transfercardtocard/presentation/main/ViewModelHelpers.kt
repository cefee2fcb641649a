/*
 * Builds display text and selection checks for the card-to-card transfer view model.
 * createCommissionMessage joins amount, commission and beneficiary into three newline-separated
 * lines, and the other helpers produce a Samsung Pay operation label and test which product picker
 * item is current.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId

fun createCommissionMessage(
    amount: Money,
    commission: Money,
    beneficiaryName: String?,
    resourceReader: ResourceReader
): String {
    val amountString =
        resourceReader.getString(R.string.transfers_card_to_card_amount_value, amount.format(withCurrency = true))
    // A zero commission shows the commission-free string instead of a formatted amount.
    val commissionString = if (commission.amount == 0.toLong()) {
        resourceReader.getString(R.string.commission_free)
    } else {
        resourceReader.getString(
            R.string.transfers_card_to_card_commission_value,
            commission.format(withCurrency = true)
        )
    }
    // The beneficiary line is built only for a non-empty name; otherwise the message ends with the
    // trailing newline and an empty third line.
    val beneficiaryNameString =
        resourceReader.getString(R.string.transfers_card_to_card_beneficiary_name, beneficiaryName.orEmpty())
            .takeIf { !beneficiaryName.isNullOrEmpty() }
    return "$amountString\n$commissionString\n${beneficiaryNameString ?: ""}"
}

/**
 * A null card yields an empty label.
 */
fun Card?.formatSamsungPayOperationName() =
    this?.let { "${it.paymentSystem} ${it.cardNumberPart}" } ?: ""

/**
 * The wallet checks compare the picker's current item id with fixed item ids.
 */
fun ProductPickerViewState.googlePaySelected() =
    this.currentItemId == "google_pay_item"

fun ProductPickerViewState.samsungPaySelected() =
    this.currentItemId == "samsung_pay_item"
