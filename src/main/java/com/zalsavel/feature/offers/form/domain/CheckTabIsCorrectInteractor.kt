/*
 * Decides whether every field of a tab is filled in acceptably, computing the result inside a
 * Single wrapped by scheduleComputationToUi. Fields that are not required always pass. Required
 * fields must have a non-blank value and no error text. A checkbox or switcher must also hold the
 * string "true", and the field must pass the injected TabFieldValidator.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.legacy.domain.model.credit.form.validator.TabFieldValidator
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import io.reactivex.Single
import javax.inject.Inject

class CheckTabIsCorrectInteractor @Inject constructor(
    private val treadScheduler: ThreadScheduler,
    private val fieldValidator: TabFieldValidator
) {
    operator fun invoke(fields: List<FieldWrapper>): Single<Boolean> {
        return Single.fromCallable {
            // all stops at the first failing field, and it returns true for an empty list, so a
            // tab with no fields counts as correct.
            fields.all(::fieldIsCorrect)
        }.scheduleComputationToUi(treadScheduler)
    }

    private fun fieldIsCorrect(fieldWrapper: FieldWrapper) = if (!fieldWrapper.field.required) {
        true
    } else {
        // The cheap value and error checks run first, so the validator is only called for fields
        // that already pass them.
        !fieldWrapper.hasError() && !isChecked(fieldWrapper) && fieldValidator.validate(fieldWrapper)
    }

    private fun FieldWrapper.hasError(): Boolean = this.value.isNullOrBlank() || !this.error.isNullOrEmpty()

    /**
     * Returns true for a checkbox or switcher whose value is anything but the exact string "true",
     * so a required box that is null or "false" makes the tab fail.
     */
    private fun isChecked(fieldWrapper: FieldWrapper): Boolean =
            (fieldWrapper.field.type == FormFieldType.CHECKBOX || fieldWrapper.field.type == FormFieldType.SWITCHER) &&
            fieldWrapper.value != "true"
}
