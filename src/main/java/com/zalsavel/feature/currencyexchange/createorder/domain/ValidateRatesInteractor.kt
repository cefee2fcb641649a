/*
 * Turns a comparison of the desired and current exchange rates into a warning text for the order
 * form. The two checks are extension functions on AmountConversionUiEntity. invoke evaluates them
 * inside fromCallable through scheduleComputationToUi and yields an empty string when neither
 * check holds.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject
import com.zalsavel.domain.entity.transfers.orDefault

class ValidateRatesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler
) {

    private fun getWarningMessage(
        amountConversion: AmountConversionUiEntity,
        reader: ResourceReader
    ): String =
        when {
            // The first matching branch wins, so when both checks hold only this warning is
            // returned.
            amountConversion.isDesiredRateBetter() ->
                reader.getString(R.string.currency_exchange_create_order_rate_worse_than_current_warning)
            amountConversion.isRateOutOfRange() ->
                reader.getString(R.string.currency_exchange_create_order_rate_so_far_from_current_warning)
            else -> ""
        }

    operator fun invoke(
        reader: ResourceReader,
        amountConversion: AmountConversionUiEntity
    ): Single<String> =
        Single
            .fromCallable {
                getWarningMessage(
                    amountConversion,
                    reader
                )
            }
            .scheduleComputationToUi(scheduler)
}

/**
 * The direction depends on the base currency: when the base is the source currency, a lower
 * desired rate returns true; otherwise a higher one does. No desired rate gives false.
 */
internal fun AmountConversionUiEntity.isDesiredRateBetter(): Boolean {
    val desiredRate = desiredRate?.rate ?: return false
    val initialRate = currentRate.orDefault().rate

    return when (currencyPair.baseCurrency) {
        currencyPair.sourceCurrency -> desiredRate < initialRate
        else -> desiredRate > initialRate
    }
}

/**
 * True when the desired rate differs from the current one by more than 10%, with exclusive bounds.
 * With a current rate of 100, a desired 110 gives a ratio of 1.1 and false, while 111 gives true.
 * Without a current rate the ratio is 1, so the result is false.
 */
internal fun AmountConversionUiEntity.isRateOutOfRange(): Boolean {
    val desiredRate = desiredRate ?: return false
    val currentRate = currentRate?.rate ?: desiredRate.rate

    val coef = desiredRate.rate / currentRate
    val moreThanInPercents = coef > 1.1 || coef < 0.9

    return moreThanInPercents
}
