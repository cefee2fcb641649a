/*
 * Wraps a loyalty refresh as a no-argument action that calls ViewStateProcessor.getLoyalty with
 * the stored model, code and error callback.
 */
package com.zalsavel.feature.spendbonuses.presentation

internal class LoyaltyUpdateAction(
    private val model: SpendBonusesViewModel,
    private val loyaltyCode: String,
    private val onError: (Throwable) -> Unit
) : () -> Unit {

    override fun invoke() {
        return SpendBonusesViewModel.ViewStateProcessor.getLoyalty(model, loyaltyCode, onError)
    }
}
