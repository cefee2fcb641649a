/*
 * Builds the view state of one form tab inside a Single wrapped by scheduleComputationToUi. First
 * the tab's field definitions are merged with values already stored for the offer. Each field is
 * then wrapped in a type chosen by its field type. Visibility is set from activation rules, and
 * the map is packed with the offer, page and tab numbers. The map is keyed by field id in tab
 * order, which lets an activation rule find the field it depends on.
 */
package com.zalsavel.feature.offers.form.domain

import com.zalsavel.feature.offers.form.presentation.CreditFormTabViewState
import com.zalsavel.legacy.data.entity.network.credit.FieldActivationPredicate
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.data.storage.CreditFormStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleComputationToUi
import com.zalsavel.legacy.domain.model.credit.form.PageTab
import com.zalsavel.legacy.domain.model.credit.form.wrappers.AddressFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FocusableFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import io.reactivex.Single
import javax.inject.Inject

class GetCreditFormTabInteractor @Inject constructor(
    private val creditFormDataStorage: CreditFormStorage,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(offerId: String, pageNum: Int, tabNum: Int, tab: PageTab):
            Single<CreditFormTabViewState> = loadFieldWrappers(offerId, tab)
        .map(::updateVisibility)
        .map { fieldWrappers ->
            createTabViewState(
                offerId = offerId,
                pageNum = pageNum,
                tabNum = tabNum,
                fields = fieldWrappers
            )
        }
        .scheduleComputationToUi(scheduler)

    private fun loadFieldWrappers(offerId: String, tab: PageTab): Single<LinkedHashMap<Int, FieldWrapper>> {
        // fromCallable defers the storage read to subscription time, so each subscription rebuilds
        // the wrappers from the data stored at that moment.
        return Single.fromCallable { buildFieldWrappers(offerId, tab) }
    }

    private fun buildFieldWrappers(offerId: String, tab: PageTab): LinkedHashMap<Int, FieldWrapper> {
        val data = creditFormDataStorage.getData(offerId)
        // If two fields share an id, the later wrapper replaces the earlier one but keeps the
        // earlier position in the map.
        return linkedMapOf(*tab.fields.map { formField ->
            val input = data.firstOrNull { it.fieldId == formField.id }
            val originalValue = input?.value ?: formField.value
            val actualValue = when (formField.type) {
                // A dictionary field shows the display text looked up from its key and keeps the
                // raw key as referenceId; a field without a dictionary shows null.
                FormFieldType.DICTIONARY -> formField.dictionary?.getDisplayedValue(originalValue)
                else -> originalValue
            }
            formField.id to when (formField.type) {
                FormFieldType.ADDRESS,
                FormFieldType.COMPANY_ADDRESS -> AddressFieldWrapper(formField,
                    actualValue,
                    isComplete = !actualValue.isNullOrEmpty())
                FormFieldType.DICTIONARY -> DictionaryFieldWrapper(formField, actualValue, referenceId = originalValue)
                FormFieldType.COMPANY_NAME,
                FormFieldType.COMPANY_INN,
                FormFieldType.STRING,
                FormFieldType.PHONE,
                FormFieldType.COUNTER,
                FormFieldType.MONEY -> FocusableFieldWrapper(formField, actualValue)
                else -> SimpleFieldWrapper(formField, actualValue)
            }
        }.toTypedArray())
    }

    private fun updateVisibility(fieldWrappers: LinkedHashMap<Int, FieldWrapper>): LinkedHashMap<Int, FieldWrapper> {
        // Visibility is decided from values only, not from other fields' visibility, so a field
        // whose controlling field is hidden can still be visible.
        fieldWrappers.forEach { (_, fieldWrapper) ->
            val activation = fieldWrapper.field.activation
            if (activation != null) {
                // The controlling field is looked up only within this tab; if it is absent,
                // activationValue is null, and EQUAL then holds only when activation.value is null
                // too.
                val value = fieldWrappers[activation.fieldId]
                val activationValue = when (value) {
                    null -> null
                    is DictionaryFieldWrapper -> value.referenceId
                    else -> value.value
                }
                fieldWrapper.isVisible = when (activation.predicate) {
                    FieldActivationPredicate.EQUAL -> activationValue == activation.value
                    FieldActivationPredicate.NOT_EQUAL -> activationValue != activation.value
                }
            } else {
                fieldWrapper.isVisible = true
            }
        }
        // The wrappers are changed in place and the same map is returned.
        return fieldWrappers
    }

    private fun createTabViewState(
        offerId: String,
        pageNum: Int,
        tabNum: Int,
        fields: LinkedHashMap<Int, FieldWrapper>
    ) = CreditFormTabViewState(
        offerId = offerId,
        pageNum = pageNum,
        tabNum = tabNum,
        fieldsMap = fields
    )
}
