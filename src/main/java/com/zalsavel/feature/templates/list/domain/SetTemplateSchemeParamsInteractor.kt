/*
 * Stores payment scheme parameters built from a detailed template, but only when its related
 * operation is a Payment. Any other operation type leaves the repository untouched, and the call
 * runs synchronously without a scheduler.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper

import javax.inject.Inject

class SetTemplateSchemeParamsInteractor @Inject constructor(
    private val repository: TemplatesRepository
) {

    operator fun invoke(template: DetailedTemplate) {
        val relOper = template.relatedOperation
        if (relOper is DetailedMoneyOperation.Payment) {
            repository.setPaymentSchemeParams(toSchemeParamsDomainMapper(template, relOper))
        }
    }
}
