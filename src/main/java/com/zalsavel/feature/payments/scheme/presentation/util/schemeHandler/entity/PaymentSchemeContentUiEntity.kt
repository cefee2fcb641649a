/*
 * Holds the state of a payment form built from a scheme, along with the selected source,
 * commission and preset values, and which field was last unfocused, visible, scanned or loading a
 * contact. Each derived property is computed on every read from scheme.fields, so a copy with a
 * new scheme gives new results. Field lookups return the first field that matches by type or code,
 * or null when none fits.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity

import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldParamsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.checked
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.isValueValidForScheme
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateHiddenStatus
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateLockedStatus
import com.zalsavel.feature.presentation.payments.PaymentSourceUiEntity
import com.zalsavel.library.phone.PhoneFormat

/**
 * Code that accountField matches against params.code.
 */
const val ACCOUNT_FIELD_CODE = "account"

data class PaymentSchemeContentUiEntity(
    val scheme: PaymentSchemeUiEntity,
    val presetValues: PaymentSchemeFieldsPresetValuesUiEntity? = null,
    val selectedSource: PaymentSourceUiEntity? = null,
    val commission: PaymentCommission? = null,
    val checkedStuckScheme: PaymentSchemeUiEntity? = null,
    val lastUnfocusedFieldCode: String? = null,
    val lastVisibleFieldCode: String? = null,
    val barCodeScanningFieldCode: String? = null,
    val loadingContactFieldCode: String? = null,
    val isTemplate: Boolean = false,
) {
    val isSourceReady get() = selectedSource != null

    val fields get() = scheme.fields

    val isLastStep get() = scheme.isLastStep

    /**
     * Only a Refreshable.Text field counts, and only when it needs a refresh on change, has the
     * Correct style and is modified.
     */
    val isSchemeRefreshNeededBeforeCheck
        get() = fields.any { refreshableField ->
            refreshableField is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text &&
                refreshableField.isRefreshOnChangeNeeded &&
                refreshableField.params.style is PaymentSchemeFieldParamsUiEntity.Style.Correct &&
                refreshableField.isModified
        }

    /**
     * True when no field fails validation against the other fields. Dropdowns, hidden fields and
     * unchecked fields are skipped, and an empty field list gives true.
     */
    val areFieldsCorrect
        get() = fields.none { field ->
            field !is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown &&
                !field.params.isHidden &&
                field.checked(isLastStep = isLastStep) &&
                !(field.isValueValidForScheme(fields))
        }

    /**
     * Applies the locked status first, then the hidden status. The original instance is returned
     * when nothing changed, which keeps identity for untouched fields.
     */
    val fieldsWithChangedLockedOrHiddenStatus
        get() = scheme.fields.map { field ->
            val updatedField = field
                .updateLockedStatus(scheme)
                .updateHiddenStatus(scheme)

            if (field == updatedField) field else updatedField
        }

    val amountField
        get() = fields
            .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.Amount>()
            .firstOrNull()

    val phoneAndOperatorField
        get() = fields
            .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable.PhoneAndOperator>()
            .firstOrNull()

    /**
     * The cast gives null if the first field with this code is not a Refreshable.Text, even when a
     * later field would match.
     */
    val accountField
        get() = fields
            .firstOrNull { it.params.code == ACCOUNT_FIELD_CODE }
            as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text

    val sumField
        get() = fields
            .firstOrNull { it.params.code == "sum" }
            as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text

    /**
     * A phone account falls back to the bracketed phone mask when maskForSending is null or empty.
     * Any other field type gives null.
     */
    val accountMask
        get() = when (val account = accountField) {
            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Common -> {
                account.mask
            }

            is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Phone -> {
                account.maskForSending?.takeIf(String::isNotEmpty)
                    ?: PhoneFormat.WithBrackets.mask
            }

            else -> null
        }

    /**
     * A value that does not parse as a Kotlin double, such as "1,5", gives null.
     */
    val defaultCommission
        get() = findCommissionDecimalField()
            ?.currentValue
            ?.toDoubleOrNull()

    /**
     * The search needs a non-null default value. A commission Text of another subtype still
     * matches, but the cast then returns null.
     */
    private fun findCommissionDecimalField() =
        fields.firstOrNull { commissionField ->
            commissionField.params.code == "commission" &&
                commissionField is PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text &&
                commissionField.defaultValue != null
        } as? PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text.Decimal
}
