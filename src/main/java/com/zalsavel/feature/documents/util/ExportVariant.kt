/*
 * Extension functions that turn an ExportVariant, a count plus a day, month or year dimension,
 * into localized period text and shift a DateTime by that period. getLimitation builds on
 * getFormattedPeriod, and both read the same value and dimension that the date shifts use. The day
 * branches of the shifts count inclusively: they move one day less than the value, while months
 * and years move by the full value.
 */
package com.zalsavel.feature.documents.util

import com.zalsavel.feature.documents.R
import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import com.zalsavel.legacy.model.app.bankproduct.document.ExportVariant
import com.zalsavel.library.resources.ResourceReader
import org.joda.time.DateTime

fun ExportVariant.getFormattedPeriod(resourceReader: ResourceReader): String =
    when (dimension) {
        PeriodDimension.DAY -> resourceReader.getQuantityString(
            R.plurals.day_plurals,
            value,
            value,
        )
        PeriodDimension.MONTH -> resourceReader.getQuantityString(
            R.plurals.month_plurals,
            value,
            value,
        )
        PeriodDimension.YEAR -> resourceReader.getQuantityString(
            R.plurals.year_plurals,
            value,
            value,
        )
    }

/**
 * Returns null when value is 0 or the variant is exactly one day; otherwise wraps the plural
 * period text in the limitation string.
 */
fun ExportVariant.getLimitation(resourceReader: ResourceReader): String? =
    takeIf { it.value != 0 && !it.isSingleDayPeriod() }
        ?.let {
            resourceReader.getString(
                R.string.export_variant_limitation,
                it.getFormattedPeriod(resourceReader),
            )
        }

fun ExportVariant.isSingleDayPeriod(): Boolean =
    value == 1 && dimension == PeriodDimension.DAY

fun DateTime.minusPeriod(variant: ExportVariant): DateTime {
    return when (variant.dimension) {
        // Counting the end day itself, 7 days back from the 10th lands on the 4th, so the 4th to
        // the 10th spans seven days; a value of 1 leaves the date unchanged.
        PeriodDimension.DAY -> minusDays(variant.value).plusDays(1)
        PeriodDimension.MONTH -> minusMonths(variant.value)
        PeriodDimension.YEAR -> minusYears(variant.value)
    }
}

fun DateTime.plusPeriod(variant: ExportVariant): DateTime {
    return when (variant.dimension) {
        // Mirrors minusPeriod: 7 days forward from the 1st lands on the 7th.
        PeriodDimension.DAY -> plusDays(variant.value).minusDays(1)
        PeriodDimension.MONTH -> plusMonths(variant.value)
        PeriodDimension.YEAR -> plusYears(variant.value)
    }
}
