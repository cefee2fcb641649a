/*
 * Holds the field codes that the transfer screens look fields up by, plus small predicates that
 * compare a field's params.code to them exactly. Any difference in case or spacing in a code from
 * the scheme matches nothing.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.mapper

import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.PaymentSchemeFieldParams
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity

internal const val TRANSFER_SYSTEM_FIELD_CODE = "transfer_system"
internal const val COUNTRY_SELECTION_FIELD_CODE = "wu_dest_country"
internal const val EXCHANGE_RATES_FIELD_CODE = "wu_exchange_rate"
internal const val EXCHANGE_RATE_DELIMITER = "_"
internal const val EXCHANGE_RATE_PARTS = 3
internal const val PROMO_CODE_FIELD_CODE = "promo"

internal const val SENDER_AMOUNT_FIELD_CODE = "sender_account_sum"
internal const val SENDER_AMOUNT_CURRENCY_FIELD_CODE = "sender_account_cur"

internal const val DESTINATION_AMOUNT_FIELD_CODE = "wu_dest_sum"
internal const val DESTINATION_AMOUNT_CURRENCY_FIELD_CODE = "wu_dest_currency"

/**
 * Поля для ввода транслитерированных ФИО получателя
 */
internal val TRANSLITERATED_NAME_FIELD_CODES = listOf(
    "wu_dest_first_name",
    "wu_dest_last_name",
    "wu_dest_middle_name",
)

/**
 * These codes repeat the entries of TRANSLITERATED_NAME_FIELD_CODES. That makes isNameField (on
 * domain fields) and isTransliteratedTextField (on UI fields) pick the same three fields, so a
 * change to one set must be made in the other.
 */
internal const val BENEFICIARY_FIRST_NAME_CODE = "wu_dest_first_name"
internal const val BENEFICIARY_MIDDLE_NAME_CODE = "wu_dest_middle_name"
internal const val BENEFICIARY_LAST_NAME_CODE = "wu_dest_last_name"
internal const val BENEFICIARY_NAME_GROUP_ID = "beneficiary_name"

internal const val AGREEMENT_CHECKBOX_CODE = "wu_pay_agree"

/**
 * Every argument except code, groupId and sortOrder is a fixed value passed by position, so the
 * order must match the PaymentSchemeFieldParams constructor. Because sortOrder follows the
 * defaulted groupId, a caller that leaves groupId out must name sortOrder.
 */
internal fun defaultSchemeFieldParams(
    code: String,
    groupId: String? = null,
    sortOrder: Int,
): PaymentSchemeFieldParams =
    PaymentSchemeFieldParams(
        code,
        false,
        "",
        null,
        true,
        false,
        null,
        null,
        groupId,
        null,
        null,
        sortOrder,
        false,
        false,
        false,
    )

/**
 * Only the first field with the country code is tested. If it is not a Dropdown, the as? cast
 * gives null and no later match is considered.
 */
internal val List<SchemeFieldUiEntity>.countryField
    get() = firstOrNull { it.isCountryField } as? SchemeFieldUiEntity.Sendable.Refreshable.Dropdown

internal val SchemeUiEntity.hasDiscount
    get() = (this.fields.find { it.params.code == PROMO_CODE_FIELD_CODE }
        as? SchemeFieldUiEntity.Sendable.Refreshable.Text.Common)?.let {
            !it.currentValue.isNullOrEmpty() && it.params.style is SchemeFieldParamsUiEntity.Style.Correct
    } ?: false


internal val PaymentSchemeField.isNameField
    get() = params.code == BENEFICIARY_FIRST_NAME_CODE
        || params.code == BENEFICIARY_MIDDLE_NAME_CODE
        || params.code == BENEFICIARY_LAST_NAME_CODE

internal val SchemeFieldUiEntity.isSourceAmountField
    get() = params.code == SENDER_AMOUNT_FIELD_CODE

internal val SchemeFieldUiEntity.isCountryField
    get() = params.code == COUNTRY_SELECTION_FIELD_CODE

internal val SchemeFieldUiEntity.isTransliteratedTextField
    get() = params.code in TRANSLITERATED_NAME_FIELD_CODES
