/*
 * Payment filters form two separate families: by type (all, executed, future) and by period (all,
 * current year, or an explicit start and end date).
 */
package com.zalsavel.feature.credit.domain.model

import org.joda.time.DateTime

sealed class PaymentFilter {

    sealed class Type : PaymentFilter() {
        object All : Type()
        object Executed : Type()
        object Future : Type()
    }

    sealed class Period : PaymentFilter() {
        object All : Period()
        object CurrentYear : Period()
        data class Dates(
                val dateStart: DateTime,
                val dateEnd: DateTime
        ) : Period()
    }
}
