package com.zalsavel.uicomponent.chart

import androidx.annotation.ColorInt
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.extensions.withAlpha
import kotlin.math.abs
import kotlin.math.roundToInt

internal fun opaqueColor(@ColorInt sourceColorInt: Int) = sourceColorInt.withAlpha(1f)

internal fun translucentColor(@ColorInt sourceColorInt: Int) = sourceColorInt.withAlpha(0.3f)

private fun isAboveThreshold(
    value: Float,
    threshold: Float
) = value > threshold

private fun PieChartViewData.toPercentPair(
    total: Float
) = this to (getValue().toFloat() / total * 100f)

/**
 * Percents of 1 or more become whole numbers (12.6 becomes 13), while smaller ones keep their
 * fraction (0.4 stays 0.4).
 */
private fun Pair<PieChartViewData, Float>.roundPercentsIfNecessary() = modifyIf(second >= 1.0) {
    first to second.roundToInt().toFloat()
}

/**
 * Reports every color that is used by more than one [PieChartViewData].
 */
internal fun logDuplicateColors(data: List<PieChartViewData>) {
    val message = buildString {
        val indent = " ".repeat(4)
        appendLine("Found duplicate colors in PieChartViewData")
        data.groupBy { "#" + Integer.toHexString(it.getColorInt()) }
            .filter { it.value.size > 1 }
            .toList()
            .joinToString { (color, categories) ->
                val categoriesText = categories.joinToString("\n" + indent.repeat(2))
                appendLine(indent + "Color " + color + " contains in:")
                appendLine(indent.repeat(2) + categoriesText)
            }
    }
    AnalyticsSender.logExceptionIfNotDebug(DuplicateColorException(message))
}

internal fun buildSegments(
    data: List<PieChartViewData>,
    defaultItemAngleToAdd: Int,
    sumAngle: Float,
    threshold: Float,
    comparator: Comparator<Pair<PieChartViewData, Float>>
): List<Pair<PieChartViewData, Pair<Float, Float>>> {
    val maxChartAngle = 360f

    // initial array setup
    val totalPercents = data.sumOf { it.getValue() }.toFloat()

    // correction for edge cases (only for one category)
    val maxAngle = when {
        // With several categories, each one reserves defaultItemAngleToAdd degrees of gap, so 4
        // items with a gap of 5 leave 340 degrees. The result never goes below 0.
        data.size > 1 -> (maxChartAngle - defaultItemAngleToAdd * data.size).coerceAtLeast(0f)
        else -> maxChartAngle
    }

    val sortedSequence = data.sortedBy { it.getValue() }
        .asSequence()
        .map { it.toPercentPair(totalPercents) }
        .map { it.roundPercentsIfNecessary() }

    // array split for > than threshold and <= than threshold
    val (conformedValues, nonConformedValues) = sortedSequence
        .partition { (_, value) -> isAboveThreshold(value, threshold) }

    // correction for > than threshold
    val totalConformedValues = conformedValues.sumOf { it.second.toInt() }
    val nonConformedValuesLength = nonConformedValues.size
    // If the whole-number percents above the threshold, plus 1 for each value at or below it, come
    // to more than 100, the excess is split evenly. For example, 60 + 41 + 1 = 102 gives a
    // correction of 2 / 2 = 1 each.
    val correction = when {
        conformedValues.isNotEmpty() -> {
            abs(
                minOf(
                    0,
                    100 - totalConformedValues - nonConformedValuesLength
                )
            ).toFloat() / conformedValues.size
        }
        else -> 0f
    }

    val sequence = sortedSequence.toList().sortedWith(comparator)

    var currentValue = 0f

    // Each range is (start, sweep). The next start is the previous start plus the sweep plus the
    // gap, so with a gap of 5 and a sweep of 90 starting at 0, the next start is 95.
    return sequence.map { (data, value) ->
        val percent = value.correctConformedValueWithThreshold(correction, threshold)
        val angle = (percent / 100) * maxAngle * sumAngle

        val offset = defaultItemAngleToAdd + angle + currentValue

        val range = currentValue to angle

        currentValue = offset

        data to range
    }
}

/**
 * Values above the threshold lose the correction. Values at or below it are raised to the
 * threshold.
 */
private fun Float.correctConformedValueWithThreshold(
    default: Float,
    threshold: Float
) = when {
    isAboveThreshold(this, threshold) -> this - default
    else -> maxOf(this, threshold)
}
