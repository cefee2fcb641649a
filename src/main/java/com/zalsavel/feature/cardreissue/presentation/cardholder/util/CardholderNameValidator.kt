/*
 * Checks a cardholder name against three rules and keeps every rule it breaks, not just the first,
 * in the public errors list; isValid returns true only when that list ends up empty.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder.util

import com.zalsavel.library.extensions.androidLazy
import java.util.regex.Pattern

internal class CardholderNameValidator {

    private val namePattern by androidLazy { Pattern.compile("") }

    /**
     * Holds the result of the last isValid call, which clears it first; the capacity equals the
     * Error count because each check adds at most one entry.
     */
    val errors = ArrayList<Error>(Error.values().size)

    fun isValid(name: String): Boolean {
        errors.clear()

        with(errors) {
            addError(checkLength(name))
            addError(checkForbiddenSymbols(name))
            addError(checkWordsCount(name))
        }

        return errors.isEmpty()
    }

    private fun addError(error: Error?) {
        error?.let { errors.add(it) }
    }

    /**
     * A 20-character name exceeds the limit of 19 and yields WrongLength, while exactly 19
     * characters passes.
     */
    private fun checkLength(name: String) = Error.WrongLength.takeIf { name.length > MAX_CARDHOLDER_NAME_LENGTH }

    /**
     * The name is flagged when any split piece fails namePattern; matches needs the whole piece to
     * match, not just part of it.
     */
    private fun checkForbiddenSymbols(name: String) =
        Error.ContainsForbiddenSymbols.takeIf { name.split(*charArrayOf()).any { !namePattern.matcher(it).matches() } }

    private fun checkWordsCount(name: String) =
        Error.WrongWordsCount.takeUnless { name.split(*charArrayOf()).all { it.length > 1 } && name.split(*charArrayOf()).size == 2 }

    enum class Error {
        WrongLength,
        WrongWordsCount,
        ContainsForbiddenSymbols
    }
}
