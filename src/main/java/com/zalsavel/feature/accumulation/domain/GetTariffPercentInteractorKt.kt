/*
 * Builds the localized period text for a tariff row from a count, a unit and a Lexeme. The count
 * first becomes a plural phrase. FROM then wraps it in accumulation_period_after, TO wraps it in
 * accumulation_period_before, and NONE returns the bare phrase. FROM and TO share the
 * from_*_plurals set, while NONE uses the plain plural set.
 */
@file:JvmName("GetTariffPercentInteractorKt")

package com.zalsavel.feature.accumulation.domain

import com.zalsavel.feature.accumulation.R
import com.zalsavel.legacy.domain.model.accumulation.PeriodDimension
import com.zalsavel.library.resources.ResourceReader

internal fun getPeriodText(
    reader: ResourceReader,
    value: Int,
    dimension: PeriodDimension,
    lexeme: Lexeme
): String {
    // Both when blocks are exhaustive over Lexeme, so any new enum value must be handled in each.
    val text = when (lexeme) {
        Lexeme.NONE -> reader.getPeriodQuantityText(value, dimension)
        Lexeme.FROM -> reader.getPluralPeriodText(value, dimension)
        Lexeme.TO -> reader.getPluralPeriodText(value, dimension)
    }
    return when (lexeme) {
        Lexeme.FROM -> {
            reader.getString(
                R.string.accumulation_period_after,
                text
            )
        }

        Lexeme.TO -> {
            reader.getString(
                R.string.accumulation_period_before,
                text
            )
        }

        Lexeme.NONE -> text
    }
}

/**
 * value is passed both as the plural quantity and as the format argument, so the number itself
 * appears in the text.
 */
private fun ResourceReader.getPluralPeriodText(value: Int, dimension: PeriodDimension): String {
    return when (dimension) {
        PeriodDimension.DAY -> getQuantityString(
            R.plurals.from_day_plurals,
            value,
            value
        )

        PeriodDimension.MONTH -> getQuantityString(
            R.plurals.from_month_plurals,
            value,
            value
        )

        PeriodDimension.YEAR -> getQuantityString(
            R.plurals.from_years_plurals,
            value,
            value
        )
    }
}

/**
 * Same shape as getPluralPeriodText, but it reads day_plurals, month_plurals and year_plurals and
 * is reached only for Lexeme.NONE.
 */
private fun ResourceReader.getPeriodQuantityText(
    value: Int,
    dimension: PeriodDimension
): String {
    return when (dimension) {
        PeriodDimension.DAY -> getQuantityString(
            R.plurals.day_plurals,
            value,
            value
        )

        PeriodDimension.MONTH -> getQuantityString(
            R.plurals.month_plurals,
            value,
            value
        )

        PeriodDimension.YEAR -> getQuantityString(
            R.plurals.year_plurals,
            value,
            value
        )
    }
}
