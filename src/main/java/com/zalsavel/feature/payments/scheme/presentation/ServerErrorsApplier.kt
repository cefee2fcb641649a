/*
 * Marks the fields a server rejected: for each field of the current state it looks up a server
 * error with the same code and, when one exists, gives the field an error style carrying that
 * error's message.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateStyle
import com.zalsavel.legacy.domain.exception.ServerException

internal class ServerErrorsApplier(
    private val errors: List<ServerException.Error>,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        val scheme = current.scheme
        // Fields are read from current.fields but written back into scheme.fields, and map keeps
        // their order and count.
        val fields: List<PaymentSchemeFieldUiEntity> = current.fields
            .map { field ->
                val error = errors.firstOrNull { error ->
                    error.code == field.params.code
                }
                if (error != null) {
                    // updateStyle may return null, and then the field is kept without the error
                    // style.
                    field.updateStyle(
                        style = PaymentSchemeFieldParamsUiEntity.Style.Error(error.message),
                    ) ?: field
                } else {
                    field
                }
            }
        return current.copy(scheme = scheme.copy(fields = fields))
    }
}
