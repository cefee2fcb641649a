/*
 * Runs the shared list of rules against one field wrapper and accepts it only if every rule that
 * applies accepts it.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import javax.inject.Inject

class TabFieldValidator @Inject constructor() {

    fun validate(fieldWrapper: FieldWrapper): Boolean {
        // An optional field left null or empty passes before any rule runs.
        if (!fieldWrapper.field.required && fieldWrapper.value.isNullOrEmpty()) {
            return true
        }

        // Rules run in list order and stop at the first failure. A field that no rule applies to
        // passes.
        for (validator in validators) {
            val validatorImpl = validator as FieldValidator<FieldWrapper>
            if (validatorImpl.isApplicable(fieldWrapper) && !validatorImpl.validate(fieldWrapper)) {
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Shared by all instances; the order here sets the order of checks.
         */
        private val validators: List<FieldValidator<out SimpleFieldWrapper>> = listOf(
            AddressValidator(),
            RegexValidator(),
            IntValidator(),
            DateValidator(),
            StringValidator(),
            PhoneValidator()
        )
    }
}
