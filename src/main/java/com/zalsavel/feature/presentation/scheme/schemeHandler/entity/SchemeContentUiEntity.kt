/*
 * Holds a scheme with its user-side context (preset values, chosen source product, commission,
 * last unfocused field code) and derives views over its fields. Every derived property is a
 * getter, so it is recomputed from scheme.fields on each access.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler.entity

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.checked
import com.zalsavel.feature.presentation.scheme.schemeHandler.isValueValidForScheme
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateHiddenStatus
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateLockedStatus
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

/**
 * SchemeUiEntity + user input
 */
data class SchemeContentUiEntity(
    val scheme: SchemeUiEntity,
    val presetValues: SchemeFieldsPresetValuesUiEntity? = null,
    val selectedSource: BankProduct? = null,
    val commission: PaymentCommission? = null,
    val lastUnfocusedFieldCode: String? = null
) {

    val fields: List<SchemeFieldUiEntity> get() = scheme.fields

    /**
     * True when no visible, checked field outside the Provider and Dropdown types fails validation
     * against the full field list, so an empty list yields true.
     */
    val areFieldsWithoutRequiredCorrect: Boolean
        get() = fields.none { field ->
            field !is SchemeFieldUiEntity.Sendable.Provider &&
                field !is SchemeFieldUiEntity.Sendable.Refreshable.Dropdown &&
                !field.params.isHidden && field.checked() && !field.isValueValidForScheme(fields)
        }

    val amountField: SchemeFieldUiEntity.Sendable.Refreshable.Amount?
        get() {
            // find stops at the first match, so if several Amount fields exist only the first is
            // returned.
            return fields.find {
                it is SchemeFieldUiEntity.Sendable.Refreshable.Amount
            } as? SchemeFieldUiEntity.Sendable.Refreshable.Amount
        }

    // Keeps the original instance when the status update produced an equal field
    val fieldsWithChangedLockedOrHiddenStatus: List<SchemeFieldUiEntity>
        get() = fields.map {
            // Locked status is applied before hidden status, and both read the whole scheme.
            it.updateLockedStatus(scheme).updateHiddenStatus(scheme).takeIf { updated -> updated != it } ?: it
        }

    val isSourceReady: Boolean
        get() = selectedSource != null

    /**
     * Null when no field matches or the value does not parse, so "1,5" gives null while "1.5"
     * gives 1.5.
     */
    val defaultCommission: Double?
        get() = findCommissionField()?.currentValue?.toDoubleOrNull()

    /**
     * find takes the first Text field with code "commission" and a non-null default, and the cast
     * gives null if that field is not Decimal, even when a later one is.
     */
    private fun findCommissionField() =
        fields.find { field ->
            field.params.code == "commission" && field is SchemeFieldUiEntity.Sendable.Refreshable.Text &&
                field.defaultValue != null
        } as? SchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal
}
