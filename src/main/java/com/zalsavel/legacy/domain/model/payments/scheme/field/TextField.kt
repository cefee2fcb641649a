/*
 * A free-text field that sends its raw currentValue and validates it locally. To pass, the mask
 * flag must be set, the optional minimum and maximum lengths and the optional regexp must hold,
 * and when isChecksumRequired is true the allowed-character and check-digit rules must hold.
 * Fields whose code is in a fixed list are marked scannable.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import androidx.annotation.VisibleForTesting
import java.util.regex.Pattern
import kotlin.math.min

class TextField(code: String,
                isHidden: Boolean,
                displayName: String,
                description: String?,
                isRequired: Boolean,
                isReadOnly: Boolean,
                readOnlyRegexp: String?,
                readOnlyRelatedSelector: String?,
                groupId: String?,
                defaultValue: String?,
                mask: String?,
                val regExp: String?,
                val minLength: Int?,
                val maxLength: Int?,
                isRefreshOnChangeNeeded: Boolean,
                isOneOfRequiredFields: Boolean,
                val isChecksumRequired: Boolean,
                val customPlaceholder: String? = null,
                val affineFormats: List<String>? = null,
                hiddenRegexp: String?, hiddenRelatedSelector: String?,
                sortOrder: Int, val isDateField: Boolean) : BaseTextField(code, isHidden, displayName,
        description, isRequired, isReadOnly, readOnlyRegexp, readOnlyRelatedSelector, groupId, defaultValue,
        isRefreshOnChangeNeeded, isOneOfRequiredFields, hiddenRegexp, hiddenRelatedSelector, sortOrder) {

    val mask = mask
    /**
     * Nothing in this class sets it and it starts false, so isValueLocallyCorrect fails until a
     * caller marks the mask check as passed.
     */
    var isMaskCheckCorrect = false
    val isScannable = personalAccountFieldCodes.contains(code)

    override fun getValueForSending() = currentValue

    fun isValueLocallyCorrect() = isMaskCheckCorrect && doesValueSatisfyMinLength()
            && doesValueSatisfyMaxLength() && doesValueSatisfyRegexp()
            && doesValueSatisfyPersonalAccountRulesIfRequired()

    /**
     * A null bound sets no limit, and both bounds are inclusive.
     */
    fun doesValueSatisfyMaxLength() = maxLength == null || currentValue.length <= maxLength

    fun doesValueSatisfyMinLength() = minLength == null || currentValue.length >= minLength

    @VisibleForTesting
    fun doesValueSatisfyRegexp() = if (regExp.isNullOrBlank()) true else Pattern.compile(regExp).matcher(currentValue).matches()

    @VisibleForTesting
    fun doesValueSatisfyPersonalAccountRulesIfRequired(): Boolean {
        // A blank value skips the account rules even when a checksum is required, and the checksum
        // runs only after the character check passes.
        return if (isChecksumRequired && currentValue.isNotBlank()) {
            containsOnlyPersonalAccountChars() && isChecksumValid()
        } else true
    }

    /**
     * Each character is looked up as a one-character string in personalAccountChars, and the first
     * character outside the set makes this false.
     */
    private fun containsOnlyPersonalAccountChars() = currentValue.find { !personalAccountChars.contains(it.toString()) } == null

    // The first character is a check digit: the weighted sum of the following characters
    // (up to the tenth) modulo 10 must equal it.
    private fun isChecksumValid(): Boolean {
        val firstTenDigits = currentValue.substring(0, min(currentValue.length, 10))
        val codePoints = firstTenDigits.map { it.toInt() }
        var total = 0
        for (i in 1 until firstTenDigits.length) {
            // Digits add their numeric value and other characters their code point, each
            // multiplied by (length - i). For example, "0123" gives 1*3 + 2*2 + 3*1 = 10.
            total += (if (firstTenDigits[i].isDigit()) firstTenDigits[i].toString().toInt() else codePoints[i]).times(firstTenDigits.length - i)
        }
        val calculatedChecksum = total % 10
        // For "0123" the total 10 gives 0, which matches the leading '0'. A non-digit first
        // character never matches.
        return firstTenDigits[0].toString() == calculatedChecksum.toString()
    }

    companion object {
        private val personalAccountChars = setOf("\u0410", "\u0412", "\u0415", "\u041a", "\u041c", "\u041d",
                "\u041e", "\u0420", "\u0421", "\u0422", "\u0423", "\u0425",
                "0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        private val personalAccountFieldCodes = listOf("account", "commonPersonalAccount", "uin", "orderCode")
    }
}
