/*
 * Validates ADDRESS and COMPANY_ADDRESS fields by relying only on the wrapper's completeness flag,
 * without looking at the entered text.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.wrappers.AddressFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

class AddressValidator : FieldValidator<AddressFieldWrapper> {

    override fun isApplicable(fieldWrapper: FieldWrapper): Boolean {
        return fieldWrapper.field.type == FormFieldType.ADDRESS
                || fieldWrapper.field.type == FormFieldType.COMPANY_ADDRESS
    }

    /**
     * The result is exactly isComplete, so whatever the wrapper counts as complete is the whole
     * rule for these field types.
     */
    override fun validate(fieldWrapper: AddressFieldWrapper): Boolean {
        return fieldWrapper.isComplete
    }
}
