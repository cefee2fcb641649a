/*
 * Converts additional-card domain values into presentation and UI-component entities. The enum
 * mappers are exhaustive `when` expressions, so a new enum constant forces a matching branch here.
 * Option mapping picks an icon by the code of the field the option belongs to, using the two icon
 * helpers below. `getText` yields the displayed text of a field from its options and default code.
 */
package com.zalsavel.feature.additionalcard.presentation.mappers

import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardConditionType
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardField
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardFieldOption
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardFieldType
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalInfo
import com.zalsavel.feature.additionalcard.presentation.entities.AdditionalInfoUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.ConditionTypeUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.FieldInteractionMethodUiEntity
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity

/**
 * Each domain condition type maps one-to-one onto the UI condition type of the same name.
 */
fun AdditionalCardConditionType.toUiEntity() = when (this) {
    AdditionalCardConditionType.TEXT -> ConditionTypeUiEntity.TEXT
    AdditionalCardConditionType.LINK -> ConditionTypeUiEntity.LINK
}

/**
 * SELECT is the only field type, and it maps to the select interaction method.
 */
fun AdditionalCardFieldType.toUiEntity() = when (this) {
    AdditionalCardFieldType.SELECT -> FieldInteractionMethodUiEntity.SELECT
}

/**
 * Only options of the "paySystem" and "currency" fields get an icon; any other field code, or an
 * option code the helper does not recognise, gives a null icon. For example, a "currency" option
 * whose code resolves to USD gets the blue dollar drawable.
 */
fun AdditionalCardFieldOption.toUiEntity(productFieldCode: String): FieldOptionUiEntity {

    val icon = when (productFieldCode) {
        "paySystem" -> {
            val resId = getPaySystemIconResId()
            resId?.let {
                FieldOptionUiEntity.Icon.Resource(
                    value = resId
                )
            }
        }

        "currency" -> {
            val resId = getCurrencyIconResId()
            resId?.let {
                FieldOptionUiEntity.Icon.Resource(
                    value = resId
                )
            }
        }

        else -> null
    }

    return FieldOptionUiEntity(
        title = title,
        code = code,
        icon = icon
    )
}

/**
 * The option code is lowercased before matching, so differently cased codes resolve to the same
 * drawable; any code not matched gives no icon.
 */
fun AdditionalCardFieldOption.getPaySystemIconResId(): Int? {
    val code = this.code?.lowercase()
    return when (code) {
        PaymentSystem.VISA.code -> R.drawable.icon_visa
        PaymentSystem.MASTERCARD.code -> R.drawable.icon_mastercard
        // the Cyrillic spelling is accepted as well
        PaymentSystem.MIR.code, "мир" -> R.drawable.icon_mir
        else -> null
    }
}

fun AdditionalCardFieldOption.getCurrencyIconResId(): Int? {
    // Anything `fromCode` returns other than the three listed currencies falls to the else branch
    // and gives no icon.
    val currency = Money.Currency.fromCode(code)
    return when (currency) {
        Money.Currency.RUR -> R.drawable.icon_currency_ruble_blue
        Money.Currency.USD -> R.drawable.icon_currency_dollar_blue
        Money.Currency.EUR -> R.drawable.icon_currency_euro_blue
        else -> null
    }
}

fun AdditionalCardField.getText() = when (fieldType) {
    // Shows the title of the first option whose code equals the default code; null options, no
    // match or a null title all give an empty string.
    AdditionalCardFieldType.SELECT -> options?.find { it.code == defaultCode }?.title.orEmpty()
}

fun AdditionalInfo.toUiEntity() = AdditionalInfoUiEntity(
    title = title,
    description = description
)
