/*
 * Turns notification payload strings into typed values: a JSON array of action objects into a
 * list, a "#"-prefixed hex string into a color int, and a bracketed comma list into vibration
 * timings. The functions do not depend on each other. On null or malformed input they return an
 * empty list or white instead of throwing.
 */
package com.elvevan.android.push_lite.utils

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.NotificationAction
import org.json.JSONArray
import org.json.JSONException

internal fun parseActions(actions: String?): List<NotificationAction> {
    return mutableListOf<NotificationAction>().apply {
        if (actions == null) return@apply
        try {
            // The catch wraps the whole loop, so if a later element is not an object or lacks
            // "title" or "action", the actions already added are kept and the rest are skipped.
            val jsonArray = JSONArray(actions)
            val length = jsonArray.length()
            if (length > 0) {
                var counter = 0
                do {
                    val action = jsonArray.getJSONObject(counter)

                    val title = action.getString("title")
                    val actionStr = action.getString("action")
                    // The constructor takes the action string first and the title second, the
                    // reverse of the order they are read.
                    add(NotificationAction(actionStr, title))
                    counter++
                } while (counter < length)
            }
        } catch (e: JSONException) {
            Logger.e("Parsing actions failed: ${e.message}")
        }
    }
}

@ColorInt
internal fun parseColor(color: String?): Int {
    if (color == null) return Color.WHITE
    if (color.firstOrNull() == '#') {
        // Drops the leading '#'.
        val colorVal = color.takeLast(color.length - 1)
        // Color.parseColor accepts only 6 or 8 hex digits, and this check rejects 8. So only
        // "#RRGGBB" gives a colour: "#FF0000" is red, while "#80FF0000" or "#FFF" is white.
        if (colorVal.length > 6) return Color.WHITE
        var isHex = if (colorVal.isNotEmpty())
            colorVal.toLongOrNull(16) != null
        else false
        if (isHex) {
            return try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.WHITE
            }
        }
    }
    return Color.WHITE
}

internal fun parseVibration(vibroString: String?): List<Long> {
    if (vibroString == null) return emptyList()
    return if (vibroString.firstOrNull() == '['
        && vibroString.lastOrNull() == ']'
    ) {
        // Example: "[100, 200]" gives "100, 200", which yields the tokens "100" and "200", then
        // [100, 200].
        val vibroTimings = vibroString.substring(1, vibroString.length - 1)
            .splitToSequence(",").map { it.trim() }.toList()
        if (!vibroTimings.isNullOrEmpty()
            && vibroTimings.none { it.isEmpty() || !TextUtils.isDigitsOnly(it) }
        ) {
            vibroTimings.map { it.toLong() }
        } else emptyList()
    } else {
        emptyList()
    }
}
