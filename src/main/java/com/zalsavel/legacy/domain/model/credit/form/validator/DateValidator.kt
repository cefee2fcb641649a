/*
 * Checks that a DATE field's value lies within the field's optional min and max dates, all three
 * parsed by DateTimeConverter. It applies only when at least one bound is set.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.converter.other.DateTimeConverter
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

class DateValidator : SimpleValidator {
    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return fieldWrapper.field.type == FormFieldType.DATE && (fieldWrapper.field.minValue != null || fieldWrapper.field.maxValue != null)
    }

    override fun validate(fieldWrapper: SimpleFieldWrapper): Boolean {
        val converter = DateTimeConverter
        // When fromString yields null for a bound, that side is treated as unlimited by the checks
        // below.
        val minDate = converter.fromString(fieldWrapper.field.minValue ?: "")
        val maxDate = converter.fromString(fieldWrapper.field.maxValue ?: "")
        // A value that does not convert to a date fails outright.
        val date = converter.fromString(fieldWrapper.value ?: "") ?: return false

        // Both ends are inclusive: a date equal to minDate or maxDate passes.
        val afterMin = minDate == null || date.isAfter(minDate) || date.isEqual(minDate)
        val beforeMax = maxDate == null || date.isBefore(maxDate) || date.isEqual(maxDate)

        return afterMin && beforeMax
    }
}
