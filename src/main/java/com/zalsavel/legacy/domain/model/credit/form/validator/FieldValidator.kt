/*
 * Contract for one rule: isApplicable selects the fields it covers, and validate judges them.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

interface FieldValidator<T : FieldWrapper> {
    fun isApplicable(fieldWrapper: FieldWrapper): Boolean
    fun validate(fieldWrapper: T): Boolean
}
