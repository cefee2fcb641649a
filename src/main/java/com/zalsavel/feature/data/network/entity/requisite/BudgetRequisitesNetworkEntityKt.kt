package com.zalsavel.feature.data.network.entity.requisite

import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.domain.entity.transfers.requisitestransfer.TaxPeriod
import com.zalsavel.library.date.asStampDateTimeOrNull

/**
 * Parses a tax period either as a date, as a dot-separated "type.month.year" period,
 * or keeps the raw value.
 */
internal fun String.parseTaxPeriod(): BudgetRequisites.TaxPeriod {
    // A value that parses as a date wins before the dotted form. It is read as a period only when
    // it starts with the UNDEFINED or CUSTOM_DATE code and has exactly three dot-separated parts.
    // A month of "00" becomes null. Anything else is kept raw.
    val taxPeriod = asStampDateTimeOrNull()
        ?.let { BudgetRequisites.TaxPeriod.Date(it) }
        ?: split(".")
            .takeIf { parts ->
                TaxPeriod.values()
                    .filter { it == TaxPeriod.UNDEFINED || it == TaxPeriod.CUSTOM_DATE }
                    .firstOrNull { startsWith(it.code) } != null
                        && parts.size == 3
            }
            ?.let { parts ->
                BudgetRequisites.TaxPeriod.Perioded(
                    type = parts[0],
                    number = parts[1].takeIf { it != "00" },
                    year = parts[2]
                )
            }
        ?: BudgetRequisites.TaxPeriod.Nothing(code = this)

    return taxPeriod
}

/**
 * Splits the order document into a (period, number) pair depending on payer status and payment reason.
 */
internal fun String?.splitOrderDoc(
    payerStatus: String?,
    paymentReason: String?
): Pair<String?, String?>? = when {
    // For status "16" the whole value is the number, with no period.
    payerStatus == "16" -> Pair(null, this)
    // For status "13" with this reason, "0" is a period with no number. Otherwise the first two
    // characters are the period and the rest the number, so "AB1234" gives ("AB", "1234"). Null
    // input gives (null, null), not null.
    payerStatus == "13" && paymentReason == "ЗД" -> {
        if (this == "0") {
            Pair(this, null)
        } else {
            Pair(this?.take(2), this?.drop(2))
        }
    }
    else -> this
        ?.split(";")
        ?.takeIf { it.size == 2 }
        ?.let { Pair(it[0], it[1]) }
}
