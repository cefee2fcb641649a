/*
 * Produces new confirmation states from date edits and turns an edited state into a change
 * request. Editing the issue date recomputes the selectable payment dates. getData reads the
 * selected dates and source only after hasChanges reports a difference from the baseline.
 */
package com.zalsavel.feature.offers.confirm.presentation

import com.zalsavel.feature.offers.details.domain.model.ChangesOffer
import com.zalsavel.feature.offers.details.presentation.OfferViewStateController
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.uicomponent.selector.currentItemId
import org.joda.time.DateTime

internal object OfferConfirmViewStateController {

	fun offerIssueDateUpdated(newIssueDate: DateTime, state: OfferConfirmViewState): OfferConfirmViewState {
		// Selectable payment dates are derived from the new issue date, so any earlier payment
		// selection is replaced rather than kept.
		val paymentDates = OfferViewStateController.calculatePaymentDate(newIssueDate)

		// The selected payment date moves to the last calculated date. If the calculation returns
		// no dates, the current moment is used and the selectable list stays empty.
		return state.copy(
			issueDateViewState = state.issueDateViewState.copy(selectedDate = newIssueDate),
			paymentDateViewState = state.paymentDateViewState.copy(
				selectedDate = paymentDates.lastOrNull() ?: DateTime.now(),
				selectableDates = paymentDates
			)
		)
	}

	/**
	 * Only the selected payment date changes, while selectable dates and the baseline stay as they
	 * are. hasChanges becomes true whenever this date differs from currentPaymentDate.
	 */
	fun offerConfirmPaymentDateUpdated(currentState: OfferConfirmViewState, dateTime: DateTime): OfferConfirmViewState =
		currentState.copy(paymentDateViewState = currentState.paymentDateViewState.copy(selectedDate = dateTime))

	/**
	 * Check if Offers should be updated
	 * @return **null** if nothing is changed
	 */
	fun getData(state: OfferConfirmViewState, offerId: String): ChangesOffer? {
		return if (state.hasChanges()) {
			// The source is matched by its id against the picker's current item. When none
			// matches, the source type and value both fall back to empty strings.
			val sources = state.sources
				.firstOrNull { it.id == state.pickerState.currentItemId }

			val sourceType = sources?.type?.name.orEmpty()
			// The request carries the source's sourceId field, not the id used for matching.
			val sourceId = sources?.sourceId.orEmpty()

			ChangesOffer(
				offerId = offerId,
				issueDate = state.issueDateViewState.selectedDate.asSimpleDate(),
				paymentDate = state.paymentDateViewState.selectedDate.asSimpleDate(),
				sourceValue = sourceId,
				sourceType = sourceType
			)
		} else {
			// Null signals that the selected dates and source all equal their baselines.
			null
		}
	}
}
