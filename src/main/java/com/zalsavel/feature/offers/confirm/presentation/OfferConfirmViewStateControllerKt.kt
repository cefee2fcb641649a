/*
 * Extension helpers that compare an offer confirmation state's baseline values with the user's
 * current selections and expose the picker's selected source.
 */
@file:JvmName("OfferConfirmViewStateControllerKt")

package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.isContent

/**
 * True if any of the three comparisons differs. Joda DateTime equality also compares chronology
 * and zone, so the same instant in another zone counts as changed.
 */
internal fun OfferConfirmViewState.hasChanges(): Boolean = isPaymentDateChanged() || isIssueDateChanged() || isSourceChanged()

private fun OfferConfirmViewState.isPaymentDateChanged(): Boolean = currentPaymentDate != paymentDateViewState.selectedDate

private fun OfferConfirmViewState.isIssueDateChanged(): Boolean = currentIssueDate != issueDateViewState.selectedDate

/**
 * A null picker item never equals currentSourceId, so having no selection counts as a change.
 */
private fun OfferConfirmViewState.isSourceChanged(): Boolean = currentSourceId != pickerState.currentItemId

internal fun OfferConfirmViewState.isContentSource() = pickerState.isContent()

/**
 * Returns an empty string when the picker has no current item.
 */
internal fun OfferConfirmViewState.selectedSourceId(): String {
	return pickerState.currentItemId.orEmpty()
}
