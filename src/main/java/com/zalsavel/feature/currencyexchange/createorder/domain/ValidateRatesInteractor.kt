package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.AmountConversionUiEntity
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject

class ValidateRatesInteractor @Inject constructor(
    private val scheduler: ThreadScheduler
) {

    private fun getWarningMessage(
        amountConversion: AmountConversionUiEntity,
        reader: ResourceReader
    ): String =
        when {
            // This check wins over the range check when both hold. The empty string means no
            // warning.
            amountConversion.isDesiredRateBetter() ->
                reader.getString(R.string.currency_exchange_create_order_rate_worse_than_current_warning)
            amountConversion.isRateOutOfRange() ->
                reader.getString(R.string.currency_exchange_create_order_rate_so_far_from_current_warning)
            else -> ""
        }

    fun invoke(
        reader: ResourceReader,
        amountConversion: AmountConversionUiEntity
    ): Single<String> =
        Single
            .fromCallable {
                // fromCallable defers the resource lookup until subscription, then runs it on the
                // computation scheduler.
                getWarningMessage(
                    amountConversion,
                    reader
                )
            }
            .scheduleComputationToUi(scheduler)
}
