/*
 * Validates credit form field wrappers away from the calling thread and writes an error text onto
 * each wrapper that fails. execute checks one field and picks an amount-specific message for MONEY
 * fields. invoke checks a list, changes every wrapper in place and folds the outcomes into one
 * ValidationFieldState. Both run TabFieldValidator inside Single.fromCallable and are scheduled
 * with scheduleComputationToUi.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.legacy.domain.model.credit.form.validator.TabFieldValidator
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject

class TabValidationInteractor @Inject constructor(
    private val resourceReader: ResourceReader,
    private val fieldValidator: TabFieldValidator,
    private val scheduler: ThreadScheduler
) {

    /**
     * Generic error text, read once at construction; invoke applies it to every failing field
     * whatever its type.
     */
    private var errorMessage: String = resourceReader.getString(R.string.credit_form_field_validation_error)

    fun execute(field: FieldWrapper): Single<FieldWrapper> {

        // The message is resolved when execute is called, not when the Single is subscribed.
        var message = errorMessage
        if (field.field.type == FormFieldType.MONEY) {
            // For MONEY fields the amount text is used instead of the stored message, with minValue
            // filled in, or an empty string when minValue is null.
            message =
                resourceReader.getString(R.string.credit_form_field_validation_amount_error, field.field.minValue ?: "")
        }

        return Single
            .fromCallable {
                // The same wrapper instance is changed and emitted; error is set back to null on
                // success, so an earlier error is removed.
                field.apply {
                    error = if (fieldValidator.validate(this)) {
                        null
                    } else {
                        message
                    }
                }
            }
            .scheduleComputationToUi(scheduler)
    }

    operator fun invoke(fields: List<FieldWrapper>): Single<ValidationFieldState> {
        return Single
            .fromCallable {
                var result = true
                // validate runs for every element because isValid is computed before the &&. For
                // example, fields valid, invalid, valid give result false and only the second gets
                // errorMessage; an empty list gives a state with true and no fields.
                val newFields = fields.map {
                    val isValid = fieldValidator.validate(it)
                    result = result && isValid
                    it.apply {
                        error = if (isValid) {
                            null
                        } else {
                            errorMessage
                        }
                    }
                }
                ValidationFieldState(result, newFields)
            }
            .scheduleComputationToUi(scheduler)
    }
}
