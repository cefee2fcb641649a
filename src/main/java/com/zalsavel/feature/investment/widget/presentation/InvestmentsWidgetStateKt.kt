/*
 * Merges a newly reported InvestmentWidgetType into an InvestmentsWidgetState's list of widget
 * types. updateTypes copies the list and lets removeSameKindType drop the entry the new type
 * replaces. It then puts the new type at index 0, drops the entries filterCompatibleTypes rejects
 * next to that first entry, and sorts the rest with stateTypeComparator. filterCompatibleTypes and
 * isCompatibleWithFirst both read first(), so the new type must be at the front before filtering;
 * only the final sort moves it to its display position.
 */
package com.zalsavel.feature.investment.widget.presentation

import com.zalsavel.feature.investment.widget.domain.entity.InvestmentWidgetType

// Errors first, then waiting, "no dynamics", item lists and finally the disabled state.
private val stateTypeComparator: Comparator<InvestmentWidgetType> =
    compareByDescending<InvestmentWidgetType> { it is InvestmentWidgetType.InvestmentError }
        .thenByDescending { it is InvestmentWidgetType.InvestmentInsuranceError }
        .thenByDescending { it is InvestmentWidgetType.InvestmentUkError }
        .thenByDescending { it is InvestmentWidgetType.InvestmentBrokerError }
        .thenByDescending { it is InvestmentWidgetType.BrokerWaiting }
        .thenByDescending {
            // The three no-dynamics types share one rank, and sortedWith is stable, so among them
            // the order left by the filter stands. InvestmentLoading, InvestmentOpening and
            // InvestmentNotWaiting match no step here, so they compare equal on every key and sort
            // after InvestmentDisabled.
            it is InvestmentWidgetType.InvestmentNoDynamics ||
                it is InvestmentWidgetType.UkNoDynamics ||
                it is InvestmentWidgetType.BrokerNoDynamics
        }
        .thenByDescending { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems }
        .thenByDescending { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems }
        .thenByDescending { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems }
        .thenByDescending { it is InvestmentWidgetType.InvestmentDisabled }

/**
 * Returns a new state through copy with only widgetTypes changed; the receiver's list is not
 * modified. Example: with widgetTypes = [InvestmentUkItems] and newType = InvestmentBrokerError,
 * the result is [InvestmentBrokerError, InvestmentUkItems]. The InvestmentBrokerError branch of
 * filterCompatibleTypes keeps UK items, and the comparator puts errors first.
 */
fun InvestmentsWidgetState.updateTypes(newType: InvestmentWidgetType): InvestmentsWidgetState {
    val stateTypes = widgetTypes.toMutableList()
    // removeSameKindType returns the same list, so add can chain onto it. Inserting at 0 rather
    // than appending makes the new type the reference entry for the filter on the next line.
    stateTypes.removeSameKindType(newType).add(0, newType)
    // Filtering must run before sorting, because the comparator can move the new type away from
    // index 0. Example: with [InvestmentError, InvestmentUkItems], the InvestmentError branch
    // keeps only InvestmentError and insurance items, so the UK items are dropped.
    return copy(widgetTypes = stateTypes.filterCompatibleTypes().sortedWith(stateTypeComparator))
}

/**
 * Drops the entry the new type supersedes and returns the receiver. Item-list types are matched by
 * class alone, so a new list replaces an old one whatever their contents. Every other type goes
 * through remove(newType), which drops only the first element equal to newType; an instance of the
 * same class that is not equal stays, and so do later duplicates.
 */
private fun MutableList<InvestmentWidgetType>.removeSameKindType(
    newType: InvestmentWidgetType
): MutableList<InvestmentWidgetType> {
    // This when is a statement, so its branches need not be exhaustive; the else covers every type
    // that is not an item list.
    when (newType) {
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems -> {
            // firstOrNull finds at most one match, and ?.let turns an absent match into a no-op.
            firstOrNull { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems }
                ?.let { remove(it) }
        }
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems -> {
            firstOrNull { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems }
                ?.let { remove(it) }
        }
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems -> {
            firstOrNull { it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems }
                ?.let { remove(it) }
        }
        else -> remove(newType)
    }
    // Returning the receiver means the caller keeps working on its own mutable copy.
    return this
}

// Keeps only the types that may be shown together with the first (newest) type.
private fun List<InvestmentWidgetType>.filterCompatibleTypes(): List<InvestmentWidgetType> = filter {
    // first() is read on each lambda call, but an empty list is safe because filter never calls
    // the lambda. The when has no else branch, so a new InvestmentWidgetType subtype will not
    // compile until it gets a branch here. Under InvestmentInsuranceError, UK and broker errors
    // exclude each other: with [InvestmentInsuranceError, InvestmentUkError,
    // InvestmentBrokerError], both none checks fail and only the insurance error remains.
    when (first()) {
        is InvestmentWidgetType.InvestmentError ->
            it is InvestmentWidgetType.InvestmentError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.InvestmentBrokerError ->
            it is InvestmentWidgetType.InvestmentBrokerError ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.InvestmentUkError ->
            it is InvestmentWidgetType.InvestmentUkError ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                it is InvestmentWidgetType.BrokerWaiting ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.InvestmentInsuranceError ->
            it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                (it is InvestmentWidgetType.InvestmentUkError &&
                    none { other -> other is InvestmentWidgetType.InvestmentBrokerError }) ||
                (it is InvestmentWidgetType.InvestmentBrokerError &&
                    none { other -> other is InvestmentWidgetType.InvestmentUkError }) ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                it is InvestmentWidgetType.BrokerWaiting
        is InvestmentWidgetType.InvestmentItemsWidgetType -> isCompatibleWithFirst(it)
        is InvestmentWidgetType.BrokerWaiting ->
            it is InvestmentWidgetType.InvestmentUkError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                it is InvestmentWidgetType.BrokerWaiting ||
                it is InvestmentWidgetType.InvestmentNoDynamics ||
                it is InvestmentWidgetType.BrokerNoDynamics ||
                it is InvestmentWidgetType.UkNoDynamics ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.InvestmentNoDynamics ->
            it is InvestmentWidgetType.InvestmentNoDynamics ||
                it is InvestmentWidgetType.BrokerWaiting ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.BrokerNoDynamics ->
            it is InvestmentWidgetType.BrokerNoDynamics ||
                it is InvestmentWidgetType.BrokerWaiting ||
                it is InvestmentWidgetType.InvestmentUkError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.UkNoDynamics ->
            it is InvestmentWidgetType.InvestmentBrokerError ||
                it is InvestmentWidgetType.BrokerWaiting ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                it is InvestmentWidgetType.UkNoDynamics ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
        is InvestmentWidgetType.InvestmentLoading -> it is InvestmentWidgetType.InvestmentLoading
        is InvestmentWidgetType.InvestmentDisabled -> it is InvestmentWidgetType.InvestmentDisabled
        is InvestmentWidgetType.InvestmentOpening, is InvestmentWidgetType.InvestmentNotWaiting ->
            it !is InvestmentWidgetType.InvestmentOpening &&
                it !is InvestmentWidgetType.InvestmentNotWaiting &&
                it !is InvestmentWidgetType.InvestmentLoading ||
                it is InvestmentWidgetType.InvestmentInsuranceError ||
                it is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems
    }
}

/**
 * Decides whether one candidate element, named newType here, may stay next to an item-list first
 * entry. filterCompatibleTypes calls it only in that case, so the else branch is not reached from
 * there. Every item branch keeps all three item-list kinds. The insurance branch repeats the
 * UK/broker error exclusion: [InvestmentInsuranceItems, InvestmentUkError] keeps both, but adding
 * an InvestmentBrokerError drops both errors.
 */
private fun List<InvestmentWidgetType>.isCompatibleWithFirst(newType: InvestmentWidgetType): Boolean =
    when (first()) {
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ->
            newType is InvestmentWidgetType.InvestmentUkError ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                newType is InvestmentWidgetType.BrokerWaiting ||
                newType is InvestmentWidgetType.UkNoDynamics ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems ||
                newType is InvestmentWidgetType.InvestmentInsuranceError
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ->
            newType is InvestmentWidgetType.InvestmentBrokerError ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                newType is InvestmentWidgetType.BrokerWaiting ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                newType is InvestmentWidgetType.BrokerNoDynamics ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems ||
                newType is InvestmentWidgetType.InvestmentInsuranceError
        is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems ->
            newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentInsuranceItems ||
                newType is InvestmentWidgetType.InvestmentError ||
                (newType is InvestmentWidgetType.InvestmentUkError &&
                    none { other -> other is InvestmentWidgetType.InvestmentBrokerError }) ||
                (newType is InvestmentWidgetType.InvestmentBrokerError &&
                    none { other -> other is InvestmentWidgetType.InvestmentUkError }) ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentUkItems ||
                newType is InvestmentWidgetType.UkNoDynamics ||
                newType is InvestmentWidgetType.BrokerWaiting ||
                newType is InvestmentWidgetType.InvestmentItemsWidgetType.InvestmentBrokerItems ||
                newType is InvestmentWidgetType.BrokerNoDynamics ||
                newType is InvestmentWidgetType.InvestmentNoDynamics
        else -> false
    }
