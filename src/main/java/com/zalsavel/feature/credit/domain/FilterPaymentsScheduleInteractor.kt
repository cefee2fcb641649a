/*
 * Narrows a payments schedule by applying each filter of the set in turn to the result of the
 * previous one. It runs on the computation scheduler and delivers the result on the UI scheduler.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.feature.credit.domain.model.PaymentFilter
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.Interval
import javax.inject.Inject

internal class FilterPaymentsScheduleInteractor @Inject constructor(
  private val threadScheduler: ThreadScheduler
) {

  operator fun invoke(
    paymentsSchedule: PaymentsSchedule,
    filters: Set<PaymentFilter>
  ): Single<PaymentsSchedule> =
    Single.fromCallable {
      // With an empty filter set the input schedule is returned as is.
      var current = paymentsSchedule

      // Filters compose, so Executed plus Future together clear both lists, while CurrentYear plus
      // Dates keeps this year's payments inside the range.
      filters.forEach { filter ->
        current = applyFilter(current, filter)
      }

      current
    }
      .scheduleComputationToUi(threadScheduler)

  /**
   * Each branch returns a copy; CurrentYear reads DateTime.now() in the default zone, and any
   * filter type not matched falls to else and leaves the schedule unchanged.
   */
  private fun applyFilter(paymentsSchedule: PaymentsSchedule, filter: PaymentFilter): PaymentsSchedule =
    when (filter) {

      is PaymentFilter.Type.Executed -> paymentsSchedule.copy(
        years = paymentsSchedule.years.map { paymentYears ->
          paymentYears.copy(
            futurePayments = emptyList()
          )
        }
      )

      is PaymentFilter.Type.Future -> paymentsSchedule.copy(
        years = paymentsSchedule.years.map { paymentYears ->
          paymentYears.copy(
            executedPayments = emptyList()
          )
        }
      )

      is PaymentFilter.Period.CurrentYear -> paymentsSchedule.copy(
        years = paymentsSchedule.years.filter { paymentYear ->
          paymentYear.year == DateTime.now().year
        }
      )

      is PaymentFilter.Period.Dates -> {
        // The start is moved to midnight but the end is kept as given; Joda intervals exclude the
        // end, so a payment at exactly dateEnd is dropped. An end before the start makes Interval
        // throw, which fromCallable turns into an error of the Single.
        val interval = Interval(filter.dateStart.withTimeAtStartOfDay(), filter.dateEnd)

        // Years are kept even when both of their lists end up empty.
        paymentsSchedule.copy(
          years = paymentsSchedule.years.map { paymentYear ->
            paymentYear.copy(
              executedPayments = paymentYear.executedPayments.filter { percentSchedule ->
                interval.contains(percentSchedule.date)
              },
              futurePayments = paymentYear.futurePayments.filter { percentSchedule ->
                interval.contains(percentSchedule.date)
              }
            )
          }
        )
      }

      else -> paymentsSchedule

    }

}
