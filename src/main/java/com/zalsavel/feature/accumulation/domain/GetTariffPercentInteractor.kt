package com.zalsavel.feature.accumulation.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.accumulation.TariffPercent
import com.zalsavel.legacy.domain.model.accumulation.TariffPercents
import com.zalsavel.legacy.domain.model.accumulation.TariffPeriod
import com.zalsavel.legacy.model.app.bankproduct.accumulation.AccumulationTariffPercent
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject

class GetTariffPercentInteractor @Inject constructor(
    private val repository: AccumulationRepository,
    private val scheduler: ThreadScheduler,
    private val reader: ResourceReader,
) {
    /**
     * A Content state whose tariff list is empty is turned into None, so callers need not render
     * an empty table.
     */
    operator fun invoke(productCode: String): Observable<LcenState<Pair<List<AccumulationTariffPercent>, String>>> {
        return repository
            .getTariffPercents(productCode)
            .map { it.toTariffPercentPair() }
            .toLcenEventObservable { lcenState ->
                if (lcenState is LcenState.Content && lcenState.value.first.isNullOrEmpty()) {
                    LcenState.None
                } else {
                    lcenState
                }
            }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Converts the result into a pair of displayed tariff percents and the table description
     */
    private fun TariffPercents.toTariffPercentPair() =
        buildTariffPercents(this.tariffPercentList) to this.tableDescription

    /**
     * Make list with actual amounts field and percent
     * If only one tariff percent, format with empty period
     * If the first two periods are zero, show nothing
     * if the first period is zero, make it "до ..." with the next period
     * others formatting with "от ..."
     */
    private fun buildTariffPercents(list: List<TariffPercent>): List<AccumulationTariffPercent> {
        return when {
            // A single tariff has no period range, so its amount is left blank and only the
            // percent is shown.
            list.size == 1 -> listOf(
                AccumulationTariffPercent(
                    amount = "",
                    percent = list[0].maxInterestRate.formatPercent()
                )
            )
            // This is checked before the mapping below, which would otherwise use a zero second
            // period as the upper bound.
            list.hasLeadingZeroPeriods() -> emptyList()
            list.isEmpty() -> emptyList()
            else -> list.mapIndexed { i, tp ->
                if (i == 0 && tp.period.value == 0) {
                    formatTariffPercent(list[1].period, tp.maxInterestRate, Lexeme.TO)
                } else {
                    formatTariffPercent(tp.period, tp.maxInterestRate, Lexeme.FROM)
                }
            }
        }
    }

    private fun formatTariffPercent(period: TariffPeriod, percent: Float, lexeme: Lexeme,): AccumulationTariffPercent {
        // Throwing inside the map operator turns a period without a value or dimension into an
        // error on the stream.
        if (period.value == null || period.dimension == null) {
            throw IllegalArgumentException("Period value and dimension must not be null")
        }

        val amount = getPeriodText(
            reader,
            period.value!!,
            period.dimension!!,
            lexeme
        )
        val percentString = percent.formatPercent()
        return AccumulationTariffPercent(
            amount = amount,
            percent = percentString
        )
    }

    /**
     * Needs at least two entries, so a single zero period is not treated as leading zeros.
     */
    private fun List<TariffPercent>.hasLeadingZeroPeriods(): Boolean {
        return size >= 2 && get(0).period.value == 0 && get(1).period.value == 0
    }
}
