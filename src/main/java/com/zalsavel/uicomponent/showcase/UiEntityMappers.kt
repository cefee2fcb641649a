/*
 * Converts showcase card data from the domain layer (AvailableCard and VirtualSalaryCardOffer)
 * into UI entities for display. Colors, strings and drawables are resolved through ResourceReader.
 * Each card mapper reads the default currency from the card's own "currency" field once. It then
 * passes that currency down to every field mapper, so a field's amount range is priced in the
 * card's currency. Field mappers branch on FieldType and productFieldCode to pick icons, tint
 * attributes, placeholders, dialog titles and option icons. Nothing here holds state, so the
 * functions can be called in any order.
 */
package com.zalsavel.uicomponent.showcase

import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.entity.showcase.AdditionalInfo
import com.zalsavel.entity.showcase.Advantage
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.entity.showcase.AvailableCardType
import com.zalsavel.entity.showcase.Condition
import com.zalsavel.entity.showcase.ConditionType
import com.zalsavel.entity.showcase.Field
import com.zalsavel.entity.showcase.FieldOption
import com.zalsavel.entity.showcase.FieldType
import com.zalsavel.entity.showcase.FieldValidation
import com.zalsavel.entity.showcase.Message
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.showcase.entities.AdditionalInfoUiEntity
import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardTypeUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionTypeUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldAmountRangeUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldInteractionMethodUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldValidationUiEntity
import com.zalsavel.uicomponent.showcase.entities.InfoBlockMessageUiEntity

/**
 * These codes are compared with Field.productFieldCode to choose dialog titles and option icons
 * and to find the currency field. OFFER_ID_FIELD_CODE is instead a key looked up in the
 * availableProducts maps.
 */
const val OFFER_ID_FIELD_CODE = "offerId"
const val PAY_SYSTEM_PRODUCT_FIELD_CODE = "paySystem"
const val CURRENCY_PRODUCT_FIELD_CODE = "currency"

/**
 * Maps the cards one by one and keeps their order, so an empty list gives an empty list.
 */
fun uiEntityMapper(cards: List<AvailableCard>, resourceReader: ResourceReader): List<AvailableCardUiEntity> =
    cards.map { it.toUiEntity(resourceReader) }

/**
 * Only the first field whose productFieldCode is "currency" counts. If there are no fields, no
 * such field, or no defaultCode, the currency passed on is null.
 */
fun AvailableCard.toUiEntity(resourceReader: ResourceReader): AvailableCardUiEntity =
    this.toUiEntity(
        resourceReader,
        this.infoBlock.fields?.firstOrNull { it.productFieldCode == CURRENCY_PRODUCT_FIELD_CODE }?.defaultCode,
    )

/**
 * The title prefers the info block heading. Each color is a string parsed by Color.parseColor, and
 * a null string falls back to a resource color: both backgrounds use the same default and the text
 * uses white. A non-null string that parseColor cannot read throws IllegalArgumentException.
 */
fun AvailableCard.toUiEntity(resourceReader: ResourceReader, currencyCode : String?) = AvailableCardUiEntity(
    id = id,
    code = code,
    title = this.infoBlock.heading?.title ?: this.title,
    type = createCardTypeUiEntity(this, resourceReader),
    typeCode = type.code,
    bgColor = bgColor
        ?.let { Color.parseColor(it) }
        ?: resourceReader.getColor(R.color.default_card_order_bg_color),
    bgColor2 = bgVirtualCardColor
        ?.let { Color.parseColor(it) }
        ?: resourceReader.getColor(R.color.default_card_order_bg_color),
    textColor = textColor
        ?.let { Color.parseColor(it) }
        ?: resourceReader.getColor(R.color.white),
    tariffTypeId = this.tariffTypeId,
    designUrl = this.designUrl,
    segment = this.segment,
    advantages = this.infoBlock.advantages.orEmpty().map { it.toUiEntity() },
    isVirtual = isVirtual,
    plasticTypeCode = this.plasticTypeCode,
    conditions = this.infoBlock.conditions.orEmpty().map { it.toUiEntity() },
    fields = this.infoBlock.fields.orEmpty().map { it.toUiEntity(resourceReader, currencyCode) },
    message = this.infoBlock.message?.let { createInfoBlockMessageUiEntity(it) },
    availableProducts = this.availableProducts,
)

private fun createInfoBlockMessageUiEntity(it: Message) = InfoBlockMessageUiEntity(
    description = it.description
)

/**
 * Field titles, icons and hints come from the private helpers below, each chosen by fieldType.
 * Options get the parent field's productFieldCode, because their icon depends on which field they
 * belong to.
 */
fun Field.toUiEntity(resourceReader: ResourceReader, currencyCode : String?): FieldUiEntity = FieldUiEntity(
    productFieldCode = this.productFieldCode,
    fieldInteractionMethod = this.fieldType.toUiEntity(),
    title = this.title,
    defaultCode = this.defaultCode,
    validation = this.validation?.toUiEntity(),
    text = this.getFieldDefaultTitle().orEmpty(),
    iconResId = this.getFieldIconRes(),
    iconColorAttr = this.getFieldColorAttr(),
    placeHolder = this.getHolderNameHint(resourceReader),
    options = options?.map { fieldOption -> fieldOption.toUiEntity(this.productFieldCode) },
    dialogTitle = this.getSelectPlaceholder(resourceReader),
    emptyErrorMessage = this.getRequiredErrorText(resourceReader),
    amountRange = this.range?.let {
        // Both bounds use the card-level currency passed in, not anything on this field. When the
        // field has no range, amountRange stays null.
        FieldAmountRangeUiEntity(
            minAmount = Money(it.minAmount, Money.Currency.fromCode(currencyCode) ),
            maxAmount = Money(it.maxAmount, Money.Currency.fromCode(currencyCode)),
            step = it.step,
        )
    }
)
/**
 * For SELECT, the shown text is the title of the option whose code equals defaultCode, or "" if
 * none matches. For INPUT it is the raw defaultCode, and a null there becomes "" through orEmpty
 * at the call site. For RANGE it is the field title.
 */
private fun Field.getFieldDefaultTitle(): String? = when (this.fieldType) {
    FieldType.SELECT -> this.options?.find { it.code == this.defaultCode }?.title.orEmpty()
    FieldType.INPUT -> this.defaultCode
    FieldType.RANGE -> this.title
}

/**
 * SELECT and RANGE share the down-arrow icon, while INPUT shows an edit icon.
 */
@DrawableRes
private fun Field.getFieldIconRes(): Int = when (this.fieldType) {
    FieldType.SELECT -> R.drawable.icon_arrow_down
    FieldType.INPUT -> R.drawable.icon_edit
    FieldType.RANGE -> R.drawable.icon_arrow_down
}

/**
 * Returns a theme attribute id, not a color resource. SELECT is gray and the other two types are
 * blue.
 */
@AttrRes
private fun Field.getFieldColorAttr(): Int = when (this.fieldType) {
    FieldType.SELECT -> R.attr.color_gray_30
    FieldType.INPUT -> R.attr.color_bg_blue
    FieldType.RANGE -> R.attr.color_bg_blue
}

/**
 * Only validation.required == true yields the message. A missing validation or required == false
 * gives null, which means no empty-field error.
 */
private fun Field.getRequiredErrorText(resourceReader: ResourceReader) : String? {
   return  if (this.validation?.required == true) resourceReader.getString(R.string.card_order2_please_fill_in_field) else null
}

/**
 * For example, a SELECT field with code "currency" gets the select-currency title. A SELECT field
 * with any other unlisted code gets "" rather than null, and INPUT and RANGE fields always get
 * null.
 */
private fun Field.getSelectPlaceholder(resourceReader: ResourceReader) : String? {
   return when (this.fieldType) {
        FieldType.SELECT -> when (this.productFieldCode) {
            PAY_SYSTEM_PRODUCT_FIELD_CODE -> resourceReader.getString(R.string.card_order2_select_pay_system)
            CURRENCY_PRODUCT_FIELD_CODE -> resourceReader.getString(R.string.card_order2_select_currency)
            else -> ""
        }

        FieldType.INPUT -> null
        FieldType.RANGE -> null
    }
}

/**
 * The hint applies only when both conditions hold, an INPUT field whose code is exactly
 * "holderName". Every other field gets null.
 */
private fun Field.getHolderNameHint(resourceReader: ResourceReader) : String? {
    return if (this.fieldType == FieldType.INPUT && this.productFieldCode == "holderName")  resourceReader.getString(R.string.card_order2_enter_name_and_surname) else null
}

/**
 * Options of a "paySystem" field get payment system icons, options of a "currency" field get
 * currency icons, and options of any other field get none. An option code that is not recognised
 * also leaves icon null.
 */
fun FieldOption.toUiEntity(productFieldCode: String): FieldOptionUiEntity = FieldOptionUiEntity(
    title = this.title,
    code = this.code,
    icon = when (productFieldCode) {
        PAY_SYSTEM_PRODUCT_FIELD_CODE -> getPaymentSystemIconRes()?.let {
            FieldOptionUiEntity.Icon.Resource(
                it
            )
        }
        CURRENCY_PRODUCT_FIELD_CODE -> getCurrencyIconRes()?.let {
            FieldOptionUiEntity.Icon.Resource(
                it
            )
        }
        else -> null
    }
)

@DrawableRes
private fun FieldOption.getPaymentSystemIconRes(): Int? {
    // The code is lowercased before it is compared with each PaymentSystem code.
    val paySystemCode = code?.lowercase()
    return when (paySystemCode) {
        PaymentSystem.VISA.code -> R.drawable.icon_visa

        PaymentSystem.MASTERCARD.code -> R.drawable.icon_mastercard

        // A Cyrillic spelling is accepted next to PaymentSystem.MIR.code, and both map to the same
        // icon.
        PaymentSystem.MIR.code,
        "мир",
        -> R.drawable.icon_mir

        else -> null
    }
}

@DrawableRes
private fun FieldOption.getCurrencyIconRes(): Int? {
    // Only RUR, USD and EUR have icons, so any other result of fromCode gives null.
    val currencyCode = Money.Currency.fromCode(this.code)
    return when (currencyCode) {
        Money.Currency.RUR -> R.drawable.icon_currency_ruble_blue

        Money.Currency.USD -> R.drawable.icon_currency_dollar_blue

        Money.Currency.EUR -> R.drawable.icon_currency_euro_blue

        else -> null
    }
}

/**
 * The info icon and its blue tint are set together, and only when additionalInfo is present.
 * iconColorResId holds a theme attribute id from R.attr.
 */
fun Condition.toUiEntity(): ConditionUiEntity = ConditionUiEntity(
    title = this.title,
    description = this.description,
    conditionType = this.conditionType.toUiEntity(),
    productFieldCode = this.productFieldCode,
    externalLink = this.externalLink,
    additionalInfo = this.additionalInfo?.toUiEntity(),
    iconResId = if (additionalInfo != null) R.drawable.icon_info_blue else null,
    iconColorResId = if (additionalInfo != null) R.attr.color_bg_blue else null,
)

/**
 * Because this `when` is an expression over the enum, adding a ConditionType constant fails to
 * compile until it gets a branch here.
 */
fun ConditionType.toUiEntity(): ConditionTypeUiEntity = when (this) {
    ConditionType.TEXT -> ConditionTypeUiEntity.TEXT
    ConditionType.LINK -> ConditionTypeUiEntity.LINK
}

/**
 * The external link wins over additional info. An advantage with both a link and info shows the
 * right arrow, and one with only info shows the info icon.
 */
fun Advantage.toUiEntity(): AdvantageUiEntity = AdvantageUiEntity(
    title = this.title,
    description = this.description,
    iconUrl = this.iconUrl,
    externalLink = this.externalLink,
    additionalUiEntity = this.additionalInfo?.toUiEntity(),
    additionalIconRes = when {
        this.externalLink != null -> R.drawable.icon_arrow_right
        this.additionalInfo != null -> R.drawable.icon_info_blue
        else -> null
    }
)

fun AdditionalInfo.toUiEntity(): AdditionalInfoUiEntity =
    AdditionalInfoUiEntity(title = this.title, description = this.description)

/**
 * Copies all four validation properties one to one.
 */
fun FieldValidation.toUiEntity(): FieldValidationUiEntity = FieldValidationUiEntity(
    regExp = this.regExp,
    noteText = this.noteText,
    errorText = this.errorText,
    required = this.required,
)

/**
 * Maps field types one to one. As with conditions, a new FieldType constant needs a branch here.
 */
fun FieldType.toUiEntity(): FieldInteractionMethodUiEntity = when (this) {
    FieldType.SELECT -> FieldInteractionMethodUiEntity.SELECT
    FieldType.INPUT -> FieldInteractionMethodUiEntity.INPUT
    FieldType.RANGE -> FieldInteractionMethodUiEntity.RANGE
}

/**
 * Only the label text comes from resources, while the subtype (Credit or Debit) follows card.type.
 */
private fun createCardTypeUiEntity(card: AvailableCard, resourceReader: ResourceReader) =
    when (card.type) {
        AvailableCardType.CREDIT -> CardTypeUiEntity.Credit(resourceReader.getString(R.string.card_order2_card_type_credit))
        AvailableCardType.DEBIT -> CardTypeUiEntity.Debit(resourceReader.getString(R.string.card_order2_card_type_debit))
    }

/**
 * Builds the same UI shape as for AvailableCard, with fixed values where the offer has no
 * counterpart. The type is always Debit, tariffTypeId and segment are "", and isVirtual is true.
 */
fun VirtualSalaryCardOffer.toUiEntity(resourceReader: ResourceReader) : AvailableCardUiEntity {
    // Same rule as for AvailableCard: only the first "currency" field's defaultCode is used,
    // otherwise null.
    val currencyCode = infoBlock.fields?.firstOrNull { it.productFieldCode == CURRENCY_PRODUCT_FIELD_CODE }?.defaultCode
    // The id comes from the first availableProducts map that has an "offerId" key. A missing key
    // or a non-String value gives 0, and a String that is not an integer makes toInt throw
    // NumberFormatException. The type label prefers the heading description over the debit string.
    return AvailableCardUiEntity(
        id = (this.availableProducts.firstOrNull { it.containsKey(OFFER_ID_FIELD_CODE) }?.get(OFFER_ID_FIELD_CODE) as? String)?.toInt() ?: 0,
        code = code,
        title = this.infoBlock.heading?.title ?: this.title,
        type = CardTypeUiEntity.Debit(title = this.infoBlock.heading?.description ?: resourceReader.getString(R.string.card_order2_card_type_debit)),
        typeCode = AvailableCardType.DEBIT.code,
        bgColor = bgColor
            ?.let { Color.parseColor(it) }
            ?: resourceReader.getColor(R.color.default_card_order_bg_color),
        bgColor2 = bgVirtualCardColor
            ?.let { Color.parseColor(it) }
            ?: resourceReader.getColor(R.color.default_card_order_bg_color),
        textColor = textColor
            ?.let { Color.parseColor(it) }
            ?: resourceReader.getColor(R.color.white),
        tariffTypeId = "",
        designUrl = this.designUrl,
        segment = "",
        advantages = this.infoBlock.advantages.orEmpty().map { it.toUiEntity() },
        isVirtual = true,
        plasticTypeCode = this.plasticTypeCode,
        conditions = this.infoBlock.conditions.orEmpty().map { it.toUiEntity() },
        fields = this.infoBlock.fields.orEmpty().map { it.toUiEntity(resourceReader, currencyCode) },
        message = this.infoBlock.message?.let { createInfoBlockMessageUiEntity(it) },
        availableProducts = this.availableProducts
    )

}
