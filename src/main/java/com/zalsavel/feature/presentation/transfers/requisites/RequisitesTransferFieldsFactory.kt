/*
 * Builds the starting view states for the requisites money-transfer form: masked text inputs,
 * dropdowns, date pickers and info blocks, with titles and hints read through the passed
 * ResourceReader. Every builder is a top-level function that returns a new state on each call, so
 * callers can rebuild a field at any point, for instance when the recipient type or identifier
 * type changes. Several builders branch on RecipientType or JkuIdentifierType to choose hint texts
 * or mask lengths. Two extensions turn a loaded LcenState list into a dropdown. Masks use the
 * input-mask library's format syntax, together with the custom notations defined at the end.
 */
package com.zalsavel.feature.presentation.transfers.requisites

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisitestransfer.TaxPeriod
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.toDefaultDropdownState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.common.CommonInfoViewState
import com.zalsavel.uicomponent.feature.nds.NdsViewState
import com.zalsavel.uicomponent.input.ExpandableTextInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.redmadrobot.inputmask.model.Notation
import org.joda.time.DateTime

/**
 * Preset formats for createDocumentPaymentReasonNumberState. The number in each name is the slot
 * count: seven digit slots, or one `.` slot followed by twelve or fourteen `*` slots.
 */
const val DOCUMENT_NUMBER_7_SYMBOLS_MASK = "[0000000]"
const val DOCUMENT_NUMBER_13_SYMBOLS_MASK = "[.][************]"
const val DOCUMENT_NUMBER_15_SYMBOLS_MASK = "[.][**************]"

/**
 * Payer INN is twelve required digits with no separators, so the value holds at most twelve
 * characters.
 */
fun createInnPayerState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_inn_payer_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom(format = "[000000000000]"),
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_inn_payer_placeholder),
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_inn_payer_hint),
    )
}

/**
 * Document number with a full keyboard. The mask comes from the caller and defaults to the
 * fifteen-slot format, so a caller that wants the seven- or thirteen-slot variant must pass it
 * explicitly.
 */
fun createDocumentPaymentReasonNumberState(
    resourceReader: ResourceReader,
    maskFormat: String = DOCUMENT_NUMBER_15_SYMBOLS_MASK,
): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_document_number_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(format = maskFormat),
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_document_number_placeholder),
        ),
    )
}

/**
 * Tax code is eight required digits and has no placeholder.
 */
fun createTaxCodeState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_tax_code_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[00000000]"),
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_tax_code_hint)
    )
}

/**
 * The KBK mask groups twenty required digits as 3-1-2-5-2-4-3. The spaces sit outside brackets, so
 * the mask library shows them but leaves them out of the extracted value.
 */
fun createKbkState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_kbk_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[000] [0] [00] [00000] [00] [0000] [000]"),
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_kbk_hint),
    )
}

/**
 * Tax period type dropdown with no title. It preselects the option whose id equals the UNDEFINED
 * period code, and currentOption stays null if no option from createTaxPeriodTypeOptions carries
 * that id.
 */
fun createTaxPeriodTypeState(resourceReader: ResourceReader): DropdownViewState {
    val options = createTaxPeriodTypeOptions(resourceReader)
    return DropdownViewState(
        options = options,
        currentOption = options.firstOrNull { option -> option.id == TaxPeriod.UNDEFINED.code },
        title = null,
    )
}

/**
 * Quarter picker: 1..4 become zero-padded strings, so 3 turns into "03". Each string is both id
 * and title, and the first option, "01", is preselected.
 */
fun createQuarterTaxPeriodNumberState(
    resourceReader: ResourceReader
): DropdownViewState {
    val options = (1..4)
        .map { number -> String.format("%02d", number) }
        .map { number -> DropdownOptionUiEntity(id = number, title = number) }
    return DropdownViewState(
        options = options,
        currentOption = options.first(),
        title = resourceReader.getString(R.string.transfers_tax_number_quarter_header)
    )
}

/**
 * Same scheme as the quarter picker with two options, "01" and "02". first() cannot throw because
 * the range is fixed and not empty.
 */
fun createHalfYearTaxPeriodNumberState(
    resourceReader: ResourceReader
): DropdownViewState {
    val options = (1..2)
        .map { number -> String.format("%02d", number) }
        .map { number -> DropdownOptionUiEntity(id = number, title = number) }
    return DropdownViewState(
        options = options,
        currentOption = options.first(),
        title = resourceReader.getString(R.string.transfers_tax_number_half_year_header)
    )
}

/**
 * Month picker with twelve options, "01" to "12", with the first preselected.
 */
fun createMonthTaxPeriodNumberState(
    resourceReader: ResourceReader
): DropdownViewState {
    val options = (1..12)
        .map { number -> String.format("%02d", number) }
        .map { number -> DropdownOptionUiEntity(id = number, title = number) }
    return DropdownViewState(
        options = options,
        currentOption = options.first(),
        title = resourceReader.getString(R.string.transfers_tax_number_month_header)
    )
}

/**
 * Tax period year is four required digits.
 */
fun createTaxPeriodYearState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_tax_period_year_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[0000]"),
        ),
        options = TextInputOptions(),
    )
}

/**
 * Date picker for the tax period with no starting value and a black color resource. The arguments
 * are positional, so their order must follow the DatePickerViewState constructor.
 */
fun createTaxPeriodDateState(resourceReader: ResourceReader): DatePickerViewState {
    return DatePickerViewState(
        null,
        resourceReader.getString(R.string.requisites_transfer_tax_period_date_title),
        true,
        R.color.black,
    )
}

/**
 * Account number is twenty required digits in four groups of five; the spaces are display-only
 * separators.
 */
fun createAccountNumber(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_account_number_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[00000] [00000] [00000] [00000]"),
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_account_number_hint),
    )
}

/**
 * BIC is nine required digits.
 */
fun createBic(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_bic_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[000000000]"),
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_bic_hint),
    )
}

/**
 * Locked multiline purpose for JKU payments. Its text is prefilled by mapJkuPurpose with no meters
 * yet, and unlike createPurpose it sets no length limit.
 */
fun createJkuPurpose(
    resourceReader: ResourceReader,
): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_common_purpose_title),
        properties = TextInputProperties(
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_common_purpose_placeholder),
        ),
        inputMode = TextInputMode.Multiline(),
        style = TextInputStyle.Locked(),
        text = mapJkuPurpose(
            resourceReader = resourceReader,
            jkuMeters = emptyList(),
        ),
    )
}

/**
 * Returns the locked JKU purpose when isJku is true; otherwise it returns the editable purpose
 * whose hint depends on recipientType.
 */
fun createCompanyPurpose(
    isJku: Boolean,
    recipientType: RecipientType,
    resourceReader: ResourceReader,
): TextInputViewState {
    return if (isJku) {
        createJkuPurpose(resourceReader)
    } else {
        createPurpose(resourceReader, recipientType)
    }
}

/**
 * Editable purpose limited to 255 characters, with the hint chosen by recipient type.
 */
fun createPurpose(
    resourceReader: ResourceReader,
    recipient: RecipientType,
): TextInputViewState {
    // Any recipient type not listed falls to the else branch, which gives the same common hint
    // text as Individual.
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_common_purpose_title),
        properties = TextInputProperties(
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_common_purpose_placeholder),
            inputRestrictions = TextInputRestrictions(maxLength = 255)
        ),
        inputMode = TextInputMode.Multiline(),
        options = TextInputOptions(),
        hint = when (recipient) {
            is RecipientType.Individual -> resourceReader.getString(R.string.requisites_transfer_common_purpose_hint)
            is RecipientType.Company.Legal -> resourceReader.getString(R.string.requisites_transfer_legal_company_purpose_hint)
            is RecipientType.Company.Budget -> resourceReader.getString(R.string.requisites_transfer_budget_company_purpose_hint)
            is RecipientType.Company.Tax -> resourceReader.getString(R.string.requisites_transfer_tax_company_purpose_hint)
            else -> resourceReader.getString(R.string.requisites_transfer_common_purpose_hint)
        }
    )
}

/**
 * Common customer number: two digits, two letters limited by cyrillicNotation, then six digits.
 * That makes ten characters, the same length as the placeholder.
 */
fun createCommonCustomerNumberState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_common_customer_number_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[00][K][K][000000]",
                notations = listOf(cyrillicNotation),
            ),
            customPlaceholder = "00AA000000",
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_common_customer_number_hint)
    )
}

/**
 * Customer number with one required slot followed by optional slots from
 * createNumberMaskNotations, so a single character already satisfies the mask. It shares mask,
 * notations and placeholder with createPaymentDocumentNumberState and differs only in title and
 * hint.
 */
fun createCustomerNumberState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_customer_number_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[122222222222222222222222222222]",
                notations = createNumberMaskNotations(),
            ),
            customPlaceholder = "0000000",
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_customer_number_hint)
    )
}

/**
 * Uses the same mask and notations as createCustomerNumberState, so keep the two in step when
 * either changes.
 */
fun createPaymentDocumentNumberState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_payment_document_number_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[122222222222222222222222222222]",
                notations = createNumberMaskNotations(),
            ),
            customPlaceholder = "0000000",
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_payment_document_number_hint)
    )
}

/**
 * Starting JKU block. The identifier dropdown starts at CUSTOMER_NUMBER and the input below it is
 * the matching customer number field, so changing one default means changing the other, or
 * building the input with createPaymentIdentifierInputState.
 */
fun createJkuInputs(
    resourceReader: ResourceReader,
    isEnabled: Boolean,
): RequisitesSchemeUiEntity.Inputs.Jku {
    // The add-meter button's visibility is read from the feature toggle once, when the block is
    // built, and the meter map starts empty.
    return RequisitesSchemeUiEntity.Inputs.Jku(
        switchState = LabledSwitchViewState(
            title = resourceReader.getString(R.string.requisites_transfer_jku_payment_switcher_title),
            isChecked = isEnabled,
        ),
        paymentIdentifierType = createPaymentIdentifierTypeState(
            resourceReader = resourceReader,
            type = JkuIdentifierType.CUSTOMER_NUMBER
        ),
        paymentIdentifierInput = createCustomerNumberState(resourceReader),
        paymentPeriod = createPaymentPeriodState(resourceReader),
        addMeterButtonVisible = flipperPointIsEnabled(Features.jkuMetersFeature),
        jkuMeters = emptyMap(),
    )
}

/**
 * Identifier type dropdown that preselects the option whose id equals type.id. currentOption is
 * null if the option list lacks that id.
 */
fun createPaymentIdentifierTypeState(
    resourceReader: ResourceReader,
    type: JkuIdentifierType,
): DropdownViewState {
    val options = createJkuPaymentIdentifierTypeOptions(resourceReader)
    return DropdownViewState(
        options = options,
        currentOption = options.firstOrNull { option -> option.id == type.id },
        title = resourceReader.getString(R.string.requisites_transfer_payment_identifier_type_header),
    )
}

/**
 * JKU identifier: the ten-character common customer number, a hyphen in braces, then two digits.
 * Characters in braces are kept in the extracted value, so the full value is thirteen characters.
 */
fun createJkuIdentifierState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_jku_identifier),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[00][K][K][000000]{-}[00]",
                notations = listOf(cyrillicNotation),
            ),
            customPlaceholder = "00AA000000-00",
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_jku_identifier_hint),
    )
}

/**
 * Payment document identifier: the JKU identifier pattern plus another braced hyphen and four
 * digits. That gives eighteen characters, counting both hyphens.
 */
fun createPaymentDocumentIdentifierState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_payment_document_identifier),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[00][K][K][000000]{-}[00]{-}[0000]",
                notations = listOf(cyrillicNotation),
            ),
            customPlaceholder = "00\u0410\u0410000000-00-0000",
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_payment_document_identifier_hint),
    )
}

/**
 * Maps each identifier type to its input builder. The when is an expression covering every
 * constant, so a new JkuIdentifierType value will not compile until a branch is added here.
 */
fun createPaymentIdentifierInputState(
    paymentIdentifierType: JkuIdentifierType,
    resourceReader: ResourceReader,
): TextInputViewState {
    return when (paymentIdentifierType) {
        JkuIdentifierType.CUSTOMER_NUMBER -> {
            createCustomerNumberState(resourceReader)
        }
        JkuIdentifierType.COMMON_CUSTOMER_IDENTIFIER -> {
            createCommonCustomerNumberState(resourceReader)
        }
        JkuIdentifierType.PAYMENT_DOCUMENT_IDENTIFIER -> {
            createPaymentDocumentIdentifierState(resourceReader)
        }
        JkuIdentifierType.JKU_IDENTIFIER -> {
            createJkuIdentifierState(resourceReader)
        }
        JkuIdentifierType.PAYMENT_DOCUMENT_NUMBER -> {
            createPaymentDocumentNumberState(resourceReader)
        }
    }
}

/**
 * Payment period: two digits, a braced dot that stays in the value, then four digits, matching the
 * placeholder layout.
 */
fun createPaymentPeriodState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_payment_period_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[00]{.}[0000]"),
            customPlaceholder = "00.0000",
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_payment_period_hint)
    )
}

/**
 * Document type dropdown built from the loaded list. Each option's id is the document code, and
 * its title is the resource format filled with code and description.
 */
fun LcenState<List<DocumentType>>.createDocumentPaymentReasonType(
    resourceReader: ResourceReader,
): DropdownViewState {
    // Option "01" is preselected only when isPassportPrefilled finds a non-empty number for that
    // code; otherwise the initial option id passed is null.
    return toDefaultDropdownState(
        resourceReader = resourceReader,
        titleProvider = {
            it.getString(R.string.requisites_transfer_document_type_header)
        },
        errorMessageProvider = {
            it.getString(R.string.requisites_transfer_document_type_pick_error)
        },
        optionMapper = { reader, document ->
            DropdownOptionUiEntity(
                id = document.code,
                title = String.format(
                    reader.getString(R.string.requisites_transfer_document_type_option),
                    document.code,
                    document.description,
                ),
            )
        },
        initialOptionId = "01".takeIf { isPassportPrefilled() }
    )
}

/**
 * Info block whose message comes from the caller's provider, called once with the same reader.
 */
fun createBeneficiaryStatusState(
    resourceReader: ResourceReader,
    messageProvider: (ResourceReader) -> String,
): CommonInfoViewState {
    return CommonInfoViewState(
        title = resourceReader.getString(R.string.requisites_transfer_beneficiary_status_title),
        message = messageProvider(resourceReader)
    )
}

/**
 * NDS selector that starts at UNTAXED and offers three rates in the listed order.
 */
fun createNdsState(): NdsViewState {
    return NdsViewState(
        selectedValue = NdsRate.UNTAXED,
        availableValues = listOf(NdsRate.UNTAXED, NdsRate.REDUCED, NdsRate.STANDARD),
        false,
    )
}

/**
 * Organization INN is ten digits for budget recipients and twelve for the others.
 */
fun createCompanyInnState(
    resourceReader: ResourceReader,
    recipient: RecipientType,
): TextInputViewState {
    // One flag drives the mask tail, the placeholder tail and the hint, so the placeholder always
    // matches the mask: "0000 0000 00" for ten digits, "0000 0000 0000" for twelve.
    val isBudget = recipient is RecipientType.Company.Budget
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_organization_inn_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[0000] [0000] [${if (isBudget) "00" else "0000"}]"),
            customPlaceholder = "0000 0000 ${if (isBudget) "00" else "0000"}"
        ),
        options = TextInputOptions(),
        hint = resourceReader.getString(
            if (isBudget) {
                R.string.requisites_transfer_budget_organization_inn_hint
            } else {
                R.string.requisites_transfer_organization_inn_hint
            }
        )
    )
}

/**
 * Individual INN is twelve digits in three groups of four.
 */
fun createIndividualInnState(
    resourceReader: ResourceReader,
): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_individual_inn_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[0000] [0000] [0000]"),
            customPlaceholder = "0000 0000 0000"
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_individual_inn_hint)
    )
}

/**
 * Organization name: up to 160 characters in up to four lines. The symbols regex matches runs of @
 * or &, and only budget recipients get a different hint.
 */
fun createCompanyBeneficiaryNameState(
    resourceReader: ResourceReader,
    recipient: RecipientType,
): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_beneficiary_name_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            inputRestrictions = TextInputRestrictions(
                maxLength = 160,
                symbols = "[@&]+".toRegex(),
            ),
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_company_beneficiary_name_placeholder),
        ),
        inputMode = TextInputMode.Multiline(4),
        options = TextInputOptions(),
        hint = when (recipient) {
            is RecipientType.Company.Budget -> resourceReader.getString(R.string.requisites_transfer_budget_company_beneficiary_name_hint)
            else -> resourceReader.getString(R.string.requisites_transfer_company_beneficiary_name_hint)
        }
    )
}

/**
 * OKTMO is eight required digits.
 */
fun createOktmoState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_oktmo_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[00000000]"),
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_oktmo_hint),
    )
}

/**
 * The UIN mask has twenty `.` slots followed by five `*` slots, while the placeholder shows twenty
 * zeros.
 */
fun createUinState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_uin_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            mask = TextInputMask.Custom("[....................][*****]"),
            customPlaceholder = "00000000000000000000"
        ),
        hint = resourceReader.getString(R.string.requisites_transfer_uin_hint)
    )
}

/**
 * Document date holder with no picker. Only the title is set, and the zero-date flag comes
 * straight from the caller.
 */
fun createEmptyDocumentDateState(
    showDocumentDateAsZero: Boolean,
    resourceReader: ResourceReader,
): RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState(
        documentDate = null,
        fieldTitle = resourceReader.getString(R.string.requisites_transfer_document_date_title),
        showDocumentDateAsZero = showDocumentDateAsZero
    )
}

/**
 * Document date with a picker. The title is read once and shared by the picker and the field.
 */
fun createDocumentDateState(resourceReader: ResourceReader): RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState {
    val title = resourceReader.getString(R.string.requisites_transfer_document_date_title)
    // Both DateTime.now() calls run when this state is built, so the picker's start date and end
    // bound are that moment, not the time the picker opens. showDocumentDateAsZero is always false
    // here.
    return RequisitesSchemeUiEntity.Inputs.Budget.DocumentDateState(
        documentDate = DatePickerViewState(
            null,
            title,
            true,
            R.color.black,
            DatePickerViewState.Restrictions(
                initialDate = DateTime.now(),
                startDate = null,
                endDate = DateTime.now(),
            )
        ),
        fieldTitle = title,
        showDocumentDateAsZero = false,
    )
}

/**
 * KPP inside an expandable wrapper: nine required digits, a budget-specific hint, and an empty
 * options list.
 */
fun createKppState(
    resourceReader: ResourceReader,
    recipient: RecipientType,
): ExpandableTextInputViewState {
    return ExpandableTextInputViewState(
        input = TextInputViewState(
            title = resourceReader.getString(R.string.requisites_transfer_kpp_title),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.Digits(),
                mask = TextInputMask.Custom("[000000000]"),
            ),
            options = TextInputOptions(),
            hint = resourceReader.getString(
                if (recipient is RecipientType.Company.Budget) {
                    R.string.requisites_transfer_budget_company_kpp_hint
                } else {
                    R.string.requisites_transfer_kpp_hint
                }
            ),
        ),
        options = emptyList(),
        false,
    )
}

/**
 * Payment reason dropdown with no title. Options use the reason code as id and a title formatted
 * from code and description, and no initial option is passed.
 */
fun LcenState<List<PaymentReasonType>>.createPaymentReasonType(
    resourceReader: ResourceReader,
): DropdownViewState {
    return toDefaultDropdownState(
        resourceReader = resourceReader,
        titleProvider = { null },
        errorMessageProvider = {
            it.getString(R.string.requisites_transfer_payment_reason_pick_error)
        },
        optionMapper = { reader, reason ->
            DropdownOptionUiEntity(
                id = reason.code,
                title = String.format(
                    reader.getString(R.string.requisites_transfer_payment_reason_option),
                    reason.code,
                    reason.description,
                ),
            )
        },
    )
}

/**
 * Individual name: up to 160 characters in four lines. Unlike the company field, the symbols regex
 * is a negated class, so it matches runs of any characters outside its listed letter ranges, space
 * and listed punctuation.
 */
fun createIndividualBeneficiaryNameState(resourceReader: ResourceReader): TextInputViewState {
    return TextInputViewState(
        title = resourceReader.getString(R.string.requisites_transfer_beneficiary_name_title),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            inputRestrictions = TextInputRestrictions(
                maxLength = 160,
                symbols = "[^a-zA-Z\u0430-\u044f\u0410-\u042f \u0401\u0451\\-\u2014]+".toRegex(),
            ),
            customPlaceholder = resourceReader.getString(R.string.requisites_transfer_individual_beneficiary_name_placeholder),
        ),
        inputMode = TextInputMode.Multiline(4),
        options = TextInputOptions(),
        hint = resourceReader.getString(R.string.requisites_transfer_individual_beneficiary_name_hint)
    )
}

/**
 * True only when the list holds a document with code "01" whose number is neither null nor empty;
 * find takes the first match if the code repeats. When asContentOrNull yields null, orEmpty turns
 * it into an empty list and the result is false. A found document with an empty number also gives
 * false.
 */
fun LcenState<List<DocumentType>>.isPassportPrefilled(): Boolean = !asContentOrNull()
    .orEmpty()
    .find { document -> document.code == "01" }
    ?.number
    .isNullOrEmpty()

// '1' is a required character and '2' an optional one, both from the same set; '1' excludes the space
fun createNumberMaskNotations(): List<Notation> {
    // drop(1) removes exactly the first character, so the space must stay first in this literal
    // for '1' to exclude it. A new list and new Notation objects are created on every call.
    val characterSet = " 0123456789\nabcdefghijklmnopqrstuvwxyz\nABCDEFGHIJKLMNOPQRSTUVWXYZ\n\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f\n\u0410\u0411\u0412\u0413\u0414\u0415\u0401\u0416\u0417\u0418\u0419\u041a\u041b\u041c\u041d\u041e\u041f\u0420\u0421\u0422\u0423\u0424\u0425\u0426\u0427\u0428\u0429\u042a\u042b\u042c\u042d\u042e\u042f\n\\/-."
    return listOf(
        Notation(
            character = '1',
            characterSet = characterSet.drop(1),
            isOptional = false,
        ),
        Notation(
            character = '2',
            characterSet = characterSet,
            isOptional = true,
        ),
    )
}

/**
 * Required mask slot for the character K that accepts only the twelve characters of its set. It is
 * shared by the common customer number, JKU identifier and payment document identifier masks.
 */
private val cyrillicNotation = Notation(
    character = 'K',
    characterSet = "\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0423\u0425",
    isOptional = false,
)
