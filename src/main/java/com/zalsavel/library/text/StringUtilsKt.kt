/*
 * String helpers for case changes, space and marker replacement, strike-through styling and
 * lenient regex checks.
 */
package com.zalsavel.library.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

fun String.capitalize(locale: Locale): String {
    var str = this
    if (this.isNotEmpty()) {
        val firstChar = this[0]
        // Only a lowercase first character is titlecased, so "hello" becomes "Hello" while "Hello"
        // and "1a" stay unchanged.
        str =
            (if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString()) +
            this.substring(1)
    }
    return str
}

fun String.trimSpaces(): String {
    // Removes only the plain space character; tabs and other whitespace stay.
    return this.replace(" ", "")
}

fun String?.replaceNewLine(): String? {
    return this?.replace("//", "\n")
}

fun String.replaceBrToNewLine(): String {
    return this.replace("<br>", "\n")
}

fun CharSequence.toStrikeThrough(): CharSequence {
    return SpannableString(this).apply {
        setSpan(
            StrikethroughSpan(),
            0,
            this.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
    }
}

fun String.decapitalize(locale: Locale): String {
    var str = this
    if (this.isNotEmpty()) {
        str = this[0].lowercase(locale) + this.substring(1)
    }
    return str
}

private fun String.compilePatternOrNull(): Pattern? {
    return try {
        Pattern.compile(this)
    } catch (e: PatternSyntaxException) {
        null
    }
}

fun String.replaceLast(oldValue: String, newValue: String): String {
    // "a.b.c".replaceLast(".", "-") finds index 3 and returns "a.b-c"; with no match the string is
    // returned unchanged.
    val lastIndex = lastIndexOf(oldValue)
    if (lastIndex <= -1) return this
    val start = substring(0, lastIndex)
    val restOfTheMessage = substring(lastIndex + oldValue.length, length)
    return start + newValue + restOfTheMessage
}

fun String.satisfiesRegexp(regExp: String?): Boolean {
    val pattern = regExp?.compilePatternOrNull()
    // A null or uncompilable regExp returns true; otherwise the whole string must match, not just
    // a part of it.
    return pattern?.matcher(this)?.matches() != false
}
