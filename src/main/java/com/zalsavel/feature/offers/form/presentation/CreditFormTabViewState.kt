/*
 * Holds one tab of a credit form page, with its fields kept in insertion order, and on
 * construction indexes which fields each activator field controls.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

data class CreditFormTabViewState(
        val offerId: String,
        val pageNum: Int,
        val tabNum: Int,
        val fieldsMap: LinkedHashMap<Int, FieldWrapper>,
        val isTabVisible: Boolean = true
) {
    // Fields grouped by the id of the field that activates them
    val activationMap = mutableMapOf<Int, MutableList<FieldWrapper>>()

    init {
        for (field in fieldsMap.values) {
            val fieldId = field.field.activation?.fieldId ?: continue
            // Fields with no activation are skipped; the others are appended under their
            // activator's id in map order, so fields 5 and 7 both activated by field 3 give
            // activationMap[3] = [5, 7].
            activationMap[fieldId]?.add(field) ?: kotlin.run { activationMap[fieldId] = mutableListOf(field) }
        }
    }

    companion object {
        val DEFAULT = CreditFormTabViewState("", 1, 0, linkedMapOf())
    }

    /**
     * Recomputed on each access, keeping the fieldsMap order.
     */
    val visibleFields: List<FieldWrapper>
        get() = fieldsMap.values.filter { it.isVisible }
}
