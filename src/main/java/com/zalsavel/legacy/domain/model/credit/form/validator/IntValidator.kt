/*
 * Range-checks the integer value of MONEY and COUNTER fields against inclusive bounds, applying
 * only when minValue or maxValue is set.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

class IntValidator : SimpleValidator {

    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return (fieldWrapper.field.type == FormFieldType.MONEY
                || fieldWrapper.field.type == FormFieldType.COUNTER)
                && (fieldWrapper.field.minValue != null || fieldWrapper.field.maxValue != null)
    }

    override fun validate(fieldWrapper: SimpleFieldWrapper): Boolean {
        // An absent or non-integer bound falls back to the extreme Int, so only the other side
        // constrains.
        val minValue = fieldWrapper.field.minValue?.toIntOrNull() ?: Int.MIN_VALUE
        val maxValue = fieldWrapper.field.maxValue?.toIntOrNull() ?: Int.MAX_VALUE
        // A missing or non-integer value counts as 0: "12.5" fails with min 1 but passes with min
        // 0.
        val value = fieldWrapper.value?.toIntOrNull() ?: 0

        return minValue <= value && value <= maxValue
    }
}
