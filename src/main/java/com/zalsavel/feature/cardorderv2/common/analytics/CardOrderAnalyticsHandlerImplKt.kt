/*
 * Formats values for card order analytics payloads.
 */
package com.zalsavel.feature.cardorderv2.common.analytics

import java.text.DecimalFormat
import java.util.Locale

/**
 * Keeps up to two decimals without grouping and forces a comma separator: 1234.567 gives 1234,57.
 */
internal fun Double.formatAmount() = DecimalFormat("0.##")
    .format(this)
    .replace('.', ',')

internal fun String.normalizePaySystem(): String {
    val lowercase = lowercase(Locale.getDefault())
    return if (lowercase == "мир") "mir" else lowercase
}
