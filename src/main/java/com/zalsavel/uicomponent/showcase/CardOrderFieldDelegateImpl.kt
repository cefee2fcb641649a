/*
 * Turns an available card into an ordered list of order-form items and keeps that list as mutable
 * state while the user edits it. getInitData stores the card's products, offer id and default
 * currency and pay-system codes, then builds the field items followed by condition items. The
 * getUpdated methods replace single items in a fresh copy of the list and return it. Changing the
 * currency or pay system re-resolves every condition item against the newly matched product.
 * Option filtering and product lookup both match products by their "currency" and "paySystem" map
 * entries.
 */
package com.zalsavel.uicomponent.showcase

import androidx.annotation.AttrRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.money.formatWithCentsIfNeedWithoutLastZero
import com.zalsavel.library.money.toMoney
import com.zalsavel.uicomponent.amountseekbar.AmountSeekBarState
import com.zalsavel.uicomponent.amountseekbar.OfferSeekBarData
import com.zalsavel.uicomponent.amountseekbar.isLimitsCorrect
import com.zalsavel.uicomponent.dialog.selectoptionbottomsheet.FieldOptionUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.showcase.entities.AvailableCardUiEntity
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionTypeUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldInteractionMethodUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldUiEntity
import com.zalsavel.uicomponent.showcase.entities.FieldValidationUiEntity
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import java.util.regex.Pattern
import javax.inject.Inject

class CardOrderFieldDelegateImpl @Inject constructor() : CardOrderFieldDelegate {

    /**
     * Selects the product mode: when non-null, getSelectedProduct returns the product whose
     * "offerId" entry equals it, ignoring the selected currency and pay system.
     */
    private var offerId: String? = null
    /**
     * Card fields in card order followed by condition items; positions passed to the getUpdated
     * methods and to getItemAt index into this list.
     */
    private var fields: List<CardOrderFieldUiEntity> = emptyList()
    /**
     * Product descriptions as key-value maps; keys looked up here include "offerId", "currency",
     * "paySystem" and any condition's productFieldCode.
     */
    private var availableProducts: List<Map<String, Any?>> = emptyList()
    /** The conditions' links as the card gives them, by field position; null where a field is no condition. */
    private var conditionLinks: List<String?> = emptyList()
    /**
     * Set only by getInitData with a non-null card; calling getSelectedProduct or resolving a
     * condition before that throws because this is still uninitialized.
     */
    private lateinit var defaultCurrencyCode: String
    private lateinit var defaultPaySystemCode: String

    /**
     * A null card returns an empty list and leaves all stored state untouched.
     */
    override fun getInitData(card: AvailableCardUiEntity?, offerId: String?): List<CardOrderFieldUiEntity> {
        if (card == null) return emptyList()
        this.offerId = offerId
        this.availableProducts = card.availableProducts
        // The leading nulls cover the field items, so each condition's link lands at the same
        // index its Display item has in fields.
        this.conditionLinks = List<String?>(card.fields.size) { null } + card.conditions.map { it.externalLink }

        // Fallback order: the currency field's default code, then the offer product's "currency"
        // if it is a String, then an empty string.
        defaultCurrencyCode = card.fields.firstOrNull { it.productFieldCode == "currency" }?.defaultCode
            ?: findOfferProduct()?.get("currency") as? String
                ?: ""

        defaultPaySystemCode = card.fields.firstOrNull { it.productFieldCode == "paySystem" }?.defaultCode
            ?: findOfferProduct()?.get("paySystem") as? String
                ?: ""

        // Conditions are built before `fields` is assigned. The list is cleared first, so condition
        // text resolved here reads the default codes, which must therefore be set first.
        fields = emptyList()
        fields = buildCardOrderFields(card)
        return fields
    }

    /**
     * Never actually null; if two inputs share a productFieldCode, associate keeps the text of the
     * later one.
     */
    override fun getInputs(): Map<String, String>? =
        fields.filterIsInstance<CardOrderFieldUiEntity.Input>()
            .associate { it.productFieldCode to it.state.text }

    override fun getItemAt(index: Int): CardOrderFieldUiEntity =
        fields[index]

    /**
     * Selected codes come from the Select fields; with no such field, or a null selection, the
     * stored default is used.
     */
    override fun getSelectedProduct(): Map<String, Any?>? {
        val currencyCode = selectedCurrencyCode() ?: defaultCurrencyCode
        val paySystemCode = selectedPaySystemCode() ?: defaultPaySystemCode

        return if (offerId == null) {
            return availableProducts.firstOrNull {
                it["currency"] == currencyCode && it["paySystem"] == paySystemCode
            }
        } else {
            findOfferProduct()
        }
    }

    /**
     * Only currency and pay-system selects are filtered, each against the other's current
     * selection; any other select returns its options unchanged.
     */
    override fun getAvailableOptions(cardOrderFields: CardOrderFieldUiEntity.Select): List<FieldOptionUiEntity> {
        return when (cardOrderFields.productFieldCode) {
            PRODUCT_CURRENCY -> filterCurrencyOptions(cardOrderFields)
            PRODUCT_PAY_SYSTEM -> filterPaySystemOptions(cardOrderFields)
            else -> cardOrderFields.options
        }
    }

    /**
     * Requires an AmountSeekBar item in fields, otherwise the cast fails; if that item has no seek
     * bar state, the amount is dropped and the state stays null.
     */
    override fun getUpdatedAmount(amount: Long): List<CardOrderFieldUiEntity> {
        val amountField = fields.firstOrNull { it is CardOrderFieldUiEntity.AmountSeekBar } as CardOrderFieldUiEntity.AmountSeekBar
        val updated = amountField.copy(amountSeekBarState = amountField.amountSeekBarState?.copy(currentAmount = amount))
        val mutable = fields.toMutableList()
        mutable[mutable.indexOf(amountField)] = updated
        fields = mutable
        return fields
    }

    /**
     * The item at position must be an Input, otherwise the cast throws; the new text is validated
     * as it is stored.
     */
    override fun getUpdatedByInput(position: Int, text: String): List<CardOrderFieldUiEntity> {
        val target = fields[position] as CardOrderFieldUiEntity.Input
        replaceField(position, updateInputValue(target, text))
        return fields
    }

    /**
     * The select is replaced first, so the condition items re-resolved below already see the new
     * selection through getSelectedProduct.
     */
    override fun getUpdatedBySelect(position: Int, code: String): List<CardOrderFieldUiEntity> {
        val target = fields[position] as CardOrderFieldUiEntity.Select
        replaceField(position, updateSelectValue(target, code))

        if (target.productFieldCode == PRODUCT_CURRENCY ||
            target.productFieldCode == PRODUCT_PAY_SYSTEM
        ) {
            // Iterates the list as it was before the loop; each replaceField swaps in a new list,
            // but indexes stay aligned because only Display items are replaced.
            fields.forEachIndexed { index, field ->
                if (field is CardOrderFieldUiEntity.Display) {
                    // The link is reset to the card's raw link for this index, so a link that was
                    // null on the card is looked up again in the new product instead of keeping
                    // the previous product's value.
                    replaceField(index, updateDisplayCondition(field.copy(externalLink = conditionLinks.getOrNull(index))))
                }
            }
        }

        return fields
    }

    /**
     * True for an empty list; Select and Display items never fail validation here.
     */
    override fun isDataValid(): Boolean =
        fields.all { field ->
            val inputValid = field !is CardOrderFieldUiEntity.Input || isInputValid(field)
            val amountValid = field !is CardOrderFieldUiEntity.AmountSeekBar || isValidAmount(field)
            inputValid && amountValid
        }

    /**
     * Maps each card field by interaction method, then appends one Display per condition; this
     * order is what conditionLinks relies on.
     */
    private fun buildCardOrderFields(card: AvailableCardUiEntity): List<CardOrderFieldUiEntity> {
        val uiFields = card.fields.map { field ->
            when (field.fieldInteractionMethod) {
                FieldInteractionMethodUiEntity.RANGE -> toAmountSeekBar(field)
                FieldInteractionMethodUiEntity.SELECT -> toSelectField(field)
                FieldInteractionMethodUiEntity.INPUT -> toInputField(field)
            }
        }

        val uiConditions = card.conditions.map { condition ->
            toConditionDisplay(condition)
        }

        return uiFields + uiConditions
    }

    private fun findOfferProduct(): Map<String, Any?>? =
        availableProducts.firstOrNull { it["offerId"] == offerId }

    private fun selectedCurrencyCode(): String? =
        fields.filterIsInstance<CardOrderFieldUiEntity.Select>()
            .firstOrNull { it.productFieldCode == PRODUCT_CURRENCY }
            ?.selectedCode

    private fun selectedPaySystemCode(): String? =
        fields.filterIsInstance<CardOrderFieldUiEntity.Select>()
            .firstOrNull { it.productFieldCode == PRODUCT_PAY_SYSTEM }
            ?.selectedCode

    /**
     * The resolved text goes into the label state while the raw description is also kept, so
     * updateDisplayCondition can resolve it again later.
     */
    private fun toConditionDisplay(condition: ConditionUiEntity): CardOrderFieldUiEntity.Display =
        CardOrderFieldUiEntity.Display(
            productFieldCode = condition.productFieldCode,
            state = TextLabelViewState(
                title = condition.title,
                description = resolveConditionText(
                    condition.conditionType,
                    condition.description,
                    condition.productFieldCode.orEmpty(),
                ),
                iconRes = condition.iconResId,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(condition.iconColorResId)
            ),
            conditionType = condition.conditionType,
            description = condition.description,
            externalLink = resolveExternalLink(
                condition.conditionType,
                condition.externalLink,
                condition.productFieldCode.orEmpty(),
            ),
            additionalInfo = condition.additionalInfo
        )

    /**
     * Resolution starts again from the raw condition description kept on the entity and the raw
     * link passed in on it, not from the text and link shown, so a value from a newly selected
     * product can be picked up.
     */
    private fun updateDisplayCondition(original: CardOrderFieldUiEntity.Display): CardOrderFieldUiEntity.Display =
        original.copy(
            state = original.state.copy(
                description = resolveConditionText(
                    original.conditionType,
                    original.description,
                    original.productFieldCode.orEmpty(),
                )
            ),
            externalLink = resolveExternalLink(
                original.conditionType,
                original.externalLink,
                original.productFieldCode.orEmpty(),
            ),
        )

    /**
     * TEXT conditions may format a numeric product value as money; LINK conditions only take
     * String values.
     */
    private fun resolveConditionText(
        conditionType: ConditionTypeUiEntity,
        text: String?,
        productFieldCode: String,
    ): String = when (conditionType) {
        ConditionTypeUiEntity.TEXT -> resolveTextValue(text, productFieldCode)
        ConditionTypeUiEntity.LINK -> resolveLinkText(text, productFieldCode)
    }

    /**
     * Only LINK conditions carry a link; TEXT conditions always get null.
     */
    private fun resolveExternalLink(
        conditionType: ConditionTypeUiEntity,
        externalLink: String?,
        productFieldCode: String,
    ): String? = if (conditionType == ConditionTypeUiEntity.LINK) {
        resolveLinkValue(externalLink, productFieldCode)
    } else {
        null
    }

    /**
     * A non-null text wins, even an empty one; otherwise the selected product's value under
     * productFieldCode is used, and a missing or non-String value gives "".
     */
    private fun resolveLinkText(text: String?, productFieldCode: String): String =
        if (text != null) {
            text
        } else {
            (getSelectedProduct()?.get(productFieldCode) as? String).orEmpty()
        }

    private fun resolveLinkValue(value: String?, productFieldCode: String): String =
        if (value != null) {
            value
        } else {
            (getSelectedProduct()?.get(productFieldCode) as? String).orEmpty()
        }

    /**
     * Example: text is null and the product holds 1500.0 under the code, so the Double is
     * formatted as money in the selected or default currency; had it held the Int 1500, the result
     * would be "".
     */
    private fun resolveTextValue(text: String?, productFieldCode: String): String =
        when (val value = if (text != null) text else getSelectedProduct()?.get(productFieldCode)) {
            is String -> value
            is Double -> {
                val currencyCode = selectedCurrencyCode() ?: defaultCurrencyCode
                val currency = Money.Currency.fromCode(currencyCode)
                value.toMoney(currency).formatWithCentsIfNeedWithoutLastZero()
            }
            else -> ""
        }

    /**
     * The error is computed from the initial text, so a blank field with an emptyErrorMessage
     * starts in the error style; hint is also stored on the item so updateInputValue can restore
     * it later.
     */
    private fun toInputField(field: FieldUiEntity): CardOrderFieldUiEntity.Input =
        CardOrderFieldUiEntity.Input(
            productFieldCode = field.productFieldCode,
            state = toTextInputViewState(
                title = field.title,
                text = field.text,
                iconRes = field.iconResId,
                placeholder = field.placeHolder,
                hint = field.validation?.noteText,
                errorText = validationError(field.text, field.emptyErrorMessage, field.validation)
            ),
            validation = field.validation,
            emptyErrorMessage = field.emptyErrorMessage,
            hint = field.validation?.noteText,
            iconColorAttr = field.iconColorAttr
        )

    /**
     * Throws IllegalArgumentException if the card field has no dialogTitle or no options; the
     * default code becomes the initial selection.
     */
    private fun toSelectField(field: FieldUiEntity): CardOrderFieldUiEntity.Select =
        CardOrderFieldUiEntity.Select(
            productFieldCode = field.productFieldCode,
            state = toTextLabelViewState(
                title = field.title,
                description = field.text,
                iconRes = field.iconResId,
                iconColorRes = field.iconColorAttr,
                hasDivider = true
            ),
            dialogTitle = requireNotNull(field.dialogTitle),
            selectedCode = field.defaultCode,
            options = requireNotNull(field.options)
        )

    /**
     * The slider starts at the range maximum, uses the maximum's currency, and gets a null state
     * when the field has no amount range.
     */
    private fun toAmountSeekBar(field: FieldUiEntity): CardOrderFieldUiEntity.AmountSeekBar {
        val labelState = toTextLabelViewState(
            title = field.title,
            description = field.text,
            iconRes = field.iconResId
        )

        val seekBarState = field.amountRange?.let { range ->
            AmountSeekBarState(
                minAmount = range.minAmount.amount,
                maxAmount = range.maxAmount.amount,
                isCorrect = true,
                currentAmount = range.maxAmount.amount,
                previousAmount = range.maxAmount.amount,
                currency = range.maxAmount.currency,
                seekBarData = OfferSeekBarData(
                    minMoney = range.minAmount,
                    maxMoney = range.maxAmount,
                    calculationStep = range.step
                )
            )
        }

        return CardOrderFieldUiEntity.AmountSeekBar(
            labelState,
            seekBarState
        )
    }

    /**
     * A blank text yields emptyErrorMessage, which may itself be null, meaning no error. Otherwise
     * the whole text must match the pattern: with regExp "[0-9]{4}", "1234" passes and "12345"
     * gets errorText.
     */
    private fun validationError(
        text: String,
        emptyErrorMessage: String?,
        validation: FieldValidationUiEntity?
    ): String? {
        if (text.isBlank()) {
            return emptyErrorMessage
        }
        return if (validation?.regExp != null &&
            !Pattern.compile(validation.regExp).matcher(text).matches()
        ) {
            validation.errorText
        } else {
            null
        }
    }

    /**
     * A non-null errorText switches the style to Error; input is shown in capitals and a custom
     * icon option is added only when iconRes is present.
     */
    private fun toTextInputViewState(
        title: String?,
        text: String,
        iconRes: Int?,
        placeholder: String?,
        hint: String?,
        errorText: String?
    ): TextInputViewState = TextInputViewState(
        title = title.orEmpty(),
        text = text,
        hint = hint,
        style = errorText?.let { TextInputStyle.Error(it) } ?: TextInputStyle.Default,
        options = TextInputOptions(
            custom = iconRes?.let { TextInputOptions.Custom(iconRes = it) }
        ),
        properties = TextInputProperties(
            allCaps = true,
            customPlaceholder = placeholder
        )
    )

    /**
     * Icon colour mode is always Solid, even when iconColorRes is null.
     */
    private fun toTextLabelViewState(
        title: String?,
        description: String?,
        iconRes: Int?,
        @AttrRes iconColorRes: Int? = null,
        hasDivider: Boolean = false
    ): TextLabelViewState = TextLabelViewState(
        title = title.orEmpty(),
        description = description,
        iconRes = iconRes,
        iconColorMode = TextLabelViewState.IconColorMode.Solid(iconColorRes),
        style = TextLabelViewState.Style.Default(hasDivider = hasDivider)
    )

    /**
     * The hint is hidden while an error is shown and restored from the item's stored hint once the
     * text is valid.
     */
    private fun updateInputValue(
        field: CardOrderFieldUiEntity.Input,
        value: String
    ): CardOrderFieldUiEntity.Input {
        val updateErrorText = validationError(value, field.emptyErrorMessage, field.validation)
        val hint = field.hint
        return field.copy(
            state = field.state.copy(
                text = value,
                hint = hint.takeIf { updateErrorText == null },
                style = updateErrorText?.let { TextInputStyle.Error(it) } ?: TextInputStyle.Default
            )
        )
    }

    /**
     * The label shows the title of the option whose code matches; an unknown code still becomes
     * selectedCode but leaves the description "".
     */
    private fun updateSelectValue(
        field: CardOrderFieldUiEntity.Select,
        value: String
    ) = field.copy(
        state = field.state.copy(
            description = field.options.firstOrNull { it.code == value }?.title ?: ""
        ),
        selectedCode = value,
    )

    /**
     * An item without a seek bar state counts as valid.
     */
    private fun isValidAmount(field: CardOrderFieldUiEntity.AmountSeekBar): Boolean {
        val state = field.amountSeekBarState
        return state == null || state.isLimitsCorrect(state.currentAmount)
    }

    /**
     * Required fields fail when blank and must fully match any regExp. Non-required fields are
     * checked only when the code is the member-code constant and the text is non-blank. Every
     * other non-required input passes, even if its text does not match regExp.
     */
    private fun isInputValid(field: CardOrderFieldUiEntity.Input): Boolean {
        val validation = field.validation
        if (validation != null && validation.required) {
            if (field.state.text.isBlank()) return false
            if (validation.regExp != null) {
                return Pattern.compile(validation.regExp).matcher(field.state.text).matches()
            }
        } else if (validation != null &&
            field.productFieldCode == PRODUCT_AEROFLOT_MEMBER_CODE &&
            field.state.text.isNotBlank()
        ) {
            if (validation.regExp != null &&
                !Pattern.compile(validation.regExp).matcher(field.state.text).matches()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Requires a pay-system Select in fields, since first throws otherwise; options with a null
     * code are dropped.
     */
    private fun filterCurrencyOptions(
        cardOrderFields: CardOrderFieldUiEntity.Select
    ): List<FieldOptionUiEntity> {
        // A null selection here matches only products whose "paySystem" entry is null or absent.
        val selectedPaySystem = fields.filterIsInstance<CardOrderFieldUiEntity.Select>()
            .first { it.productFieldCode == PRODUCT_PAY_SYSTEM }
            .selectedCode

        return cardOrderFields.options.filter { option ->
            val code = option.code ?: return@filter false
            hasProduct(availableProducts, currency = code, paySystem = selectedPaySystem)
        }
    }

    /**
     * Mirror of filterCurrencyOptions: requires a currency Select, and keeps pay systems that have
     * a product in the selected currency.
     */
    private fun filterPaySystemOptions(
        cardOrderFields: CardOrderFieldUiEntity.Select
    ): List<FieldOptionUiEntity> {
        val selectedCurrency = fields.filterIsInstance<CardOrderFieldUiEntity.Select>()
            .first { it.productFieldCode == PRODUCT_CURRENCY }
            .selectedCode

        return cardOrderFields.options.filter { option ->
            val code = option.code ?: return@filter false
            hasProduct(availableProducts, currency = selectedCurrency, paySystem = code)
        }
    }

    /**
     * Copies before writing, so lists returned by earlier calls are left unchanged.
     */
    private fun replaceField(index: Int, field: CardOrderFieldUiEntity) {
        val mutable = fields.toMutableList()
        mutable[index] = field
        fields = mutable
    }

    /**
     * Both entries are compared with equals, so a product matches only when its currency and pay
     * system are exactly these values, nulls included.
     */
    private fun hasProduct(
        products: List<Map<String, Any?>>,
        currency: String?,
        paySystem: String?
    ): Boolean = products.any { product ->
        product["currency"] == currency && product["paySystem"] == paySystem
    }

    /**
     * These strings are used both as field codes and as keys into the product maps; getInitData
     * uses the same literals directly.
     */
    private companion object {
        const val PRODUCT_CURRENCY = "currency"
        const val PRODUCT_PAY_SYSTEM = "paySystem"
        const val PRODUCT_AEROFLOT_MEMBER_CODE = "aeroflotMemberCode"
    }
}
