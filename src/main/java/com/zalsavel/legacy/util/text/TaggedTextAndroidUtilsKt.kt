package com.zalsavel.legacy.util.text

import android.text.Spannable
import android.text.SpannableString

/**
 * Format text within character ranges denoted by [tags] with the given [styles], which are a map
 * of tag name -> Android [Span] type. Requires some other source of information about whether to
 * apply a certain style, for if the tag isn't in the given map it will be ignored.
 */
fun TaggedText.stylize(vararg styles: Pair<String, Any>): CharSequence {
    return stylize(styles.toMap())
}

/**
 * Format this string
 */
fun String.stylizeWithTags(styles: Map<String, Any>): CharSequence {
    // Parses with the shared default parser and no extra transformations.
    return parseTags().stylize(styles)
}

/**
 * Format text within character ranges denoted by [tags] with the given [styles], which are a map
 * of tag name -> Android [Span] type. Requires some other source of information about whether to
 * apply a certain style, for if the tag isn't in the given map it will be ignored.
 */
fun TaggedText.stylize(styles: Map<String, Any>): CharSequence {
    return SpannableString(string).apply {
        tags.forEach { (tagName, range) ->
            val span = styles[tagName]
            if (span != null) {
                // range.last is already an exclusive end, as setSpan expects; e.g. `a<b>xy</b>c`
                // gives "axyc" with b = 1..3, spanning "xy".
                setSpan(span, range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
