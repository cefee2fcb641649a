/*
 * Enforces character-length limits on STRING fields, reading minValue and maxValue as inclusive
 * counts. It applies only when at least one limit is set.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

class StringValidator : SimpleValidator {
    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return fieldWrapper.field.type == FormFieldType.STRING && (
                fieldWrapper.field.minValue != null || fieldWrapper.field.maxValue != null
                )
    }

    override fun validate(fieldWrapper: SimpleFieldWrapper): Boolean {
        // Non-numeric limits default to 0 and Int.MAX_VALUE.
        val minLength = fieldWrapper.field.minValue?.toIntOrNull() ?: 0
        val maxLength = fieldWrapper.field.maxValue?.toIntOrNull() ?: Int.MAX_VALUE
        // A null value gives a null length, which is never in the range; with limits 2..5, "abc"
        // passes and "abcdef" fails.
        return fieldWrapper.value?.length in minLength..maxLength
    }
}
