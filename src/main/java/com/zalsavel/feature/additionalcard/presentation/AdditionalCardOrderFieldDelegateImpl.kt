/*
 * Holds the state of an additional-card order form and derives its rows from a list of product
 * variants, each a map from field code to value. getInitData must run first: it stores the
 * products, the currency and the original condition links, then builds the selectable rows and,
 * from them, the display rows. Each selection goes through getUpdatedBySelect. It re-aligns the
 * other select rows with the choices above them, then re-resolves every display row against the
 * product that now matches all selections. Select rows are treated as ordered, so a row's options
 * are constrained only by the rows above it.
 */
package com.zalsavel.feature.additionalcard.presentation

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardCondition
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardField
import com.zalsavel.feature.additionalcard.domain.entity.AdditionalCardFieldType
import com.zalsavel.feature.additionalcard.presentation.entities.CardOrderFieldUiEntity
import com.zalsavel.feature.additionalcard.presentation.entities.ConditionTypeUiEntity
import com.zalsavel.feature.additionalcard.presentation.mappers.getText
import com.zalsavel.feature.additionalcard.presentation.mappers.toUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import timber.log.Timber
import javax.inject.Inject

class AdditionalCardOrderFieldDelegateImpl @Inject constructor() : AdditionalCardOrderFieldDelegate {

    /**
     * Ordered select rows; this order decides which rows constrain which in applySelection and
     * selectionsBefore.
     */
    private var selectFields = emptyList<CardOrderFieldUiEntity.Select>()
    private var displayFields = emptyList<CardOrderFieldUiEntity.Display>()
    /**
     * Product variants keyed by field code; a variant counts as selected when its values equal
     * every select row's selectedCode.
     */
    private var availableProducts = emptyList<Map<String, Any>>()
    /**
     * Each condition's original link, index-aligned with displayFields because both are built from
     * the same conditions list.
     */
    private var conditionLinks = emptyList<String?>()
    /**
     * Set in getInitData and read only when a commission value is formatted as money.
     */
    private lateinit var cardCurrency: Money.Currency

    override fun getInitData(
        fields: List<AdditionalCardField>,
        availableProducts: List<Map<String, Any>>,
        conditions: List<AdditionalCardCondition>,
        cardCurrencyCode: String,
    ): List<CardOrderFieldUiEntity> {
        // Products and currency are stored before any display row is built, because resolving a
        // display value may read the selected product and the currency symbol.
        this.availableProducts = availableProducts
        this.cardCurrency = Money.Currency.fromCode(cardCurrencyCode)
        this.conditionLinks = conditions.map { it.externalLink }

        selectFields = emptyList()
        // Select rows must exist before display rows, since toDisplayField resolves missing values
        // through getSelectedProduct, which reads selectFields.
        selectFields = buildSelectFields(fields)
        displayFields = conditions.map { toDisplayField(it) }
        return selectFields + displayFields
    }

    override fun getUpdatedBySelect(
        selectUiEntity: CardOrderFieldUiEntity.Select,
        code: String,
    ): List<CardOrderFieldUiEntity> {
        selectFields = applySelection(selectUiEntity, code)
        displayFields = refreshDisplayFields()
        return selectFields + displayFields
    }

    override fun getAvailableOptions(
        selectUiEntity: CardOrderFieldUiEntity.Select,
    ): List<FieldOptionUiEntity> {
        // Keeps the selections of this row and the rows above it; the row's own entry is then
        // overwritten for each candidate, so only earlier rows constrain the list, and options
        // with no code are dropped. Example: with system=MC chosen above and products
        // {system=VISA, design=A} and {system=MC, design=B}, only design B is offered.
        val fixedValues = selectionsBefore(selectUiEntity)
        return selectUiEntity.options.filter { option ->
            val optionCode = option.code ?: return@filter false
            fixedValues[selectUiEntity.productFieldCode] = optionCode
            matchesAnyProduct(fixedValues)
        }
    }

    /**
     * With no select rows, all() holds for every product, so the first product is returned; with
     * no products the result is null.
     */
    override fun getSelectedProduct(): Map<String, Any>? {
        return availableProducts.firstOrNull { product ->
            selectFields.all { select ->
                select.selectedCode == product[select.productFieldCode]
            }
        }
    }

    override fun getSelectUiEntity(productFieldCode: String): CardOrderFieldUiEntity.Select? {
        return selectFields.find { it.productFieldCode == productFieldCode }
    }

    override fun getMapOfFieldsAndSelectedValues(): Map<String, String> {
        // If two rows share a field code, the later row's code wins.
        return selectFields.associate { it.productFieldCode to it.selectedCode }
    }

    private fun buildSelectFields(
        fields: List<AdditionalCardField>,
    ): List<CardOrderFieldUiEntity.Select> {
        // Only SELECT-typed fields become rows; fields of other types produce nothing here.
        return fields.filter { it.fieldType == AdditionalCardFieldType.SELECT }
            .map { toSelectField(it) }
    }

    private fun toSelectField(field: AdditionalCardField): CardOrderFieldUiEntity.Select {
        return CardOrderFieldUiEntity.Select(
            productFieldCode = field.productFieldCode,
            state = TextLabelViewState(
                title = field.title,
                description = field.getText(),
                iconRes = R.drawable.icon_arrow_down,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(
                    R.attr.color_gray_30
                ),
                style = TextLabelViewState.Style.Default(hasDivider = true),
            ),
            dialogTitle = field.title,
            selectedCode = field.defaultCode,
            options = field.options?.map {
                it.toUiEntity(field.productFieldCode)
            } ?: emptyList(),
        )
    }

    private fun toDisplayField(
        condition: AdditionalCardCondition,
    ): CardOrderFieldUiEntity.Display {
        // The icon and its colour appear only when the condition has additionalInfo, otherwise
        // both are null. The raw description is kept separately so later refreshes can resolve the
        // shown text again.
        return CardOrderFieldUiEntity.Display(
            productFieldCode = condition.productFieldCode,
            state = TextLabelViewState(
                title = condition.title,
                description = resolveConditionValue(
                    conditionType = condition.conditionType.toUiEntity(),
                    value = condition.description,
                    productFieldCode = condition.productFieldCode.orEmpty()
                ),
                iconRes = R.drawable.icon_info_blue.takeIf { condition.additionalInfo != null },
                iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue)
                    .takeIf { condition.additionalInfo != null },
            ),
            description = condition.description,
            conditionType = condition.conditionType.toUiEntity(),
            externalLink = resolveConditionLink(
                conditionType = condition.conditionType.toUiEntity(),
                link = condition.externalLink,
                productFieldCode = condition.productFieldCode.orEmpty()
            ),
            additionalInfo = condition.additionalInfo?.toUiEntity()
        )
    }

    /**
     * Walks the rows in order: the chosen row takes the code, and every other row is matched
     * against the rows already placed in result. A row with no compatible option keeps its current
     * state. Example: with products {system=VISA, design=A} and {system=MC, design=B}, choosing
     * system=MC moves design to B, the first option that matches a product together with MC.
     */
    private fun applySelection(
        selectUiEntity: CardOrderFieldUiEntity.Select,
        code: String,
    ): List<CardOrderFieldUiEntity.Select> {
        val result = mutableListOf<CardOrderFieldUiEntity.Select>()
        selectFields.forEach { select ->
            if (select.productFieldCode == selectUiEntity.productFieldCode) {
                result.add(selectOption(select, code))
            } else {
                // result holds only the rows above this one, so a row is never constrained by rows
                // below it, including the chosen row when that lies below.
                val matchingCode = resolveMatchingOptionCode(select, result)
                result.add(
                    matchingCode?.let { selectOption(select, it) } ?: select
                )
            }
        }
        return result
    }

    private fun selectOption(
        select: CardOrderFieldUiEntity.Select,
        code: String,
    ): CardOrderFieldUiEntity.Select {
        // A code that is not among the options still becomes selectedCode, but the shown
        // description becomes null.
        val option = select.options.find { it.code == code }
        return select.copy(
            state = select.state.copy(description = option?.title),
            selectedCode = code,
        )
    }

    private fun resolveMatchingOptionCode(
        select: CardOrderFieldUiEntity.Select,
        resolvedFields: List<CardOrderFieldUiEntity.Select>,
    ): String? {
        // The first row has nothing above it and keeps its current code.
        if (resolvedFields.isEmpty()) return select.selectedCode

        val selectedValues =
            resolvedFields.associate { it.productFieldCode to it.selectedCode }.toMutableMap()
        // Takes the first option in list order that matches some product together with the rows
        // above, even when the current code would also match; null means no option fits.
        return select.options.filter { option ->
            val optionCode = option.code ?: return@filter false
            selectedValues[select.productFieldCode] = optionCode
            matchesAnyProduct(selectedValues)
        }.firstOrNull()?.code
    }

    /**
     * Returns the current selections of this row and every row above it. If the row is not found,
     * indexOfFirst gives -1 and the loop removes every entry.
     */
    private fun selectionsBefore(
        selectUiEntity: CardOrderFieldUiEntity.Select,
    ): MutableMap<String, String?> {
        val selected: MutableMap<String, String?> = getMapOfFieldsAndSelectedValues().toMutableMap()
        val selectIndex = selectFields.indexOfFirst {
            it.productFieldCode == selectUiEntity.productFieldCode
        }
        for (j in selectIndex + 1 until selectFields.size) {
            selected.remove(selectFields[j].productFieldCode)
        }
        return selected
    }

    /**
     * A null value places no constraint; any other value must equal the product's value, so a
     * product holding a non-String value never matches a String code. An empty map matches
     * whenever at least one product exists, and no products always gives false.
     */
    private fun matchesAnyProduct(selected: Map<String, String?>): Boolean {
        return availableProducts.any { product ->
            selected.all { (key, value) -> value == null || product[key] == value }
        }
    }

    /**
     * The original condition link is restored first. A resolved link is non-null, and
     * resolveLinkValue returns a non-null link as is, so without this the link would stay tied to
     * the product from the earlier selection.
     */
    private fun refreshDisplayFields(): List<CardOrderFieldUiEntity.Display> {
        return displayFields.mapIndexed { index, display ->
            refreshDisplayField(display.copy(externalLink = conditionLinks.getOrNull(index)))
        }
    }

    private fun refreshDisplayField(
        display: CardOrderFieldUiEntity.Display,
    ): CardOrderFieldUiEntity.Display {
        // Recomputes the shown text from the original description kept in display.description, so
        // a null description is looked up again in the newly selected product.
        return display.copy(
            state = display.state.copy(
                description = resolveConditionValue(
                    conditionType = display.conditionType,
                    value = display.description,
                    productFieldCode = display.productFieldCode.orEmpty()
                )
            ),
            externalLink = resolveConditionLink(
                conditionType = display.conditionType,
                link = display.externalLink,
                productFieldCode = display.productFieldCode.orEmpty()
            )
        )
    }

    private fun resolveConditionValue(
        conditionType: ConditionTypeUiEntity,
        value: String?,
        productFieldCode: String,
    ): String {
        // TEXT values may be formatted as money; LINK values show the product's value only when it
        // is a String.
        return when (conditionType) {
            ConditionTypeUiEntity.TEXT -> resolveFormattedValue(value, productFieldCode)
            ConditionTypeUiEntity.LINK -> resolveTextValue(value, productFieldCode)
        }
    }

    private fun resolveConditionLink(
        conditionType: ConditionTypeUiEntity,
        link: String?,
        productFieldCode: String,
    ): String? {
        // Only LINK conditions carry a link; TEXT conditions get null.
        return if (conditionType == ConditionTypeUiEntity.LINK) {
            resolveLinkValue(link, productFieldCode)
        } else {
            null
        }
    }

    private fun resolveFormattedValue(
        value: String?,
        productFieldCode: String,
    ): String {
        // A description given by the condition takes precedence over the product's value.
        if (value != null) return value

        val product = getSelectedProduct() ?: return ""
        val raw = product[productFieldCode] ?: return ""
        // Only the commission codes are formatted as money with the card currency symbol; other
        // values are shown through toString. No selected product, or no value under the code,
        // gives empty text.
        return if (productFieldCode in COMMISSION_FIELD_CODES) {
            formatMoney(raw.toString(), cardCurrency.char)
        } else {
            raw.toString()
        }
    }

    private fun resolveTextValue(
        value: String?,
        productFieldCode: String,
    ): String {
        if (value != null) return value

        val product = getSelectedProduct() ?: return ""
        // A non-String value under the code gives empty text rather than its toString.
        return product[productFieldCode] as? String ?: ""
    }

    private fun resolveLinkValue(
        link: String?,
        productFieldCode: String,
    ): String {
        if (link != null) return link

        val product = getSelectedProduct() ?: return ""
        return product[productFieldCode] as? String ?: ""
    }

    private fun formatMoney(amount: String, currencySymbol: Char?): String {
        return try {
            // Converts to minor units with rounding: "12.5" becomes 1250 and "0.999" becomes 100.
            val longValue = Math.round(amount.toDouble() * 100)
            MoneyUtils.longMoneyToStringWithCentsIfNeedWithoutLastZero(longValue, currencySymbol)
        } catch (e: Exception) {
            Timber.e(e)
            "$amount$currencySymbol"
        }
    }

    companion object {
        /**
         * Field codes whose product values are amounts and are shown as money.
         */
        private val COMMISSION_FIELD_CODES = listOf("cardIssueCommission", "annualCommission")
    }
}
