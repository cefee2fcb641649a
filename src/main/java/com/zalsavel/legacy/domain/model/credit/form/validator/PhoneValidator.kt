/*
 * Checks PHONE fields against the field's own regex after reformatting the entered number with
 * PhoneUtils.formatToNetwork. Fields with a null or blank regex are skipped.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import com.zalsavel.legacy.util.string.PhoneUtils
import java.util.regex.Pattern

class PhoneValidator : SimpleValidator {
    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return !fieldWrapper.field.regex.isNullOrBlank()
                && fieldWrapper.field.type == FormFieldType.PHONE
    }

    override fun validate(fieldWrapper: SimpleFieldWrapper): Boolean {
        val phone = PhoneUtils.formatToNetwork(fieldWrapper.value ?: "")
        val pattern = fieldWrapper.field.regex
        // matches() requires the whole formatted string to fit the pattern, not just a part of it.
        return pattern == null || Pattern.compile(pattern).matcher(phone).matches()
    }
}
