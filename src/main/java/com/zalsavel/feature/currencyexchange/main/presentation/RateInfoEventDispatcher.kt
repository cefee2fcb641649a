/*
 * Turns a primary rate and its alternatives into one ShowCurrencyRateInfo event offered to the
 * view model's events queue, converting each rate against the focused amount's currency and the
 * primary's rate.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

import com.zalsavel.feature.currencyexchange.main.domain.entity.RateInfo
import com.zalsavel.feature.currencyexchange.main.presentation.mapper.toUiEntity

/**
 * Offers [CurrencyExchangeEvent.ShowCurrencyRateInfo] into view model events queue.
 */
internal class RateInfoEventDispatcher(private val model: CurrencyExchangeViewModel) : ((Pair<RateInfo?, List<RateInfo>>) -> Unit) {

    override fun invoke(event: Pair<RateInfo?, List<RateInfo>>) {
        val (primary, alts) = event

        // With a null primary nothing is offered, even when alternatives are present.
        primary?.let { primaryNotNull ->
            val primaryEntity = primaryNotNull.toUiEntity(
                model.currentState().focusedAmount.currency,
                primaryNotNull.rate.rate,
                model.resourceReader
            )

            val altEntities = alts
                .map {
                    // Alternatives use the primary's rate as their base, not their own, and the
                    // current state is read again for each one.
                    it.toUiEntity(
                        model.currentState().focusedAmount.currency,
                        primaryNotNull.rate.rate,
                        model.resourceReader
                    )
                }
            val ev = CurrencyExchangeEvent.ShowCurrencyRateInfo(primaryEntity, altEntities)

            model.eventsQueue.offer(ev)

        }
    }
}
