package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import java.util.regex.Pattern

/**
 * Excludes PHONE so those fields are matched after normalisation by PhoneValidator instead.
 */
class RegexValidator : SimpleValidator {
    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return !fieldWrapper.field.regex.isNullOrBlank() && fieldWrapper.field.type != FormFieldType.PHONE
    }

    override fun validate(fieldWrapper: SimpleFieldWrapper): Boolean {
        // For dictionary fields the stored key in field.value is matched first; the wrapper value
        // is used only when it is null.
        return if (fieldWrapper is DictionaryFieldWrapper) {
            val pattern = fieldWrapper.field.regex
            // Whole-string match, not a search for a substring.
            pattern == null || Pattern.compile(pattern).matcher(fieldWrapper.field.value ?: fieldWrapper.value!!).matches()
        } else {
            val pattern = fieldWrapper.field.regex
            pattern == null || Pattern.compile(pattern).matcher(fieldWrapper.value!!).matches()
        }
    }
}
